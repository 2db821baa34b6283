/*
 * Adapts the settings screen body to a zero-argument composable. Invoking it calls
 * SettingsScreenContent with the film facts and authentication view models and the image slot, so
 * a destination can build it and call it inside its frame.
 */
package com.jallanix.filmfacts.ui.compose

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumptech.glide.RequestBuilder
import com.jallanix.filmfacts.viewmodel.AuthenticationViewModel
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel

internal class SettingsContent(
    private val filmFactsViewModel: FilmFactsViewModel,
    private val authenticationViewModel: AuthenticationViewModel,
    private val imageContent: @Composable (
        modifier: Modifier,
        imageUrl: String,
        contentDescription: String?,
        requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>?,
    ) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // No nav controller reaches the settings body; navigation stays with the surrounding
        // frame.
        SettingsScreenContent(
            filmFactsViewModel = filmFactsViewModel,
            authenticationViewModel = authenticationViewModel,
            imageContent = imageContent,
        )
    }
}
