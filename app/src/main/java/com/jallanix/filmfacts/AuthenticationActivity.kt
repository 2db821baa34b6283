/*
 * A screen with no layout that finishes TMDB sign-in. A fresh launch and a re-delivered intent
 * both go through completeSignIn, which ends by bringing MainActivity forward and finishing this
 * activity.
 */
package com.jallanix.filmfacts

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.jallanix.filmfacts.viewmodel.AuthenticationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Receives TMDB's sign-in redirect (filmfacts://auth), completes the sign-in and returns to
 * MainActivity.
 */
@AndroidEntryPoint
class AuthenticationActivity : Hilt_AuthenticationActivity() {
    private val authenticationViewModel: AuthenticationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        completeSignIn(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        completeSignIn(intent)
    }

    private fun completeSignIn(intent: Intent?) {
        val data = intent?.data
        // With no data URI there is nothing to complete, so the activity leaves at once; otherwise
        // it leaves only when the view model invokes the callback.
        if (data == null) openMain() else authenticationViewModel.completeSignIn(data) { openMain() }
    }

    private fun openMain() {
        // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity and removes the
        // activities above it, instead of stacking a new copy.
        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
        )
        finish()
    }
}
