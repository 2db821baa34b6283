/*
 * Shared data types. DiscoverMovie and Actor map TMDB movie-list and cast JSON through Moshi, and
 * the others carry app-side results. Text fields marked NullableString default to "", which is why
 * callers test isNotBlank rather than null.
 */
package com.jallanix.filmfacts.model

import com.jallanix.filmfacts.api.NullableString
import com.squareup.moshi.Json

/** A movie of a TMDB movie list (discover, account lists). */
data class DiscoverMovie(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "release_date") @NullableString val releaseDate: String = "",
    @Json(name = "genre_ids") val genreIds: List<Int>,
    @Json(name = "poster_path") @NullableString val posterPath: String = "",
    @Json(name = "backdrop_path") @NullableString val backdropPath: String = "",
    @Json(name = "vote_average") val voteAverage: Double,
    @Json(name = "vote_count") val voteCount: Int,
    @Json(name = "popularity") val popularity: Double,
    @Json(name = "original_language") val originalLanguage: String
)

/** A TMDB cast member. */
data class Actor(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "character") @NullableString val character: String = "",
    @Json(name = "profile_path") @NullableString val profilePath: String = "",
    @Json(name = "popularity") val popularity: Double,
    @Json(name = "order") val order: Int
)

/**
 * Selects which size list of the images configuration imageUrl reads.
 */
enum class ImageKind { POSTER, BACKDROP, PROFILE }

/**
 * avatarUrl is "" when there is no avatar, and each count is 0 when its list failed to load.
 */
data class AccountData(
    val name: String,
    val avatarUrl: String,
    val favoriteCount: Int,
    val ratedCount: Int,
    val watchlistCount: Int
)

/** genreId -1 stands for all genres. */
data class UiGenre(val genreId: Int, val imagePath: String)

data class TriviaQuestionResult(val correct: Boolean, val durationMillis: Long)
