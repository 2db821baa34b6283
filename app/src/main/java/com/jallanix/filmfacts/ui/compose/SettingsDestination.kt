/*
 * Supplies a navigation graph entry for the settings screen. It renders Screen with the settings
 * title and the film facts view model, and places SettingsContent inside. The animation scope and
 * back stack entry it receives are not read. The nav controller goes only to the frame, while the
 * authentication view model goes only to the content.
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
import com.jallanix.filmfacts.viewmodel.AuthenticationViewModel
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel

internal class SettingsDestination(
    private val navController: NavHostController,
    private val filmFactsViewModel: FilmFactsViewModel,
    private val authenticationViewModel: AuthenticationViewModel,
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
        // The title string is read from resources during composition, just as the home entry does.
        // The image slot is passed through to the content untouched.
        Screen(
            navController = navController,
            filmFacts = filmFactsViewModel,
            title = stringResource(R.string.settings_page_title),
            // Called directly: the Compose compiler gives classes that implement a composable
            // function type no working bridge for calls through that type.
            content = {
                SettingsContent(
                    filmFactsViewModel = filmFactsViewModel,
                    authenticationViewModel = authenticationViewModel,
                    imageContent = imageContent,
                )()
            },
        )
    }
}
