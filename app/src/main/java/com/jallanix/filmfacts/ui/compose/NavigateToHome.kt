package com.jallanix.filmfacts.ui.compose

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class NavigateToHome(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // The route must match a registered destination, or navigate throws
        // IllegalArgumentException.
        navController.navigate("HOME_SCREEN", HomeNavigationOptions())
    }

    // Clears the back stack up to and including the home screen.
    companion object : (NavOptionsBuilder) -> Unit {
        override fun invoke(navOptions: NavOptionsBuilder) {
            // Inclusive, so navigating home afterwards leaves a single home entry, not two.
            navOptions.popUpTo("HOME_SCREEN") { inclusive = true }
        }
    }
}
