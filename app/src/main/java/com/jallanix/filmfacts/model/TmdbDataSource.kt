/*
 * Wraps each TMDB service call in TooManyRequestsDataSource.fetch. Every request first checks the
 * rate-limit block held by that object, then the Retrofit response is turned into its body or
 * null. A 429 reply throws TooManyRequestsException and blocks later calls from every method here,
 * because all of them go through the same tooManyRequestsDataSource. A non-success reply or a
 * JsonDataException gives null, so callers must handle null as well as the exception.
 */
package com.jallanix.filmfacts.model

import com.jallanix.filmfacts.api.ConfigurationResponse
import com.jallanix.filmfacts.api.ConfigurationService
import com.jallanix.filmfacts.api.DiscoverMoviesResponse
import com.jallanix.filmfacts.api.DiscoverService
import com.jallanix.filmfacts.api.MovieCredits
import com.jallanix.filmfacts.api.MovieDetails
import com.jallanix.filmfacts.api.MovieImagesResponse
import com.jallanix.filmfacts.api.MovieService
import com.jallanix.filmfacts.api.PersonDetails
import com.jallanix.filmfacts.api.PersonMovieCredits
import com.jallanix.filmfacts.api.PersonService
import javax.inject.Inject

class TmdbDataSource @Inject constructor(
    private val discoverService: DiscoverService,
    private val configurationService: ConfigurationService,
    private val personService: PersonService,
    private val movieService: MovieService,
    private val tooManyRequestsDataSource: TooManyRequestsDataSource
) {
    /**
     * The options map is handed to discoverService unchanged. An empty map adds no entries of its
     * own.
     */
    suspend fun discoverMovies(options: Map<String, String>): DiscoverMoviesResponse? =
        tooManyRequestsDataSource.fetch { discoverService.discoverMovies(options) }

    suspend fun getConfiguration(): ConfigurationResponse? =
        tooManyRequestsDataSource.fetch { configurationService.getConfiguration() }

    suspend fun getMovieDetails(id: Int, language: String): MovieDetails? =
        tooManyRequestsDataSource.fetch { movieService.getMovieDetails(id, mapOf("language" to language)) }

    suspend fun getMovieImages(id: Int): MovieImagesResponse? =
        tooManyRequestsDataSource.fetch { movieService.getMovieImages(id, emptyMap()) }

    suspend fun getMovieCredits(id: Int, language: String): MovieCredits? =
        tooManyRequestsDataSource.fetch { movieService.getMovieCredits(id, mapOf("language" to language)) }

    suspend fun getPersonDetails(id: Int, language: String): PersonDetails? =
        tooManyRequestsDataSource.fetch { personService.getPersonDetails(id, mapOf("language" to language)) }

    suspend fun getPersonMovieCredits(id: Int, language: String): PersonMovieCredits? =
        tooManyRequestsDataSource.fetch { personService.getPersonMovieCredits(id, mapOf("language" to language)) }
}
