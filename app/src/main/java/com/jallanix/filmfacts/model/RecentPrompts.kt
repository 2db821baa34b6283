/*
 * Tracks recently used actors, movies and low-revenue movies so that prompts avoid repeating them.
 * Actors and movies persist in SharedPreferences as comma-separated id lists, while flops live
 * only in memory. RecentPromptsRepository maps each kind to its source. It is read before picking
 * and written after a prompt is built.
 */
package com.jallanix.filmfacts.model

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Each list holds at most 50 ids, and the oldest are dropped first.
 */
private const val MAX_RECENT_ELEMENTS = 50

/** The most recent ids (oldest first), kept in SharedPreferences named elementsName. */
class RecentElementsDataSource @Inject constructor(@ApplicationContext context: Context, elementsName: String) {
    private val preferences = context.getSharedPreferences(elementsName, Context.MODE_PRIVATE)

    @Synchronized
    fun getElements(): List<Int> =
        preferences.getString(ELEMENTS_KEY, "").orEmpty().split(',').mapNotNull { it.toIntOrNull() }

    @Synchronized
    fun addElement(id: Int) {
        // Removing and then appending moves a repeated id to the newest end. For example, [3, 5,
        // 7] plus 5 gives [3, 7, 5].
        val elements = (getElements() - id + id).takeLast(MAX_RECENT_ELEMENTS)
        preferences.edit().putString(ELEMENTS_KEY, elements.joinToString(",")).apply()
    }

    @Synchronized
    fun clear() {
        // Clears the whole preference file, not only the elements key.
        preferences.edit().clear().apply()
    }

    private companion object {
        const val ELEMENTS_KEY = "elements"
    }
}

/** Recent low-revenue movie ids, in memory only. */
class RecentFlopsDataSource {
    private val elements = mutableListOf<Int>()

    @Synchronized
    fun getElements(): List<Int> = elements.toList()

    @Synchronized
    fun addElement(id: Int) {
        elements.remove(id)
        // Same move-to-end rule as the persisted list. Reaching 51 ids removes the oldest.
        elements.add(id)
        if (elements.size > MAX_RECENT_ELEMENTS) elements.removeAt(0)
    }
}

/**
 * Each check reads the whole list, so a lookup scans at most 50 ids. For the persisted sources it
 * also re-parses the stored string.
 */
class RecentPromptsRepository @Inject constructor(
    private val recentActorsDataSource: RecentElementsDataSource,
    private val recentFlopsDataSource: RecentFlopsDataSource,
    private val recentMoviesDataSource: RecentElementsDataSource
) {
    fun isRecentActor(id: Int): Boolean = id in recentActorsDataSource.getElements()

    fun addRecentActor(id: Int) = recentActorsDataSource.addElement(id)

    fun isRecentMovie(id: Int): Boolean = id in recentMoviesDataSource.getElements()

    fun addRecentMovie(id: Int) = recentMoviesDataSource.addElement(id)

    fun isRecentFlop(id: Int): Boolean = id in recentFlopsDataSource.getElements()

    fun addRecentFlop(id: Int) = recentFlopsDataSource.addElement(id)
}
