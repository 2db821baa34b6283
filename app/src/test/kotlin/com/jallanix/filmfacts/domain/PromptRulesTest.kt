/*
 * Checks the eight prompt use cases and UiPromptController against the JSON data the TmdbStandIn
 * server serves, with every object wired by hand from FilmFactsInjectionModel. For each prompt,
 * the test recomputes the right answer from the same data, using the title resource to decide
 * which figure to compare, and checks that it matches the entry marked as the answer. Other tests
 * cover settings that leave no movies and the recent actors and movies that the use cases must
 * skip.
 */
package com.jallanix.filmfacts.domain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.TestTmdb
import com.jallanix.filmfacts.api.MovieGenre
import com.jallanix.filmfacts.di.FilmFactsInjectionModel
import com.jallanix.filmfacts.model.UiImagePrompt
import com.jallanix.filmfacts.model.UiPrompt
import com.jallanix.filmfacts.model.UiTextPrompt
import com.jallanix.filmfacts.model.UserSettings
import com.jallanix.filmfacts.stubs.TmdbStandIn
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The eight prompt use cases and UiPromptController, built as the app builds them, over the stand-in. */
@RunWith(AndroidJUnit4::class)
class PromptRulesTest {
    init {
        TestTmdb.server
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val m = FilmFactsInjectionModel()
    private val retrofit = m.provideRetrofitClient()
    private val calendar = m.provideCalendarProvider()
    private val limits = m.provideTooManyRequestsDataSource(calendar)
    private val settings = m.provideUserSettingsDataSource(context)
    private val userData = m.provideUserDataRepository(
        context,
        m.provideAuthenticationRepository(m.provideAuthenticationDataSource(m.provideAuthenticationService(retrofit), m.provideCustomTabsDataSource(context), limits)),
        settings, m.provideSessionDataSource(context), m.provideAccountDataSource(m.provideAccountService(retrofit), limits)
    )
    private val repo = m.provideFilmFactsRepository(
        m.provideTmdbDataSource(m.provideDiscoverService(retrofit), m.provideConfigurationService(retrofit),
            m.providePersonService(retrofit), m.provideMovieService(retrofit), limits), userData
    )
    private val recentActors = m.provideRecentActorsDataSource(context)
    private val recentMovies = m.provideRecentMoviesDataSource(context)
    /**
     * One recent repository is shared by every use case and the controller, so marks left by one
     * call affect all later calls in a test.
     */
    private val recent = m.provideRecentPromptsRepository(recentActors, m.provideRecentFlopsDataSource(), recentMovies)
    private val voice = m.provideVoiceActorRolesUseCase(context, repo, recent, userData)
    private val topGrossing = m.provideTopGrossingMoviesUseCase(context, repo, recent, userData, calendar)
    private val starring = m.provideMoviesStarringActorUseCase(context, repo, recent)
    private val scored = m.provideScoredMoviesStarringActorUseCase(context, repo, recent)
    private val biggest = m.provideBiggestFilmographyUseCase(context, repo, recent)
    private val earliest = m.provideEarliestFilmographyUseCase(context, repo, recent)
    private val roles = m.provideActorRolesUseCase(context, repo, recent, userData)
    private val image = m.provideMovieImageUseCase(context, repo, recent, userData, calendar)
    /**
     * The controller takes the same eight instances.
     */
    private val controller = m.provideUiPromptController(recent, voice, topGrossing, starring, scored, biggest, earliest, roles, image)
    /**
     * The six use cases that pick actors; use case i in messages counts in this order, with
     * topGrossing and image as 6 and 7.
     */
    private val actorUseCases = listOf(voice::invoke, starring::invoke, scored::invoke, biggest::invoke, earliest::invoke, roles::invoke)
    private val useCases = actorUseCases + listOf(topGrossing::invoke, image::invoke)

    // The stand-in's data, to check the prompts' figures.
    private val data = JSONObject(TmdbStandIn::class.java.getResourceAsStream("/tmdb-data.json")!!.reader().readText())
    private val movies = data.getJSONArray("movies").objects()
    /**
     * Maps each person's name to an id; a repeated name keeps the last id.
     */
    private val people = data.getJSONArray("people").objects().associate { it.getString("name") to it.getInt("id") }

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }
    private fun cast(movie: JSONObject) = movie.getJSONArray("cast").objects()
    private fun movie(title: String) = movies.single { it.getString("title") == title }
    /**
     * A name not in people gives a null id, which matches no cast entry, so the list is empty.
     */
    private fun credits(name: String) = movies.filter { movie -> cast(movie).any { it.getInt("id") == people[name] } }
    private fun character(movie: JSONObject, name: String) =
        cast(movie).firstOrNull { it.getInt("id") == people[name] }?.getString("character")?.replace("(voice)", "")?.trim()

