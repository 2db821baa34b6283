/*
 * Holds one season of a TV show as decoded from JSON by Moshi, with each property tied to its
 * snake_case key through @Json.
 */
package com.jallanix.filmfacts.api

import com.squareup.moshi.Json

data class TvShowSeasonDetails(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "air_date")
    val airDate: String?,
    @Json(name = "episode_count")
    val episodeCount: Int,
    @Json(name = "poster_path")
    @NullableString
    val posterPath: String,
    @Json(name = "season_number")
    val seasonNumber: Int,
    @Json(name = "vote_average")
    val voteAverage: Float
)
