/*
 * Asks which of four backdrop images belongs to a named movie. Up to six non-recent movies with
 * distinct titles are drawn from a random discover page, and their images are fetched in parallel.
 * The first four that have an image become the options. The first of those is the answer and is
 * marked recent.
 */
package com.jallanix.filmfacts.domain

import android.content.Context
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.model.CalendarProvider
import com.jallanix.filmfacts.model.FilmFactsRepository
import com.jallanix.filmfacts.model.ImageKind
import com.jallanix.filmfacts.model.RecentPromptsRepository
import com.jallanix.filmfacts.model.UiImageEntry
import com.jallanix.filmfacts.model.UiImagePrompt
import com.jallanix.filmfacts.model.UiPrompt
import com.jallanix.filmfacts.model.UserDataRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** Which of 4 backdrops is from the named movie. */
class GetMovieImageUseCase(
    private val context: Context,
    private val filmFactsRepository: FilmFactsRepository,
    private val recentPromptsRepository: RecentPromptsRepository,
    private val userDataRepository: UserDataRepository,
    private val calendarProvider: CalendarProvider
) {
    suspend operator fun invoke(genreId: Int?): UiPrompt? {
        val movies = filmFactsRepository.discoverRandomPage(genreId)
            .filterNot { recentPromptsRepository.isRecentMovie(it.id) }.distinctBy { it.title }.shuffled().take(OPTIONS + 2)
        val found = coroutineScope {
            movies.map { movie -> async { filmFactsRepository.getMovieImage(movie)?.let { movie to it } } }.awaitAll()
        }.filterNotNull().take(OPTIONS)
        if (found.size < OPTIONS) return null
        // The answer is random because the list was shuffled earlier. The entries are shuffled
        // again so its position gives nothing away.
        val answer = found.first().first
        recentPromptsRepository.addRecentMovie(answer.id)
        val entries = found.map { (movie, image) ->
            UiImageEntry(movie == answer, null, movie.title, filmFactsRepository.imageUrl(image.filePath, ImageKind.BACKDROP))
        }
        return UiImagePrompt(R.string.movie_image_title, listOf(answer.title), entries.shuffled())
    }
}