    @Before
    fun freshState() = runBlocking {
        // Default settings and empty recent lists, so no test sees marks left by another.
        settings.reset()
        recentActors.clear()
        recentMovies.clear()
    }

    @Test
    fun eachUseCaseBuildsAPromptMatchingTheData() = runBlocking {
        for ((i, useCase) in useCases.withIndex()) {
            // null asks for any genre.
            val prompt = useCase(null) ?: error("use case $i gave none")
            // Each option's text, image title or (scenes) movie shown after answering.
            val (options, paths) = when (prompt) {
                is UiTextPrompt -> prompt.entries.map { it.isAnswer to it.topContent } to emptyList()
                is UiImagePrompt -> prompt.entries.map { it.isAnswer to (it.title ?: it.data!!) } to prompt.entries.map { it.imagePath }
            }
            val names = options.map { it.second }
            val answer = options.single { it.first }.second
            // Each prompt has four distinct options.
            assertEquals("use case $i: $prompt", 4, names.toSet().size)
            // The first title argument, or an empty string when there is none.
            val about = prompt.titleData.firstOrNull().orEmpty()
            val expected: String = when (prompt.titleId) {
                // Among the four options, the movie with the largest revenue.
                R.string.top_grossing_movie_title, R.string.actor_highest_grossing_title -> names.maxBy { movie(it).getLong("revenue") }
                R.string.actor_highest_rated_title -> names.maxBy { movie(it).getDouble("vote_average") }
                R.string.actor_worst_rated_title -> names.minBy { movie(it).getDouble("vote_average") }
                R.string.actor_longest_filmography_title -> names.maxBy { credits(it).size }
                // The option whose earliest credit has the smallest release_date, compared as
                // text.
                R.string.actor_earliest_filmography_title -> names.minBy { name -> credits(name).minOf { it.getString("release_date") } }
                // about is an actor; the answer is the one option found among that actor's movies.
                R.string.actor_starred_title -> names.single { title -> credits(about).any { it.getString("title") == title } }
                R.string.actor_roles_title, R.string.actor_voice_roles_reversed_title ->
                    names.single { character(movie(prompt.titleData[1]), it) == about }
                // about is an actor; the answer is the role that actor plays in any of their
                // credited movies.
                R.string.actor_voice_roles_title -> names.single { role -> credits(about).any { character(it, about) == role } }
                // The answer is the movie named in the title; each scene path is checked against
                // its own option's backdrops.
                R.string.movie_image_title -> about.also {
                    // Each scene is one of its movie's backdrops.
                    names.zip(paths).forEach { (title, path) ->
                        assertTrue(path, movie(title).getJSONArray("backdrops").objects().any { path.endsWith(it.getString("file_path")) })
                    }
                }
                else -> error("title ${prompt.titleId}")
            }
            assertEquals("use case $i: $prompt", expected, answer)
        }
        // With data to spare, three prompts come back within at most 12 tries.
        assertEquals(3, controller.getPrompts(null, 3).size)
    }

    @Test
    fun noPromptWhenSettingsLeaveNoMovies() = runBlocking {
        // Excluding every genre leaves no movie for any use case.
        settings.updateUserSettings(UserSettings(excludedFilmGenres = MovieGenre.entries.map { it.key.toString() }))
        useCases.forEachIndexed { i, useCase -> assertNull("use case $i", useCase(null)) }
        // All 8 tries return null, so the controller returns an empty list.
        assertEquals(emptyList<UiPrompt>(), controller.getPrompts(null, 2))
    }

    @Test
    fun recentMoviesAndActorsAreNotReused() = runBlocking {
        // English horror movies; the genre ids are joined and wrapped in commas so the horror id
        // matches only as a whole id.
        val horror = movies.filter { it.getString("original_language") == "en" && ",${MovieGenre.HORROR.key}," in ",${it.getJSONArray("genre_ids").join(",")}," }
        assertEquals(5, horror.size)
        recent.addRecentMovie(horror[0].getInt("id"))
        // The scenes must come from the four horror movies not marked recent.
        val scenes = image(MovieGenre.HORROR.key) as UiImagePrompt
        assertEquals(horror.drop(1).map { it.getString("title") }.toSet(), scenes.entries.map { it.data }.toSet())
        // Its answer is recent now, leaving 3 horror movies: too few.
        assertNull(image(MovieGenre.HORROR.key))

        // Marking every person recent leaves the actor use cases nobody to ask about.
        people.values.forEach { recent.addRecentActor(it) }
        actorUseCases.forEachIndexed { i, useCase -> assertNull("use case $i", useCase(null)) }
        // 50 later actors push them out of the bound.
        repeat(50) { recent.addRecentActor(-1 - it) }
        // The biggest filmography use case can find actors again after the 50 later marks.
        assertNotNull(biggest(null))
    }
}
