package com.jallanix.filmfacts.ui.compose

import com.jallanix.filmfacts.model.UserSettings

/**
 * Result passed from the settings screen to its callback.
 */
sealed class SettingsResult {
    /** Sign-in should be initiated. */
    object SignIn : SettingsResult()

    /** Sign-out should be initiated. */
    object SignOut : SettingsResult()

    /** Carries the updated user settings. */
    data class UpdatedSettings(val userSettings: UserSettings) : SettingsResult()
}
