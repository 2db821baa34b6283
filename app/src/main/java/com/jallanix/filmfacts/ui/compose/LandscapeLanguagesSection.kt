package com.jallanix.filmfacts.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

/**
 * Landscape languages content.
 *
 * Takes [currentLanguage] — the [androidx.compose.runtime.MutableIntState]
 * holding the selected language index.
 */
fun LandscapeLanguagesSection(currentLanguage: MutableIntState): @Composable () -> Unit = {
    LanguagesContentLandscape(currentLanguage.intValue) { currentLanguage.intValue = it }
}
