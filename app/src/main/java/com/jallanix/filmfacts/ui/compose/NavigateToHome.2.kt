package com.jallanix.filmfacts.ui.compose

import androidx.navigation.NavOptionsBuilder

// Clears the back stack up to and including the home screen.
internal object NavigateToHome : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        // Inclusive, so navigating home afterwards leaves a single home entry, not two.
        navOptions.popUpTo("HOME_SCREEN") { inclusive = true }
    }
}
