/*
 * Renders the user progress destination: Screen receives the stored navigation controller, the
 * view model and a localized title, and its trailing lambda supplies UserProgressScreen as the
 * page body.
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
internal class UserProgressRoute(
    private val navController: NavHostController,
    private val filmFactsViewModel: FilmFactsViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        Screen(
            navController,
            filmFactsViewModel,
            title = stringResource(id = R.string.user_progress_title)
        ) {
            // UserProgressScreen gets the same view model object that Screen receives, so the page
            // body and its surrounding frame work with one instance.
            UserProgressScreen(filmFactsViewModel)
        }
    }
}
