/*
 * Draws one selectable image tile, chosen from a list of entry states by index, and reports a
 * click through onClick with the entry's isAnswer flag and its index. The picked flag drives an
 * updateTransition that animates the outer padding and the border colour. The isAnswer flag
 * decides whether the highlights use tertiary or error colours. The image is drawn by the caller's
 * imageContent lambda, which receives a Glide request transform that adds a low-resolution
 * thumbnail. A title bar sits at the top whenever a title exists, and a data bar at the bottom
 * appears only once finished is true.
 */
package com.jallanix.filmfacts.ui.compose

import android.graphics.drawable.Drawable
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.RequestBuilder

@Composable
fun UiImageOption(
    entries: List<UiImageEntryState>,
    index: Int,
    finished: Boolean,
    forcePortrait: Boolean,
    imageContent: @Composable (Modifier, String, String, (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>) -> Unit,
    modifier: Modifier = Modifier,
    onClick: (Boolean, Int) -> Unit,
) {
    val entry = entries[index].entry
    val picked = entries[index].picked
    // Animations last 200 ms only while the tile is picked; when picked turns false the tween has
    // zero duration, so the tile snaps back at once.
    val transitionDuration = if (picked) 200 else 0
    // Data stays hidden until the round is finished, even if the entry already has it.
    val showData = (entry.data != null && finished)
    // The answer entry gets tertiary whether or not it was picked, so the correct tile is
    // highlighted even when the user chose another; a picked wrong entry gets error, and any other
    // entry gets an 80% opaque background.
    val containerColor = if (entry.isAnswer) {
        MaterialTheme.colorScheme.tertiary
    } else {
        if (picked) {
            MaterialTheme.colorScheme.error
        } else {
            MaterialTheme.colorScheme.background.copy(alpha = 0.8f)
        }
    }
    val contentColor = if (entry.isAnswer) {
        MaterialTheme.colorScheme.onTertiary
    } else {
        if (picked) {
            MaterialTheme.colorScheme.onError
        } else {
            MaterialTheme.colorScheme.onBackground
        }
    }
    // Picked tiles use 8 dp instead of 12 dp below the data text, while basePadding grows from 6
    // dp to 10 dp.
    val bottomPadding = if (picked) 8.dp else 12.dp
    val pickedTransition = updateTransition(
        targetState = picked, label = "entryClickTransition"
    )
    val basePadding by pickedTransition.animateDp(
        label = "entryPadding",
        transitionSpec = { tween(transitionDuration) }
    ) {
        if (it) 10.dp else 6.dp
    }
    // Unpicked tiles get a background-coloured border, so the border blends in; once picked, the
    // border turns tertiary for the answer and error otherwise.
    val borderColor by pickedTransition.animateColor(
        label = "entryBorderColor",
        transitionSpec = { tween(transitionDuration) },
    ) {
        val correctBorderColor = if (entry.isAnswer)
            MaterialTheme.colorScheme.tertiary
        else
            MaterialTheme.colorScheme.error
        if (it) correctBorderColor else MaterialTheme.colorScheme.background
    }

    Column(
        modifier = modifier.padding(basePadding).clickable {
            // Clicks on an already picked tile are ignored, so onClick fires only while the tile
            // is unpicked.
            if (!picked) onClick(entry.isAnswer, index)
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With forcePortrait, the width comes from the full height through the fixed aspect ratio.
        // Otherwise the width is left to the caller's modifier.
        val contentModifier = if (forcePortrait) {
            Modifier
                .fillMaxHeight()
                .border(7.dp, borderColor)
                .aspectRatio(0.681481f)
        } else {
            Modifier
                .fillMaxHeight()
                .border(7.dp, borderColor)
        }
        BoxWithConstraints(modifier = contentModifier) {
            // The request is cloned before sizeMultiplier so the main request is not changed;
            // Glide loads the clone at a quarter of the target size and shows it until the full
            // image arrives.
            imageContent(Modifier.fillMaxSize(), entry.imagePath, "") {
                it.thumbnail(it.clone().sizeMultiplier(0.25f))
            }
            if (entry.title != null) {
                Row(
                    modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background.copy(alpha = 0.8f)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(0.85f)
                            .padding(top = 8.dp, bottom = 2.dp),
                        text = entry.title,
                        color = MaterialTheme.colorScheme.onBackground,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
            // The bar's background and text colours follow containerColor and contentColor, so a
            // finished round shows which tile was right or wrong.
            if (entry.data != null && showData) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(containerColor),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier.padding(top = 4.dp, bottom = bottomPadding),
                        text = entry.data,
                        color = contentColor,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}
