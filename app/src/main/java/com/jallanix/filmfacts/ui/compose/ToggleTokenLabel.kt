package com.jallanix.filmfacts.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Button content of a [ToggleToken]: its label text.
 */
fun ToggleTokenLabel(text: String, textColor: Color): @Composable RowScope.() -> Unit = {
    Text(text = text, color = textColor)
}
