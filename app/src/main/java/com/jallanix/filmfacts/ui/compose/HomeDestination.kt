/*
 * Supplies a navigation graph entry for the home screen. When invoked with an animation scope and
 * a back stack entry, it renders the shared Screen frame with the home title and places
 * HomeContent inside it. Neither the scope nor the entry is read, so the entry takes no arguments.
 * Each constructor argument is forwarded unchanged, and the film facts view model goes both to the
 * frame and to the content.
 */
package com.jallanix.filmfacts.ui.compose

import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.bumptech.glide.RequestBuilder
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel
import com.jallanix.filmfacts.viewmodel.TriviaSessionsViewModel
import com.jallanix.filmfacts.viewmodel.UiStateViewModel

internal class HomeDestination(
    private val navController: NavHostController,
    private val filmFactsViewModel: FilmFactsViewModel,
    private val uiStateViewModel: UiStateViewModel,
    private val imageContent: @Composable (
        modifier: Modifier,
        imageUrl: String,
        contentDescription: String?,
        requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>?,
    ) -> Unit,
    private val triviaSessionsViewModel: TriviaSessionsViewModel,
) : @Composable (
        AnimatedContentScope,
        NavBackStackEntry,
    ) -> Unit {
    /**
     * HomeContent is rebuilt each time the content lambda runs. It only stores references, so no
     * state is lost between builds.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The title is resolved through stringResource during composition, so it follows the
        // current resources and configuration.
        Screen(
            navController = navController,
            filmFacts = filmFactsViewModel,
            title = stringResource(R.string.home_screen_title),
            // Called directly: the Compose compiler gives classes that implement a composable
            // function type no working bridge for calls through that type.
            content = {
                HomeContent(
                    filmFactsViewModel = filmFactsViewModel,
                    uiStateViewModel = uiStateViewModel,
                    imageContent = imageContent,
                    triviaSessionsViewModel = triviaSessionsViewModel,
                    navController = navController,
                )()
            },
        )
    }
}
