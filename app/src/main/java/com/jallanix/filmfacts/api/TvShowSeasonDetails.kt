package com.jallanix.filmfacts.api

import com.squareup.moshi.Json as o_2

/**
 * Only airDate is typed nullable; posterPath stays a non-null String, marked NullableString
 * instead.
 */
data class TvShowSeasonDetails(
    @o_2(name = "id")
    val id: Int,
    @o_2(name = "name")
    val name: String,
    @o_2(name = "air_date")
    val airDate: String?,
    @o_2(name = "episode_count")
    val episodeCount: Int,
    @o_2(name = "poster_path")
    @NullableString
    val posterPath: String,
    @o_2(name = "season_number")
    val seasonNumber: Int,
    @o_2(name = "vote_average")
    val voteAverage: Float
)
