/*
 * Builds the genre picker list: the all-genres entry, then every genre not excluded, each paired
 * with a poster URL. Remembered URLs come from GenreImageRepository. Missing ones are found
 * through discover concurrently and saved, so later calls skip the network.
 */
package com.jallanix.filmfacts.domain

import android.content.Context
import com.jallanix.filmfacts.model.FilmFactsRepository
import com.jallanix.filmfacts.model.GenreImageRepository
import com.jallanix.filmfacts.model.UiGenre
import com.jallanix.filmfacts.ui.orderedFilmGenres
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** "All genres" (-1) then each genre not excluded, each with a remembered or newly found poster url ("" when none). */
class GetGenreImagesUseCase(
    private val context: Context,
    private val filmFactsRepository: FilmFactsRepository,
    private val genreImageRepository: GenreImageRepository
) {
    suspend operator fun invoke(excludedGenres: List<String>): List<UiGenre> {
        // Genre keys are compared as strings because the excluded list holds strings.
        val genreIds = listOf(-1) + orderedFilmGenres.map { it.key }.filterNot { it.toString() in excludedGenres }
        return coroutineScope {
            // One async per genre runs the lookups in parallel, and awaitAll keeps input order, so
            // all genres stays first.
            genreIds.map { id -> async { UiGenre(id, genreImageRepository.getImage(id) ?: findImage(id)) } }.awaitAll()
        }
    }

    private suspend fun findImage(genreId: Int): String {
        // Genre -1 means no genre filter. The most popular movie that has a poster supplies the
        // image, and no such movie gives "".
        val movie = filmFactsRepository.discoverMovies(genreId.takeIf { it != -1 })
            .filter { it.posterPath.isNotBlank() }.maxByOrNull { it.popularity } ?: return ""
        return filmFactsRepository.imageUrl(movie.posterPath).also {
            // A blank URL, for example when no image configuration could be loaded, is not saved,
            // so the next call looks it up again.
            if (it.isNotBlank()) genreImageRepository.saveImage(genreId, it)
        }
    }
}
