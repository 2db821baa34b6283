/*
 * Stores one UserSettings object as a single serialized string under one key in the application's
 * "user_settings" Preferences DataStore. The userSettings flow reads it back, updateUserSettings
 * overwrites it, and reset clears every stored preference.
 */
package com.jallanix.filmfacts.model

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserSettingsDataSource @Inject constructor(@dagger.hilt.android.qualifiers.ApplicationContext private val context: Context) {

    val userSettings: Flow<UserSettings> = context.dataStore.data.map { preferences ->
        val settings = preferences[SETTINGS_KEY]
        // When nothing is stored, for example on first run or after reset, a default UserSettings
        // is serialized and then deserialized, so the flow still emits settings instead of
        // failing.
        UserSettings.deserialize(settings ?: UserSettings().serialize())
    }

    suspend fun  updateUserSettings(settings: UserSettings) {
        context.dataStore.edit { preferences ->
            preferences[SETTINGS_KEY] = settings.serialize()
        }
    }

    suspend fun reset() {
        context.dataStore.edit {
            it.clear()
        }
    }

    private companion object {
        val SETTINGS_KEY = stringPreferencesKey("SETTINGS_KEY")

        /**
         * The preferencesDataStore delegate should give one DataStore for this file name, so it is
         * declared once here rather than per instance.
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore("user_settings")
    }
}
