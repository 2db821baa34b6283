/*
 * Asks which of four posters is a movie the chosen actor appeared in. withActor picks a top-billed
 * actor from the discover page. The answer comes from that actor's own credits, and the wrong
 * options are movies on the same page outside those credits. If no answer or too few wrong options
 * exist, withActor moves on to another movie.
 */
package com.jallanix.filmfacts.domain

import android.content.Context
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.model.FilmFactsRepository
import com.jallanix.filmfacts.model.RecentPromptsRepository
import com.jallanix.filmfacts.model.UiImageEntry
import com.jallanix.filmfacts.model.UiImagePrompt
import com.jallanix.filmfacts.model.UiPrompt

/** Which movie starred the actor: the answer is one of the actor's better known movies, the others are discovered movies without them. */
class GetMoviesStarringActorUseCase(
    private val context: Context,
    private val filmFactsRepository: FilmFactsRepository,
    private val recentPromptsRepository: RecentPromptsRepository
) {
    suspend operator fun invoke(genreId: Int?): UiPrompt? {
        val movies = filmFactsRepository.discoverRandomPage(genreId)
        return filmFactsRepository.withActor(movies, recentPromptsRepository) { _, actor, _ ->
            val credits = filmFactsRepository.getActorMovieCredits(actor.id)
            val creditIds = credits.map { it.id }.toSet()
            // The answer is a random pick among the five most popular credits that have a poster
            // and at least one vote, are not recent, and carry the chosen genre when there is one.
            // None at all makes withActor try another movie.
            val answer = credits
                .filter { it.posterPath.isNotBlank() && it.voteCount > 0 && !recentPromptsRepository.isRecentMovie(it.id) }
                .filter { genreId == null || genreId in it.genreIds }
                .sortedByDescending { it.popularity }.take(5).randomOrNull() ?: return@withActor null
            // Distractors exclude every movie in the actor's credits and anything titled like the
            // answer, so none of them is also correct.
            val wrong = movies.filter { it.id !in creditIds && it.posterPath.isNotBlank() && it.title != answer.title }
                .distinctBy { it.title }.shuffled().take(OPTIONS - 1)
            if (wrong.size < OPTIONS - 1) return@withActor null
            // Only the answer movie is marked recent; the distractors stay available for later
            // prompts.
            recentPromptsRepository.addRecentMovie(answer.id)
            val entries = wrong.map {
                UiImageEntry(false, it.title, year(it.releaseDate), filmFactsRepository.imageUrl(it.posterPath))
            } + UiImageEntry(true, answer.title, year(answer.releaseDate), filmFactsRepository.imageUrl(answer.posterPath))
            UiImagePrompt(R.string.actor_starred_title, listOf(actor.name), entries.shuffled())
        }
    }
}
