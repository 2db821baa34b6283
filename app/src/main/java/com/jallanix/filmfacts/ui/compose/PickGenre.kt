/*
 * Shows one genre tile: a translucent header row with the genre's localized name, above a
 * clickable, circle-cropped image drawn by the caller's imageContent slot. The name comes from a
 * single string for the all-genres id -1. For other genres it is taken from the film_genres array
 * at the position of the genre's key in orderedFilmGenres, so both must share one order. Tapping
 * the image passes the genre key, or null for all genres, to callback.
 */
package com.jallanix.filmfacts.ui.compose

import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.RequestBuilder
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.model.UiGenre
import com.jallanix.filmfacts.ui.orderedFilmGenres

@Composable
fun PickGenre(
    uiGenre: UiGenre,
    imageContent: @Composable (Modifier, imageUrl: String, contentDescription: String, transformer: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>) -> Unit,
    callback: (genreKey: Int?) -> Unit
) {
    // Remembered so the same source survives recomposition; it is passed to clickable with a null
    // indication, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // A genre id of -1 stands for all genres
    val genreName = if (uiGenre.genreId == -1) {
        stringResource(id = R.string.film_genres_all)
    } else {
        // Finds the position of the genre's key, e.g. a key matching the third entry gives 2 and
        // so genreNames[2]; first() throws if the key is absent.
        val genreIndex = orderedFilmGenres.mapIndexed { index, movieGenre ->
            if (movieGenre.key == uiGenre.genreId) index else null
        }.filterNotNull().first()
        val genreNames = stringArrayResource(id = R.array.film_genres)
        genreNames[genreIndex]
    }

    Column(
        modifier = Modifier.fillMaxWidth(0.95f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background.copy(alpha = 0.8f)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = genreName,
                modifier = Modifier.fillMaxWidth(0.85f).padding(top = 8.dp, bottom = 2.dp),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.headlineLarge
            )
        }
        // The image fills the width and 70% of the available height; the transformer circle-crops
        // it and requests a half-size thumbnail first.
        imageContent(Modifier.fillMaxWidth().fillMaxHeight(0.7f).clickable(interactionSource, null) {
            // The -1 sentinel is turned into null, so callback never receives -1.
            callback(if (uiGenre.genreId == -1) null else uiGenre.genreId) }, uiGenre.imagePath, ""
        ){ it.circleCrop().thumbnail(it.clone().sizeMultiplier(0.5f)) }
    }
}
