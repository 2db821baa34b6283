package com.jallanix.filmfacts.ui.compose

import androidx.navigation.NavOptionsBuilder

/**
 * Used by NavigateToHome, so Back from home cannot return to the splash screen.
 */
internal class HomeNavigationOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Drop the splash screen from the back stack
        navigate.popUpTo("SPLASH_SCREEN", PopUpToInclusive())
    }
}
