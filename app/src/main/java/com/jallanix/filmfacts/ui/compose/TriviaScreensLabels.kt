/*
 * Supplies the trivia score screen's button text as a RowScope content lambda, centered in
 * onPrimary like the error label but styled labelLarge instead.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jallanix.filmfacts.R

internal object TriviaScreensLabels {
  /**
   * Being a val, it is one lambda instance shared by every caller, while its lookups rerun on each
   * composition.
   */
  internal val homeButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.trivia_score_screen_button), color =
          MaterialTheme.colorScheme.onPrimary, textAlign = TextAlign.Center, style =
          MaterialTheme.typography.labelLarge)
  }
}
