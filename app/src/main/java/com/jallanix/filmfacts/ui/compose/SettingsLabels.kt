/*
 * Provides the sign-in and sign-out button labels as shared composable lambdas typed for a
 * Button's RowScope content.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jallanix.filmfacts.R

/**
 * The sign-in and sign-out labels differ only in their string resource. Keep color, alignment and
 * labelLarge style matched so the two buttons look identical.
 */
internal object SettingsLabels {
  /**
   * onPrimary text with labelLarge, the Material 3 style for button text, suits a button filled
   * with the primary color.
   */
  internal val signInLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.settings_sign_in_button), color =
          MaterialTheme.colorScheme.onPrimary, textAlign = TextAlign.Center, style =
          MaterialTheme.typography.labelLarge)
  }

  /**
   * Swapping between this lambda and signInLabel changes only the text, so a button that switches
   * between the two keeps the same look.
   */
  internal val signOutLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.settings_sign_out_button), color =
          MaterialTheme.colorScheme.onPrimary, textAlign = TextAlign.Center, style =
          MaterialTheme.typography.labelLarge)
  }
}
