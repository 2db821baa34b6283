/*
 * Asks which of four of an actor's movies has the highest or lowest average rating, the direction
 * chosen at random per call. withActor supplies the actor. Their voted, non-recent credits are
 * narrowed to four with distinct displayed ratings, and the extreme one becomes the answer.
 */
package com.jallanix.filmfacts.domain

import android.content.Context
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.model.FilmFactsRepository
import com.jallanix.filmfacts.model.RecentPromptsRepository
import com.jallanix.filmfacts.model.UiPrompt
import com.jallanix.filmfacts.model.UiTextEntry
import com.jallanix.filmfacts.model.UiTextPrompt
import kotlin.random.Random

/** Which of 4 of an actor's movies is rated highest (or lowest). */
class GetScoredMoviesStarringActorUseCase(
    private val context: Context,
    private val filmFactsRepository: FilmFactsRepository,
    private val recentPromptsRepository: RecentPromptsRepository
) {
    suspend operator fun invoke(genreId: Int?): UiPrompt? {
        // One coin flip picks both the answer rule and the matching title string.
        val highest = Random.nextBoolean()
        val movies = filmFactsRepository.discoverRandomPage(genreId)
        return filmFactsRepository.withActor(movies, recentPromptsRepository) { _, actor, _ ->
            val scored = filmFactsRepository.getActorMovieCredits(actor.id)
                .filter { it.voteCount > 0 && !recentPromptsRepository.isRecentMovie(it.id) }
                .pickDistinct(OPTIONS) { rating(it.voteAverage) } ?: return@withActor null
            val answer = if (highest) scored.maxBy { it.voteAverage } else scored.minBy { it.voteAverage }
            recentPromptsRepository.addRecentMovie(answer.id)
            val titleId = if (highest) R.string.actor_highest_rated_title else R.string.actor_worst_rated_title
            UiTextPrompt(titleId, listOf(actor.name), scored.map { UiTextEntry(it == answer, it.title, rating(it.voteAverage)) })
        }
    }

    /**
     * Uses the default locale. For example, 6.84 shows as 6.8, and some locales write it with a
     * comma.
     */
    private fun rating(voteAverage: Double) = "%.1f".format(voteAverage)
}
