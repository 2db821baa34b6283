/*
 * Holds the shared Moshi instance for model JSON and the user's quiz settings. The settings
 * round-trip through serialize and deserialize as a JSON string.
 */
package com.jallanix.filmfacts.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** Moshi for the records the model persists as JSON strings. */
internal val modelMoshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

/**
 * Year ranges are offsets in years before now (null = no bound); excluded genres are MovieGenre keys.
 */
data class UserSettings(
    val language: String = "en",
    val excludedFilmGenres: List<String> = emptyList(),
    val yearRangeStart: Int? = null,
    val yearRangeEnd: Int? = null
) {
    // Uses modelMoshi's reflective Kotlin adapter, so JSON keys are the property names.
    fun serialize(): String = adapter.toJson(this)

    companion object {
        // lazy delays building the adapter until the first serialize or deserialize call.
        private val adapter by lazy { modelMoshi.adapter(UserSettings::class.java) }

        /** Unreadable input gives the defaults. */
        fun deserialize(value: String): UserSettings =
            try {
                // A literal JSON null makes fromJson return null, which also ends in the defaults.
                adapter.fromJson(value)
            } catch (e: Exception) {
                // Any exception becomes null here, and the elvis then gives the default settings.
                null
            } ?: UserSettings()
    }
}
