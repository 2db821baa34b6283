package com.jallanix.filmfacts.ui.compose

import androidx.navigation.NavOptionsBuilder

/**
 * Used by NavigateToHome, so Back from home cannot return to the splash screen.
 */
internal class HomeNavigationOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        // Drop the splash screen from the back stack
        navOptions.popUpTo("SPLASH_SCREEN", PopUpToInclusive())
    }
}
