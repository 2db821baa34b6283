/*
 * Renders the splash entry by giving SplashScreen a NavigateToHome action. When that action is
 * called, it navigates to the home screen and drops the splash screen from the back stack.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class SplashContent(
    private val navController: NavHostController,
) : @Composable (
        AnimatedContentScope,
        NavBackStackEntry,
    ) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        SplashScreen(NavigateToHome(navController))
    }
}
