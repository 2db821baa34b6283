/*
 * Binds the home screen to its view models as a zero-argument composable. Each call renders
 * HomeScreen with the film facts and UI state view models and the image slot, plus a
 * HomeActionHandler as the click callback. That handler gets the film facts view model, the trivia
 * sessions view model and the nav controller, so a click on the home screen can both change state
 * and navigate.
 */
package com.jallanix.filmfacts.ui.compose

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.bumptech.glide.RequestBuilder
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel
import com.jallanix.filmfacts.viewmodel.TriviaSessionsViewModel
import com.jallanix.filmfacts.viewmodel.UiStateViewModel

/**
 * imageContent is only forwarded. It takes a modifier, an image URL, an optional content
 * description and a transform that is applied to the Glide request builder.
 */
internal class HomeContent(
    private val filmFactsViewModel: FilmFactsViewModel,
    private val uiStateViewModel: UiStateViewModel,
    private val imageContent: @Composable (
        modifier: Modifier,
        imageUrl: String,
        contentDescription: String?,
        requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>?,
    ) -> Unit,
    private val triviaSessionsViewModel: TriviaSessionsViewModel,
    private val navController: NavHostController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new HomeActionHandler is built on every recomposition. It holds only references to the
        // objects given here and keeps no state of its own.
        HomeScreen(
            filmFactsViewModel = filmFactsViewModel,
            uiStateViewModel = uiStateViewModel,
            imageContent = imageContent,
            onClick =
                HomeActionHandler(
                    filmFactsViewModel = filmFactsViewModel,
                    triviaSessionsViewModel = triviaSessionsViewModel,
                    navController = navController,
                ),
        )
    }
}
