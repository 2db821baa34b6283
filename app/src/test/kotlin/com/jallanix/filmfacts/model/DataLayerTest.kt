/*
 * Builds one object graph per test instance from the injection module and drives it against the
 * local TMDB server and its data file. The calendar provider feeds the too-many-requests source,
 * which is handed to the TMDB, authentication and account sources, so a block recorded from one
 * response carries over to later calls. Tests move time by setting the clock rather than by
 * waiting. Tests that change the server's request cap or the user settings restore them in finally
 * blocks, so later tests start from no cap and default settings.
 */
package com.jallanix.filmfacts.model

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jallanix.filmfacts.TestTmdb
import com.jallanix.filmfacts.di.FilmFactsInjectionModel
import com.jallanix.filmfacts.domain.getMovieDetails
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Response

/** The data layer as FilmFactsInjectionModel builds it, against the TMDB stand-in. */
@RunWith(AndroidJUnit4::class)
class DataLayerTest {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this first touch
     * of TestTmdb.server comes before the module builds the Retrofit client below.
     */
    init {
        TestTmdb.server
    }

    private val module = FilmFactsInjectionModel()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val clock = module.provideCalendarProvider()
    private val tooManyRequests = module.provideTooManyRequestsDataSource(clock)
    private val retrofit = module.provideRetrofitClient()
    private val tmdb = module.provideTmdbDataSource(
        module.provideDiscoverService(retrofit), module.provideConfigurationService(retrofit),
        module.providePersonService(retrofit), module.provideMovieService(retrofit), tooManyRequests
    )
    private val settings = module.provideUserSettingsDataSource(context)
    private val repository = module.provideFilmFactsRepository(
        tmdb,
        module.provideUserDataRepository(
            context,
            module.provideAuthenticationRepository(
                module.provideAuthenticationDataSource(
                    module.provideAuthenticationService(retrofit),
                    module.provideCustomTabsDataSource(context), tooManyRequests
                )
            ),
            settings,
            module.provideSessionDataSource(context),
            module.provideAccountDataSource(module.provideAccountService(retrofit), tooManyRequests)
        )
    )

    @Test
    fun discoverFiltersByGenreAndReleaseDates() = runBlocking {
        val page = tmdb.discoverMovies(
            mapOf(
                "with_genres" to "28", "primary_release_date.gte" to "1960-01-01",
                "primary_release_date.lte" to "2005-12-31", "sort_by" to "popularity.desc"
            )
        )!!
        // The data file's Action movies of those years, most popular first.
        assertEquals(listOf(181, 151, 389, 280, 128), page.results.map { it.id })
        assertEquals(5, page.totalResults)
        assertEquals("1975-11-23", page.results[0].releaseDate)
    }

    @Test
    fun rateLimitBlocksCallsUntilRetryAfterPasses() = runBlocking {
        clock.fixedTimeMillis = 1_000_000
        TestTmdb.server.setMaxRequestsPerSecond(1)
        try {
            // With a cap of 1, the first call is served and the second gets a 429 with Retry-After
            // 1, which surfaces as this exception carrying 1000 ms, so the third call never runs.
            val e = assertThrows(TooManyRequestsException::class.java) {
                runBlocking { repeat(3) { tmdb.discoverMovies(emptyMap()) } }
            }
            assertEquals(1000, e.retryAfterMillis)
        } finally {
            TestTmdb.server.setMaxRequestsPerSecond(0)
        }
        // The stand-in would answer now, but the app refuses until Retry-After (1 s) has passed.
        clock.fixedTimeMillis = 1_000_999
        assertThrows(TooManyRequestsException::class.java) { runBlocking { tmdb.discoverMovies(emptyMap()) } }
        clock.fixedTimeMillis = 1_001_000
        assertTrue(tmdb.discoverMovies(emptyMap())!!.results.isNotEmpty())
        // A 429 without Retry-After blocks for one second; other failures give null.
        assertEquals(null, tooManyRequests.handle(Response.error<Unit>(404, "".toResponseBody())))
        assertThrows(TooManyRequestsException::class.java) {
            tooManyRequests.handle(Response.error<Unit>(429, "".toResponseBody()))
        }
        // The 429 handled at 1_001_000 blocks for 1000 ms, so isBlocked holds at 1_001_999 and
        // ends exactly at 1_002_000, the same exclusive end as above.
        clock.fixedTimeMillis = 1_001_999
        assertTrue(tooManyRequests.isBlocked())
        clock.fixedTimeMillis = 1_002_000
        assertFalse(tooManyRequests.isBlocked())
    }

    @Test
    fun userSettingsRoundTripAndDefaults() {
        listOf(
            UserSettings("fr", listOf("28", "99"), 50, 0),
            UserSettings("de", emptyList(), null, 5),
            UserSettings()
        ).forEach { assertEquals(it, UserSettings.deserialize(it.serialize())) }
        // Unparsable input gives the default settings instead of an exception.
        assertEquals(UserSettings(), UserSettings.deserialize("not settings"))
        assertEquals(UserSettings(), UserSettings.deserialize(""))
    }

    @Test
    fun discoverAppliesUserSettings() = runBlocking {
        try {
            // French movies: 383 (1990, Horror/Fantasy/Romance) and 151 (2003, Western/Horror/Action).
            settings.updateUserSettings(UserSettings("fr", listOf("28"), 50, 10))
            assertEquals(listOf(383), repository.discoverMovies(null).map { it.id })
            // The asked genre wins over its exclusion.
            assertEquals(listOf(151), repository.discoverMovies(28).map { it.id })
            settings.updateUserSettings(UserSettings("fr", emptyList(), 30, 0))
            assertEquals(listOf(151), repository.discoverMovies(null).map { it.id })
        } finally {
            // Resetting keeps these settings from narrowing later tests' discovery.
            settings.reset()
        }
    }

    @Test
    fun movieDetailsSampleWithoutRepeatsAndRefetchShortfall() = runBlocking {
        // Default settings, so another test's filters can't narrow the list; found[0] below needs
        // at least one result.
        settings.reset()
        val found = repository.discoverMovies(null).take(8)
        // An id the stand-in doesn't know: its lookup gives null.
        val movies = found + found[0].copy(id = 999_999)
        // Each movie once; the null's shortfall can't be refetched, as none remain.
        val all = repository.getMovieDetails(movies, movies.size)
        // Sorted ids compare which movies came back, not their order.
        assertEquals(found.map { it.id }.sorted(), all.map { it.id }.sorted())

        // Rejected samples are refetched until every accepted movie is found.
        val popular = found.filter { it.voteCount >= 10_000 }.map { it.id }.toSet()
        // The predicate must reject some found movies but not all, or the refetch of rejected
        // samples isn't exercised.
        assertTrue(popular.size in 1 until found.size)
        // Asks for exactly as many accepted movies as exist among the found ones, so every one of
        // them must turn up.
        val picked = repository.getMovieDetails(movies, popular.size) { it.voteCount >= 10_000 }
        assertEquals(popular.sorted(), picked.map { it.id }.sorted())
    }
}
