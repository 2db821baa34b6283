/*
 * Picks one of two composables based on the orientation in the current configuration.
 */
package com.jallanix.filmfacts.ui.compose

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Shows [landscape] in landscape orientation and [portrait] otherwise.
 */
@Composable
fun LayoutSelector(portrait: @Composable () -> Unit, landscape: @Composable () -> Unit) {
    // Any value other than landscape, including an undefined orientation, takes the portrait
    // branch. A rotation recomposes this with the other choice.
    if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        landscape()
    } else {
        portrait()
    }
}
