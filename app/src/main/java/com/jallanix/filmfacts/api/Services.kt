/*
 * Retrofit builds an implementation of each interface from its annotations and resolves paths
 * against the client's base URL. Every call suspends and returns a Response, so an HTTP error
 * status arrives as a Response with a null body instead of an exception, and callers must check
 * it. Transport failures still throw.
 */
package com.jallanix.filmfacts.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DiscoverService {
    /**
     * Each map entry becomes one query parameter, so the caller chooses every filter.
     */
    @GET("discover/movie")
    suspend fun discoverMovies(@QueryMap options: Map<String, String>): Response<DiscoverMoviesResponse>
}

interface ConfigurationService {
    @GET("configuration")
    suspend fun getConfiguration(): Response<ConfigurationResponse>
}

interface MovieService {
    @GET("movie/{movie_id}")
    suspend fun getMovieDetails(@Path("movie_id") movieId: Int, @QueryMap options: Map<String, String>): Response<MovieDetails>

    @GET("movie/{movie_id}/images")
    suspend fun getMovieImages(@Path("movie_id") movieId: Int, @QueryMap options: Map<String, String>): Response<MovieImagesResponse>

    @GET("movie/{movie_id}/credits")
    suspend fun getMovieCredits(@Path("movie_id") movieId: Int, @QueryMap options: Map<String, String>): Response<MovieCredits>
}

interface PersonService {
    @GET("person/{person_id}")
    suspend fun getPersonDetails(@Path("person_id") personId: Int, @QueryMap options: Map<String, String>): Response<PersonDetails>

    @GET("person/{person_id}/movie_credits")
    suspend fun getPersonMovieCredits(@Path("person_id") personId: Int, @QueryMap options: Map<String, String>): Response<PersonMovieCredits>
}

interface AuthenticationService {
    @GET("authentication/token/new")
    suspend fun createRequestToken(): Response<RequestTokenResponse>

    @POST("authentication/session/new")
    suspend fun createSession(@Body body: SessionRequest): Response<SessionResponse>

    @HTTP(method = "DELETE", path = "authentication/session", hasBody = true)
    suspend fun deleteSession(@Body body: DeleteSessionRequest): Response<DeleteSessionResponse>
}

interface AccountService {
    /**
     * The session id goes in the query string of every account call, and the id from
     * getAccountDetails is the account_id the other three calls need.
     */
    @GET("account")
    suspend fun getAccountDetails(@Query("session_id") sessionId: String): Response<AccountDetails>

    @GET("account/{account_id}/favorite/movies")
    suspend fun getFavoriteMovies(@Path("account_id") accountId: Int, @Query("session_id") sessionId: String): Response<DiscoverMoviesResponse>

    @GET("account/{account_id}/rated/movies")
    suspend fun getRatedMovies(@Path("account_id") accountId: Int, @Query("session_id") sessionId: String): Response<DiscoverMoviesResponse>

    @GET("account/{account_id}/watchlist/movies")
    suspend fun getWatchlistMovies(@Path("account_id") accountId: Int, @Query("session_id") sessionId: String): Response<DiscoverMoviesResponse>
}
