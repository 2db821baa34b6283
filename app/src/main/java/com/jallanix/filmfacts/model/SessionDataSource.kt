/*
 * Stores one sign-in session id in a Preferences DataStore file named "session" and exposes it as
 * a flow. saveSessionId writes the id, and clear empties the whole file.
 */
package com.jallanix.filmfacts.model

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SessionDataSource @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Emits null until an id is saved and again after clear. It emits again on every write to this
     * store.
     */
    val sessionId: Flow<String?> = context.dataStore.data.map { it[SESSION_ID_KEY] }

    suspend fun saveSessionId(id: String) {
        context.dataStore.edit { it[SESSION_ID_KEY] = id }
    }

    suspend fun clear() {
        // Removes every key in the "session" file, not only SESSION_ID_KEY.
        context.dataStore.edit { it.clear() }
    }

    private companion object {
        val SESSION_ID_KEY = stringPreferencesKey("SESSION_ID")
        /**
         * The delegate keeps one DataStore for this file name per process, so every instance of
         * this class reads and writes the same store.
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore("session")
    }
}
