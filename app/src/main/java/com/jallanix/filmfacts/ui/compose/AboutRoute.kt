/*
 * Renders the About destination by handing the navigation controller and view model it was built
 * with to Screen, along with a localized title and AboutScreen as the page content.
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
internal class AboutRoute(
    private val navController: NavHostController,
    private val filmFactsViewModel: FilmFactsViewModel
) {
    /**
     * The invoke operator lets a caller use an instance directly as composable content, and
     * stringResource looks up the title again at each composition.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        Screen(
            navController,
            filmFactsViewModel,
            title = stringResource(id = R.string.about_page_title),
            content = { AboutScreen() }
        )
    }
}
