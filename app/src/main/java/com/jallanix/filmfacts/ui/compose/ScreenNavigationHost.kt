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
    // The route classes have operator invoke but no function-type supertype (composable function
    // references are unsupported), so they are called from lambdas.
    NavHost(navController = navController, startDestination = "SPLASH_SCREEN") {
        composable("SPLASH_SCREEN", content = SplashContent(navController))
        composable(
            "HOME_SCREEN",
            content = HomeDestination(navController, filmFactsViewModel, uiStateViewModel, imageContent, triviaSessionsViewModel),
        )
        composable(
            "TRIVIA_SCREEN",
            content = TriviaDestination(filmFactsViewModel, triviaSessionsViewModel, navController, imageContent),
        )
        composable(
            "SETTINGS_SCREEN",
            content = SettingsDestination(navController, filmFactsViewModel, authenticationViewModel, imageContent),
        )
        composable("ABOUT_SCREEN") { AboutRoute(navController, filmFactsViewModel)(this, it) }
        composable("USER_PROGRESS_SCREEN") { UserProgressRoute(navController, filmFactsViewModel)(this, it) }
        composable("ERROR_SCREEN") { ErrorRoute(navController, filmFactsViewModel)(this, it) }
    }
}
