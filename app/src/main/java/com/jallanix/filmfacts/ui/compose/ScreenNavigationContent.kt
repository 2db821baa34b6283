/*
 * Keeps composable lambdas as stored properties of one object, so each lambda instance is created
 * once and shared across recompositions. Each icon gets a localized content description.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jallanix.filmfacts.R

/**
 * Every navigation icon has a localized content description, so screen readers announce each bar
 * item. Without it, the icon-only items would have no accessible name.
 */
internal object ScreenNavigationContent {
  internal val aboutPage: @Composable () -> Unit = {
    AboutScreen()
  }

  internal val homeIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.home_48px), contentDescription =
        stringResource(R.string.nav_bar_home_button))
  }

  internal val settingsIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.person_48px), contentDescription =
        stringResource(R.string.nav_bar_settings_button))
  }

  internal val aboutIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.info_48px), contentDescription =
        stringResource(R.string.nav_bar_about_button))
  }
}
