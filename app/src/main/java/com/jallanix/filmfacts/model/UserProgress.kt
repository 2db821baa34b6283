/*
 * Persists trivia progress in two Preferences DataStores, each holding one JSON string. One holds
 * the list of finished session records together with the date of the first one. The other holds
 * the list of unlocked achievements. Both sources read by parsing the whole list and write by
 * appending inside a single edit, so each read-modify-write is one DataStore transaction.
 * UserProgressRepository only forwards calls to them, and toUserStats folds a history list into
 * totals.
 */
package com.jallanix.filmfacts.model

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.api.MovieGenre
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Written to the HISTORY JSON by property name through modelMoshi, so renaming a property changes
 * what stored history can be read back as.
 */
data class TriviaSessionRecord(
    val dateMillis: Long,
    val genreId: Int?,
    val questions: Int,
    val correctAnswers: Int,
    val quickAnswers: Int,
    val durationMillis: Long
)

/**
 * Builds an adapter for List<T> from modelMoshi. Because of type erasure, the element class must
 * be passed in explicitly.
 */
private fun <T> listAdapter(type: Class<T>): JsonAdapter<List<T>> =
    modelMoshi.adapter(Types.newParameterizedType(List::class.java, type))

/** The finished trivia sessions and the date of the first one, kept across restarts. */
class UserHistoryDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val calendarProvider: CalendarProvider
) {
    private val adapter = listAdapter(TriviaSessionRecord::class.java)

    /**
     * Every change to the store re-parses the whole JSON list. An absent key gives an empty list.
     */
    val history: Flow<List<TriviaSessionRecord>> = context.dataStore.data.map { read(it) }

    /**
     * Null until addSession runs for the first time.
     */
    val joinedDate: Flow<Long?> = context.dataStore.data.map { it[JOINED_DATE_KEY] }

    suspend fun addSession(record: TriviaSessionRecord) {
        context.dataStore.edit {
            // The new record goes at the end, so the list stays in insertion order. For example,
            // two stored records plus one give three, and the whole list is rewritten.
            it[HISTORY_KEY] = adapter.toJson(read(it) + record)
            // Set only when no date exists yet, so later sessions never move the date.
            if (it[JOINED_DATE_KEY] == null) it[JOINED_DATE_KEY] = calendarProvider.currentTimeMillis()
        }
    }

    private fun read(preferences: Preferences): List<TriviaSessionRecord> =
        preferences[HISTORY_KEY]?.let { adapter.fromJson(it) } ?: emptyList()

    private companion object {
        val HISTORY_KEY = stringPreferencesKey("HISTORY")
        val JOINED_DATE_KEY = longPreferencesKey("JOINED_DATE")
        // A separate "user_history" file, distinct from the "achievements" and "session" stores.
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore("user_history")
    }
}

/**
 * One achievement per genre. Declaration order is the order the progress page lists them in
 * through Achievement.entries.
 */
enum class Achievement(val genre: MovieGenre, val titleId: Int, val descriptionId: Int) {
    ACTION(MovieGenre.ACTION, R.string.achievement_action_title, R.string.achievement_action_description),
    FAMILY(MovieGenre.FAMILY, R.string.achievement_family_title, R.string.achievement_family_description),
    FANTASY(MovieGenre.FANTASY, R.string.achievement_fantasy_title, R.string.achievement_fantasy_description),
    HORROR(MovieGenre.HORROR, R.string.achievement_horror_title, R.string.achievement_horror_description),
    ROMANCE(MovieGenre.ROMANCE, R.string.achievement_romance_title, R.string.achievement_romance_description),
    SCI_FI(MovieGenre.SCI_FI, R.string.achievement_scifi_title, R.string.achievement_scifi_description),
    WESTERN(MovieGenre.WESTERN, R.string.achievement_western_title, R.string.achievement_western_description)
}

/**
 * The achievement is stored in JSON through modelMoshi, and dateMillis is the time passed to
 * unlock.
 */
data class UnlockedAchievement(val achievement: Achievement, val dateMillis: Long)

class UnlockedAchievementsDataSource @Inject constructor(@ApplicationContext private val context: Context) {
    private val adapter = listAdapter(UnlockedAchievement::class.java)

    val unlocked: Flow<List<UnlockedAchievement>> = context.dataStore.data.map { read(it) }

    /** Unlocks an achievement once; later calls keep the first date. */
    suspend fun unlock(achievement: Achievement, dateMillis: Long) {
        context.dataStore.edit { preferences ->
            val unlocked = read(preferences)
            // The check runs inside edit, so two unlocks of the same achievement arriving together
            // still store a single entry.
            if (unlocked.none { it.achievement == achievement }) {
                preferences[UNLOCKED_KEY] = adapter.toJson(unlocked + UnlockedAchievement(achievement, dateMillis))
            }
        }
    }

    private fun read(preferences: Preferences): List<UnlockedAchievement> =
        preferences[UNLOCKED_KEY]?.let { adapter.fromJson(it) } ?: emptyList()

    private companion object {
        val UNLOCKED_KEY = stringPreferencesKey("UNLOCKED")
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore("achievements")
    }
}

/**
 * Forwards to the two progress sources and adds no logic of its own.
 */
class UserProgressRepository @Inject constructor(
    private val unlockedAchievementsDataSource: UnlockedAchievementsDataSource,
    private val userHistoryDataSource: UserHistoryDataSource
) {
    val history: Flow<List<TriviaSessionRecord>> = userHistoryDataSource.history

    val joinedDate: Flow<Long?> = userHistoryDataSource.joinedDate

    val unlocked: Flow<List<UnlockedAchievement>> = unlockedAchievementsDataSource.unlocked

    suspend fun addSession(record: TriviaSessionRecord) = userHistoryDataSource.addSession(record)

    suspend fun unlock(achievement: Achievement, dateMillis: Long) =
        unlockedAchievementsDataSource.unlock(achievement, dateMillis)
}

data class UserStats(
    val completedQuizzes: Int,
    val correctAnswers: Int,
    val quickAnswers: Int,
    val averageDurationMillis: Long,
    val timePlayedMillis: Long,
    val joinedDateMillis: Long?
)

/** Totals over the sessions; null when there are none. */
fun List<TriviaSessionRecord>.toUserStats(joined: Long?): UserStats? {
    if (isEmpty()) return null
    /**
     * Example: durations 60000 and 90001 give timePlayed 150001 and an average of 75000, because
     * Long division truncates.
     */
    val timePlayed = sumOf { it.durationMillis }
    return UserStats(size, sumOf { it.correctAnswers }, sumOf { it.quickAnswers }, timePlayed / size, timePlayed, joined)
}
