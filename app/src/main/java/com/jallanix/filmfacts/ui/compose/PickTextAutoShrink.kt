package com.jallanix.filmfacts.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

internal class PickTextAutoShrink(
    private val currentFontSize: MutableState<TextUnit>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(layout: TextLayoutResult) {
        // Shrink the font by 10% while the last line is still cut off
        if (layout.isLineEllipsized(lineIndex = layout.lineCount - 1)) {
            // Each ellipsized layout cuts the size again, e.g. 20sp, then 18sp, then 16.2sp, until
            // the last line fits.
            currentFontSize.value *= 0.9f
        }
    }
}
