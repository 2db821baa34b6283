/*
 * Gathers settings, session and account state in one repository. Settings come from
 * UserSettingsDataSource, the session id comes from SessionDataSource, and account data is loaded
 * again for each new session id. Sign-in takes two steps: requestSignIn, then completeSignIn with
 * the approved token, which creates and saves a session. signOut clears the saved id before asking
 * to delete the remote session.
 */
package com.jallanix.filmfacts.model

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class UserDataRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val authenticationRepository: AuthenticationRepository,
    private val userSettingsDataSource: UserSettingsDataSource,
    private val sessionDataSource: SessionDataSource,
    private val accountDataSource: AccountDataSource
) {
    val userSettings: Flow<UserSettings> = userSettingsDataSource.userSettings

    /**
     * Takes the current settings once instead of observing them.
     */
    suspend fun getUserSettings(): UserSettings = userSettings.first()

    suspend fun updateUserSettings(settings: UserSettings) = userSettingsDataSource.updateUserSettings(settings)

    val sessionId: Flow<String?> = sessionDataSource.sessionId

    /** Null when signed out or when the account can't be loaded. */
    val accountData: Flow<AccountData?> = sessionId.map { id ->
        try {
            // A null id skips the load. Each new id triggers a fresh getAccountData call.
            id?.let { accountDataSource.getAccountData(it) }
        } catch (e: IOException) {
            null
        }
    }

    suspend fun requestSignIn(): Boolean = authenticationRepository.requestSignIn()

    /** Creates a session for the approved request token and saves it. */
    suspend fun completeSignIn(requestToken: String): Boolean {
        // If no session is created, nothing is saved and the result is false.
        val id = authenticationRepository.createSession(requestToken) ?: return false
        sessionDataSource.saveSessionId(id)
        return true
    }

    /** Clears the session here, then deletes it at TMDB. */
    suspend fun signOut() {
        // The id is read before clearing, because after clear the flow emits null.
        val id = sessionId.first()
        sessionDataSource.clear()
        // If deleteSession fails, the local session has already been removed.
        id?.let { authenticationRepository.deleteSession(it) }
    }
}
