/*
 * Declares the navigation graph with seven string routes, starting on SPLASH_SCREEN. Each
 * destination constructs a route object from the view models, the NavController and imageContent,
 * then invokes it with the AnimatedContentScope receiver and the NavBackStackEntry. imageContent
 * is passed through to the pages that show images, so the image loader and its Glide
 * RequestBuilder transform come from the caller. These route strings must match the literals used
 * by Screen's navigation items and by navigate calls.
 */
package com.jallanix.filmfacts.ui.compose

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.bumptech.glide.RequestBuilder
import com.jallanix.filmfacts.viewmodel.AuthenticationViewModel
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel
import com.jallanix.filmfacts.viewmodel.TriviaSessionsViewModel
import com.jallanix.filmfacts.viewmodel.UiStateViewModel

/**
 * The app's navigation graph; it starts on the splash screen.
 */
@Composable
fun ScreenNavigation(
    navController: NavHostController,
    filmFactsViewModel: FilmFactsViewModel,
    triviaSessionsViewModel: TriviaSessionsViewModel,
    authenticationViewModel: AuthenticationViewModel,
    uiStateViewModel: UiStateViewModel,
    imageContent: @Composable (
        modifier: Modifier,
        imageUrl: String,
        contentDescription: String?,
        requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>?,
    ) -> Unit,
) {
    // Every destination is called directly from a lambda: the Compose compiler gives classes that
    // implement a composable function type no working bridge for calls through that type, and the
    // route classes have only an operator invoke.
    NavHost(navController = navController, startDestination = "SPLASH_SCREEN") {
        // The splash route receives only the NavController.
        composable("SPLASH_SCREEN") { SplashContent(navController)(this, it) }
        composable("HOME_SCREEN") {
            // The route object is constructed again each time this entry's content recomposes.
            HomeDestination(navController, filmFactsViewModel, uiStateViewModel, imageContent, triviaSessionsViewModel)(this, it)
        }
        composable("TRIVIA_SCREEN") {
            // The trivia page gets both the film facts and trivia sessions view models, plus
            // imageContent.
            TriviaDestination(filmFactsViewModel, triviaSessionsViewModel, navController, imageContent)(this, it)
        }
        composable("SETTINGS_SCREEN") {
            SettingsDestination(navController, filmFactsViewModel, authenticationViewModel, imageContent)(this, it)
        }
        // The About, progress and error routes take only the NavController and the film facts view
        // model.
        composable("ABOUT_SCREEN") { AboutRoute(navController, filmFactsViewModel)(this, it) }
        composable("USER_PROGRESS_SCREEN") { UserProgressRoute(navController, filmFactsViewModel)(this, it) }
        composable("ERROR_SCREEN") { ErrorRoute(navController, filmFactsViewModel)(this, it) }
    }
}
