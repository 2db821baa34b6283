package com.jallanix.filmfacts.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

/**
 * Portrait languages content.
 *
 * Takes [currentLanguage] — the [androidx.compose.runtime.MutableIntState]
 * holding the selected language index.
 */
fun PortraitLanguagesSection(currentLanguage: MutableIntState): @Composable () -> Unit = {
    LanguagesContentPortrait(currentLanguage.intValue) { currentLanguage.intValue = it }
}
