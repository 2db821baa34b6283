package com.jallanix.filmfacts.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallanix.filmfacts.model.AccountData
import com.jallanix.filmfacts.model.AuthenticationRepository
import com.jallanix.filmfacts.model.UserDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// authenticationRepository is injected but unused: sign-in goes through userDataRepository.
@HiltViewModel
class AuthenticationViewModel @Inject constructor(
    authenticationRepository: AuthenticationRepository,
    private val userDataRepository: UserDataRepository,
) : ViewModel() {
    val accountData: StateFlow<AccountData?> = userDataRepository.accountData
        .catch { emit(null) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun signIn() = launchQuietly { userDataRepository.requestSignIn() }

    fun signOut() = launchQuietly { userDataRepository.signOut() }

    /** Completes the sign-in from TMDB's redirect, then calls [onDone] on the main thread. */
    fun completeSignIn(uri: Uri, onDone: () -> Unit) {
        viewModelScope.launch {
            try {
                val token = uri.getQueryParameter("request_token")
                if (uri.getQueryParameter("approved") == "true" && !token.isNullOrEmpty()) {
                    userDataRepository.completeSignIn(token)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // a failed sign-in leaves the user signed out
            }
            onDone()
        }
    }

    private fun launchQuietly(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // the account state stays as it was
            }
        }
    }
}
