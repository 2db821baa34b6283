/*
 * Declares Retrofit suspend calls that fetch a show's details, credits or images by id, with extra
 * query parameters passed as a map, and returns the whole Response so callers can check its
 * status.
 */
package com.jallanix.filmfacts.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TvShowService {

    @GET("tv/{show_id}")
    suspend fun getTvShowDetails(@Path("show_id") showId: Int, @QueryMap options: Map<String, String>): Response<TvShowDetails>

    @GET("tv/{show_id}/credits")
    suspend fun getTvShowCredits(@Path("show_id") showId: Int, @QueryMap options: Map<String, String>): Response<TvShowCredits>

    @GET("tv/{show_id}/images")
    suspend fun getTvShowImages(@Path("show_id") showId: Int, @QueryMap options: Map<String, String>): Response<TvShowImageResponse>

    companion object {
        // A single shared mutable map; every call given it sends the same query parameters.
        val options = HashMap<String, String>()
    }
}
