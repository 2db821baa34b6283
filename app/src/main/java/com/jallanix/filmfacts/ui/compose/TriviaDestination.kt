/*
 * Renders trivia content for a navigation graph entry. Unlike the home and settings entries, it
 * does not wrap its content in Screen, so no title or frame is set here. It calls
 * TriviaScreenContent directly with both view models, the nav controller and the image slot, and
 * ignores the animation scope and back stack entry.
 */
package com.jallanix.filmfacts.ui.compose

import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.bumptech.glide.RequestBuilder
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel
import com.jallanix.filmfacts.viewmodel.TriviaSessionsViewModel

internal class TriviaDestination(
    private val filmFactsViewModel: FilmFactsViewModel,
    private val triviaSessionsViewModel: TriviaSessionsViewModel,
    private val navController: NavHostController,
    private val imageContent: @Composable (
        modifier: Modifier,
        imageUrl: String,
        contentDescription: String?,
        requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>?,
    ) -> Unit,
) : @Composable (
    AnimatedContentScope,
    NavBackStackEntry,
) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The nav controller goes straight to the content, since no Screen frame wraps it to
        // receive it.
        TriviaScreenContent(
            filmFactsViewModel = filmFactsViewModel,
            triviaSessionsViewModel = triviaSessionsViewModel,
            navController = navController,
            imageContent = imageContent,
        )
    }
}
