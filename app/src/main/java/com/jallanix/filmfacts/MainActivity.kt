/*
 * The only Compose host of the app. It fetches the view models scoped to this activity and hands
 * them, with a navigation controller and an image-drawing function, to ScreenNavigation under a
 * light Material color scheme. Screens receive image loading as a plain composable function type,
 * so they never call Glide directly. GlideImageContent crops the image to fill its modifier, and
 * when the caller's transform returns null it keeps Glide's request unchanged.
 */
package com.jallanix.filmfacts

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.jallanix.filmfacts.ui.compose.ScreenNavigation
import com.jallanix.filmfacts.viewmodel.AuthenticationViewModel
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel
import com.jallanix.filmfacts.viewmodel.TriviaSessionsViewModel
import com.jallanix.filmfacts.viewmodel.UiStateViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * These view models are activity-scoped: the instances outlive configuration changes and every
     * screen of ScreenNavigation shares them. The three Hilt view models are made through
     * Hilt_MainActivity's factory.
     */
    private val filmFactsViewModel: FilmFactsViewModel by viewModels()
    private val triviaSessionsViewModel: TriviaSessionsViewModel by viewModels()
    private val authenticationViewModel: AuthenticationViewModel by viewModels()

    // Not a Hilt view model, so it is made by the plain factory.
    private val uiStateViewModel: UiStateViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme(colorScheme = lightColorScheme()) {
                // rememberNavController keeps the same controller across recompositions, so the
                // back stack is not reset when the content redraws.
                ScreenNavigation(
                    rememberNavController(),
                    filmFactsViewModel,
                    triviaSessionsViewModel,
                    authenticationViewModel,
                    uiStateViewModel,
                    GlideImageContent,
                )
            }
        }
    }
}

/**
 * Draws an image with Glide, cropped to fill [Modifier]'s bounds.
 */
@OptIn(ExperimentalGlideComposeApi::class)
private val GlideImageContent: @Composable (
    modifier: Modifier,
    imageUrl: String,
    contentDescription: String?,
    requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>?,
) -> Unit = { modifier, imageUrl, contentDescription, transform ->
    GlideImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        requestBuilderTransform = { transform(it) ?: it },
    )
}
