/*
 * Runs the browser sign-in flow. requestSignIn gets a request token and opens the sign-in page for
 * it in a Custom Tab, with a redirect to REDIRECT_URI. createSession later exchanges that token
 * for a session id, and deleteSession ends a session. AuthenticationRepository forwards each call
 * unchanged. Every network call goes through TooManyRequestsDataSource.fetch.
 */
package com.jallanix.filmfacts.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.jallanix.filmfacts.api.AuthenticationService
import com.jallanix.filmfacts.api.DeleteSessionRequest
import com.jallanix.filmfacts.api.SessionRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CustomTabsDataSource @Inject constructor(@ApplicationContext private val context: Context) {
    fun launchUrl(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        // The context is the application context, not an Activity, and starting an activity from
        // it needs FLAG_ACTIVITY_NEW_TASK.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }
}

class AuthenticationDataSource @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val customTabsDataSource: CustomTabsDataSource,
    private val tooManyRequestsDataSource: TooManyRequestsDataSource
) {
    /** Gets a request token and opens TMDB's sign-in page for it; false when no token came. */
    suspend fun requestSignIn(): Boolean {
        // A response whose success is false counts the same as no response.
        val token = tooManyRequestsDataSource.fetch { authenticationService.createRequestToken() }
            ?.takeIf { it.success }?.requestToken ?: return false
        // The token is appended to the sign-in prefix, and REDIRECT_URI goes in as the redirect_to
        // query value.
        customTabsDataSource.launchUrl("$signInUrl$token?redirect_to=$REDIRECT_URI")
        return true
    }

    /**
     * Null when the call fails or reports success false.
     */
    suspend fun createSession(requestToken: String): String? =
        tooManyRequestsDataSource.fetch { authenticationService.createSession(SessionRequest(requestToken)) }
            ?.takeIf { it.success }?.sessionId

    suspend fun deleteSession(sessionId: String) {
        // The result is ignored, so callers never learn whether the delete failed.
        tooManyRequestsDataSource.fetch { authenticationService.deleteSession(DeleteSessionRequest(sessionId)) }
    }

    companion object {
        const val REDIRECT_URI = "filmfacts://auth"

        /** Sign-in page prefix; the DI module sets it from filmfacts.tmdb.signin.url. */
        var signInUrl = "https://www.themoviedb.org/authenticate/"
    }
}

class AuthenticationRepository @Inject constructor(private val authenticationDataSource: AuthenticationDataSource) {
    suspend fun requestSignIn(): Boolean = authenticationDataSource.requestSignIn()

    suspend fun createSession(requestToken: String): String? = authenticationDataSource.createSession(requestToken)

    suspend fun deleteSession(sessionId: String) = authenticationDataSource.deleteSession(sessionId)
}
