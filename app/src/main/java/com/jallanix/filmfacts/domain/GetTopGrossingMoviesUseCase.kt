/*
 * Asks which movie earned the most. Each call picks at random between the revenue-sorted discover
 * page itself and the revenue-sorted movies of an actor found through withActor. Both paths go
 * through prompt. prompt skips recent movies and remembered flops and requests details for up to
 * six candidates. While doing so it records low earners as flops so later calls avoid them. The
 * answer is marked recent, and revenues are shown in short K/M/B form.
 */
package com.jallanix.filmfacts.domain

import android.content.Context
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.model.CalendarProvider
import com.jallanix.filmfacts.model.DiscoverMovie
import com.jallanix.filmfacts.model.FilmFactsRepository
import com.jallanix.filmfacts.model.RecentPromptsRepository
import com.jallanix.filmfacts.model.UiPrompt
import com.jallanix.filmfacts.model.UiTextEntry
import com.jallanix.filmfacts.model.UiTextPrompt
import com.jallanix.filmfacts.model.UserDataRepository
import kotlin.random.Random

// Movies below this revenue are remembered as flops and skipped for a while.
private const val FLOP_REVENUE = 10_000L

/** Which movie (of the discovered ones, or of an actor's) made the most money. */
class GetTopGrossingMoviesUseCase(
    private val context: Context,
    private val filmFactsRepository: FilmFactsRepository,
    private val recentPromptsRepository: RecentPromptsRepository,
    private val userDataRepository: UserDataRepository,
    private val calendarProvider: CalendarProvider
) {
    suspend operator fun invoke(genreId: Int?): UiPrompt? {
        val movies = filmFactsRepository.discoverRandomPage(genreId, sortBy = "revenue.desc")
        // On this branch the title carries no data because the question is about the page as a
        // whole.
        if (Random.nextBoolean()) return prompt(R.string.top_grossing_movie_title, emptyList(), movies)
        return filmFactsRepository.withActor(movies, recentPromptsRepository) { _, actor, _ ->
            val actorMovies = filmFactsRepository.discoverMovies(null, sortBy = "revenue.desc", withCast = actor.id)
            prompt(R.string.actor_highest_grossing_title, listOf(actor.name), actorMovies)
        }
    }

    private suspend fun prompt(titleId: Int, titleData: List<String>, movies: List<DiscoverMovie>): UiPrompt? {
        val candidates = movies.filterNot { recentPromptsRepository.isRecentFlop(it.id) || recentPromptsRepository.isRecentMovie(it.id) }
        // Fewer than four usable candidates ends the attempt before any details are requested.
        if (candidates.size < OPTIONS) return null
        val details = filmFactsRepository.getMovieDetails(candidates, minOf(OPTIONS + 2, candidates.size)) {
            // Every detail seen with revenue under FLOP_REVENUE is remembered as a flop, whether
            // or not it ends up as an option. Only positive revenue passes, so a movie with
            // unknown revenue (0) cannot be compared.
            if (it.revenue < FLOP_REVENUE) recentPromptsRepository.addRecentFlop(it.id)
            it.revenue > 0
        }.pickDistinct(OPTIONS) { formatRevenue(it.revenue) } ?: return null
        val answer = details.maxBy { it.revenue }
        recentPromptsRepository.addRecentMovie(answer.id)
        return UiTextPrompt(titleId, titleData, details.map { UiTextEntry(it == answer, it.title, formatRevenue(it.revenue)) })
    }

    /** One decimal with a K/M/B suffix, e.g. 1.2B. */
    private fun formatRevenue(revenue: Long): String = when {
        // Each branch divides by its unit and keeps one decimal. For example, 45,600,000 gives
        // 45.6 in the million string, and anything under 1,000 is shown as the plain number.
        revenue >= 1_000_000_000 -> context.getString(R.string.suffix_billion, "%.1f".format(revenue / 1e9))
        revenue >= 1_000_000 -> context.getString(R.string.suffix_million, "%.1f".format(revenue / 1e6))
        revenue >= 1_000 -> context.getString(R.string.suffix_thousand, "%.1f".format(revenue / 1e3))
        else -> revenue.toString()
    }
}
