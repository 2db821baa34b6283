/*
 * Fetches movie data through TmdbDataSource and applies the user's settings to each request.
 * discoverMovies builds the discover query from the language, genre, cast, exclusion and year
 * settings. The other getters pass the user's language and turn failures into null or an empty
 * list. imageUrl loads the images configuration on first use, caches it, and builds full image
 * URLs from it.
 */
package com.jallanix.filmfacts.model

import com.jallanix.filmfacts.api.ImagesConfiguration
import com.jallanix.filmfacts.api.MovieDetails
import com.jallanix.filmfacts.api.MovieImagesResponse
import com.jallanix.filmfacts.api.PersonCastCredit
import com.jallanix.filmfacts.api.PersonDetails
import java.util.Calendar
import javax.inject.Inject

class FilmFactsRepository @Inject constructor(
    private val remoteDataSource: TmdbDataSource,
    private val userDataRepository: UserDataRepository
) {
    @Volatile
    private var imagesConfiguration: ImagesConfiguration? = null

    /**
     * One page of movies filtered by the user's settings (language, excluded genres, release years).
     * Empty on failure.
     */
    suspend fun discoverMovies(
        genreId: Int?,
        page: Int = 1,
        sortBy: String = "popularity.desc",
        minVoteCount: Int = 0,
        withCast: Int? = null
    ): List<DiscoverMovie> {
        val settings = userDataRepository.getUserSettings()
        // settings.language fills both the response language and the original-language filter, so
        // only movies first made in that language are found.
        val options = mutableMapOf(
            "language" to settings.language,
            "with_original_language" to settings.language,
            "page" to page.toString(),
            "sort_by" to sortBy,
            "vote_count.gte" to minVoteCount.toString()
        )
        genreId?.let { options["with_genres"] = it.toString() }
        withCast?.let { options["with_cast"] = it.toString() }
        // The requested genre is removed from the exclusions so that asking for it still works.
        // With no genre, "null" is removed, which matches no entry.
        val excluded = settings.excludedFilmGenres - genreId.toString()
        if (excluded.isNotEmpty()) options["without_genres"] = excluded.joinToString(",")
        // Year settings count back from the current year. A start of 10 and an end of 0 span from
        // January 1 ten years ago to December 31 this year.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        settings.yearRangeStart?.let { options["primary_release_date.gte"] = "${year - it}-01-01" }
        settings.yearRangeEnd?.let { options["primary_release_date.lte"] = "${year - it}-12-31" }
        // A failed request yields an empty list, so callers cannot tell a failure from having no
        // matches.
        return remoteDataSource.discoverMovies(options)?.results ?: emptyList()
    }

    suspend fun getMovieDetails(id: Int): MovieDetails? = remoteDataSource.getMovieDetails(id, language())

    suspend fun getMovieImages(id: Int): MovieImagesResponse? = remoteDataSource.getMovieImages(id)

    suspend fun getMovieCredits(id: Int): List<Actor> =
        remoteDataSource.getMovieCredits(id, language())?.cast ?: emptyList()

    suspend fun getActorDetails(id: Int): PersonDetails? = remoteDataSource.getPersonDetails(id, language())

    suspend fun getActorMovieCredits(id: Int): List<PersonCastCredit> =
        remoteDataSource.getPersonMovieCredits(id, language())?.cast ?: emptyList()

    /** Full URL of a TMDB image path, "" for a blank path or without configuration. */
    suspend fun imageUrl(path: String, kind: ImageKind = ImageKind.POSTER): String {
        if (path.isBlank()) return ""
        // A failed configuration fetch is not cached, so the next call tries again.
        val images = imagesConfiguration
            ?: remoteDataSource.getConfiguration()?.images?.also { imagesConfiguration = it }
            ?: return ""
        val sizes = when (kind) {
            ImageKind.POSTER -> images.posterSizes
            ImageKind.BACKDROP -> images.backdropSizes
            ImageKind.PROFILE -> images.profileSizes
        }
        // Prefers w500. Otherwise it takes the last listed size, and original when the list is
        // empty.
        val size = if ("w500" in sizes) "w500" else sizes.lastOrNull() ?: "original"
        return images.secureBaseUrl + size + path
    }

    private suspend fun language() = userDataRepository.getUserSettings().language
}
