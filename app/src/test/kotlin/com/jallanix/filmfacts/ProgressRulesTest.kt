/*
 * Checks achievement awards and statistics on a clock held at set times, using repositories built
 * from FilmFactsInjectionModel. A local round helper records one session at the clock's current
 * time and then runs the award use case, whose result is the achievements newly earned by that
 * round. The second test adds two sessions a day apart, folds the history into UserStats, and
 * checks how formatDuration picks a unit.
 */
package com.jallanix.filmfacts

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jallanix.filmfacts.api.MovieGenre
import com.jallanix.filmfacts.di.FilmFactsInjectionModel
import com.jallanix.filmfacts.model.Achievement
import com.jallanix.filmfacts.model.TriviaSessionRecord
import com.jallanix.filmfacts.model.UnlockedAchievement
import com.jallanix.filmfacts.model.UserStats
import com.jallanix.filmfacts.model.toUserStats
import com.jallanix.filmfacts.ui.compose.formatDuration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * One day in milliseconds: 24 * 3,600,000 = 86,400,000.
 */
private const val DAY = 24 * 3600_000L

/** Achievement rules and statistics on a set clock, through the module's real objects. */
@RunWith(AndroidJUnit4::class)
class ProgressRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val module = FilmFactsInjectionModel()
    /**
     * The same provider instance goes into the history store and the award use case, so setting
     * fixedTimeMillis moves time for both.
     */
    private val clock = module.provideCalendarProvider().apply { fixedTimeMillis = 1_700_000_000_000 }
    private val progress = module.provideUserProgressRepository(
        module.provideUnlockedAchievementsDataSource(context), module.provideUserHistoryDataSource(context, clock)
    )

    @Before
    fun clearProgress() = clearProgressStores(context)

    @Test
    fun eachAchievementIsAwardedOnceForAPerfectRoundOfItsGenre() = runBlocking {
        val retrofit = module.provideRetrofitClient()
        val tooManyRequests = module.provideTooManyRequestsDataSource(clock)
        val userData = module.provideUserDataRepository(
            context,
            module.provideAuthenticationRepository(
                module.provideAuthenticationDataSource(
                    module.provideAuthenticationService(retrofit), module.provideCustomTabsDataSource(context), tooManyRequests
                )
            ),
            module.provideUserSettingsDataSource(context),
            module.provideSessionDataSource(context),
            module.provideAccountDataSource(module.provideAccountService(retrofit), tooManyRequests)
        )
        val award = module.provideAwardAchievementsUseCase(clock, progress, userData)
        suspend fun round(genreId: Int?, questions: Int, correct: Int): List<Achievement> {
            // The last two fields are 0 and 60_000 for every round here; only the time, genre and
            // counts vary.
            progress.addSession(TriviaSessionRecord(clock.currentTimeMillis(), genreId, questions, correct, 0, 60_000))
            return award()
        }

        // Six of seven right, a round with no genre, a round of zero questions and a perfect
        // comedy round all earn nothing.
        assertEquals(emptyList<Achievement>(), round(MovieGenre.ACTION.key, 7, 6))
        assertEquals(emptyList<Achievement>(), round(null, 7, 7))
        assertEquals(emptyList<Achievement>(), round(MovieGenre.WESTERN.key, 0, 0))
        assertEquals(emptyList<Achievement>(), round(MovieGenre.COMEDY.key, 7, 7))
        val start = clock.currentTimeMillis()
        for ((i, achievement) in Achievement.entries.withIndex()) {
            // Each achievement is earned on its own day, so its unlock time is start plus i days.
            clock.fixedTimeMillis = start + i * DAY
            // valueOf throws unless every Achievement has a MovieGenre of the same name.
            val genre = MovieGenre.valueOf(achievement.name).key
            assertEquals(listOf(achievement), round(genre, 7, 7))
            // Repeating the same perfect round earns nothing the second time.
            assertEquals(emptyList<Achievement>(), round(genre, 7, 7))
        }
        // Unlocked entries come back in earning order, each with the clock time of its award.
        assertEquals(
            Achievement.entries.mapIndexed { i, a -> UnlockedAchievement(a, start + i * DAY) },
            progress.unlocked.first()
        )
    }

    @Test
    fun statsSumTheRoundsWithTheJoinedDateFromTheClock() = runBlocking {
        val joined = clock.currentTimeMillis()
        progress.addSession(TriviaSessionRecord(joined, 28, 7, 7, 3, 210_000))
        clock.fixedTimeMillis = joined + DAY
        progress.addSession(TriviaSessionRecord(joined + DAY, null, 7, 2, 1, 90_000))
        val stats = progress.history.first().toUserStats(progress.joinedDate.first())
        // Two rounds; 7 + 2 = 9 correct; 3 + 1 = 4; average (210,000 + 90,000) / 2 = 150,000 ms;
        // total 300,000 ms; joined is the first round's time.
        assertEquals(UserStats(2, 9, 4, 150_000, 300_000, joined), stats)
        // No history and no joined date give no stats.
        assertEquals(null, emptyList<TriviaSessionRecord>().toUserStats(null))

        // The largest unit that fits at least once, rounded down.
        assertEquals(R.plurals.time_unit_minutes to 2, formatDuration(150_000))
        assertEquals(R.plurals.time_unit_seconds to 59, formatDuration(59_999))
        assertEquals(R.plurals.time_unit_hours to 23, formatDuration(DAY - 1))
        // Thirteen days fit one week but not two, so weeks are chosen over days and the count
        // rounds down to 1.
        assertEquals(R.plurals.time_unit_weeks to 1, formatDuration(13 * DAY))
        assertEquals(R.plurals.time_unit_months to 6, formatDuration(200 * DAY))
        assertEquals(R.plurals.time_unit_years to 2, formatDuration(800 * DAY))
    }
}
