package com.jallanix.filmfacts.ui.compose

import androidx.navigation.NavHostController

internal class NavigateToHome(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // The route must match a registered destination, or navigate throws
        // IllegalArgumentException.
        navController.navigate("HOME_SCREEN", HomeNavigationOptions())
    }
}
