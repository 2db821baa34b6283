/*
 * Asks which of four actors had the earliest credit by handing actorStatPrompt a
 * minimum-release-year stat, with the lowest value as the answer.
 */
package com.jallanix.filmfacts.domain

import android.content.Context
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.model.FilmFactsRepository
import com.jallanix.filmfacts.model.RecentPromptsRepository
import com.jallanix.filmfacts.model.UiPrompt

/** Which of 4 actors had the earliest movie credit (by release year). */
class GetEarliestFilmographyUseCase(
    private val context: Context,
    private val filmFactsRepository: FilmFactsRepository,
    private val recentPromptsRepository: RecentPromptsRepository
) {
    suspend operator fun invoke(genreId: Int?): UiPrompt? =
        filmFactsRepository.actorStatPrompt(
            genreId, recentPromptsRepository, R.string.actor_earliest_filmography_title, highest = false,
            stat = { credits -> credits.mapNotNull { year(it.releaseDate)?.toIntOrNull() }.minOrNull() },
            label = { it.toString() }
        )
}
