/*
 * Asks which of four actors has the most movie credits by handing a credit-count stat and a
 * singular or plural label to actorStatPrompt, with the highest value as the answer.
 */
package com.jallanix.filmfacts.domain

import android.content.Context
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.model.FilmFactsRepository
import com.jallanix.filmfacts.model.RecentPromptsRepository
import com.jallanix.filmfacts.model.UiPrompt

/** Which of 4 actors has the most movie credits. */
class GetBiggestFilmographyUseCase(
    private val context: Context,
    private val filmFactsRepository: FilmFactsRepository,
    private val recentPromptsRepository: RecentPromptsRepository
) {
    suspend operator fun invoke(genreId: Int?): UiPrompt? =
        filmFactsRepository.actorStatPrompt(
            genreId, recentPromptsRepository, R.string.actor_longest_filmography_title, highest = true,
            stat = { credits -> credits.size.takeIf { it > 0 } },
            label = { context.getString(if (it == 1) R.string.suffix_filmography else R.string.suffix_filmography_plural, it) }
        )
}
