/*
 * Supplies the error page's button text as a RowScope content lambda, the form a Material3
 * Button's content slot takes, drawn centered in onPrimary with bodyLarge.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jallanix.filmfacts.R

internal object ErrorScreenLabels {
  /**
   * The string and theme values are resolved each time the lambda composes, not when the object
   * initializes.
   */
  internal val homeButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.error_page_button), color =
          MaterialTheme.colorScheme.onPrimary, textAlign = TextAlign.Center, style =
          MaterialTheme.typography.bodyLarge)
  }
}
