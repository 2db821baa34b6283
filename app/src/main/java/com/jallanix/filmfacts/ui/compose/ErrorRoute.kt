/*
 * Builds the error page for navigation. An instance keeps the nav controller and view model, and
 * when invoked as a composable it renders ErrorScreen inside the shared Screen wrapper under a
 * localized title. ErrorScreen receives a callback that navigates to the home route.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel

@OptIn(ExperimentalAnimationApi::class)
internal class ErrorRoute(
    private val navController: NavHostController,
    private val filmFactsViewModel: FilmFactsViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The trailing lambda is Screen's content argument, so ErrorScreen is composed by Screen
        // together with the controller, view model and title.
        Screen(
            navController,
            filmFactsViewModel,
            title = stringResource(id = R.string.error_page_title)
        ) {
            // NavigateToHome pops the existing home entry and everything above it, this error page
            // included, so Back cannot return here.
            ErrorScreen { navController.navigate("HOME_SCREEN", NavigateToHome) }
        }
    }
}
