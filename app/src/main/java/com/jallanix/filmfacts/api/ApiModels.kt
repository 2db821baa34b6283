/*
 * Kotlin mirrors of TMDB's JSON for Moshi's reflective Kotlin adapter; the @Json names give the
 * wire keys, so property names may differ from them. A property that is non-null and has no
 * default must arrive non-null, or the parse throws. The adapter skips JSON keys that have no
 * matching property, which is why the TV show types can map id alone.
 */
package com.jallanix.filmfacts.api

import com.jallanix.filmfacts.model.Actor
import com.jallanix.filmfacts.model.DiscoverMovie
import com.squareup.moshi.Json

// TMDB response and request bodies. A @NullableString property defaults to "" when missing.

data class DiscoverMoviesResponse(
    @Json(name = "page") val page: Int,
    @Json(name = "results") val results: List<DiscoverMovie>,
    @Json(name = "total_pages") val totalPages: Int,
    @Json(name = "total_results") val totalResults: Int
)

/**
 * id is the same TMDB genre id that MovieGenre.key holds, so the two can be compared directly.
 */
data class Genre(@Json(name = "id") val id: Int, @Json(name = "name") val name: String)

/**
 * revenue is a Long because totals such as 2,800,000,000 exceed Int's maximum of 2,147,483,647.
 */
data class MovieDetails(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "release_date") @NullableString val releaseDate: String = "",
    @Json(name = "revenue") val revenue: Long,
    @Json(name = "vote_average") val voteAverage: Double,
    @Json(name = "vote_count") val voteCount: Int,
    @Json(name = "poster_path") @NullableString val posterPath: String = "",
    @Json(name = "backdrop_path") @NullableString val backdropPath: String = "",
    @Json(name = "genres") val genres: List<Genre>,
    @Json(name = "original_language") val originalLanguage: String,
    @Json(name = "popularity") val popularity: Double
)

/**
 * language is the only nullable field here, so a JSON null for iso_639_1 reads as null rather than
 * failing the parse.
 */
data class MovieImage(
    @Json(name = "file_path") val filePath: String,
    @Json(name = "iso_639_1") val language: String?,
    @Json(name = "vote_count") val voteCount: Int,
    @Json(name = "vote_average") val voteAverage: Double,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int
)

/**
 * Both image lists are nullable, so callers have to handle a missing or null array separately from
 * an empty one.
 */
data class MovieImagesResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "backdrops") val backdrops: List<MovieImage>?,
    @Json(name = "posters") val posters: List<MovieImage>?
)

data class MovieCredits(@Json(name = "id") val id: Int, @Json(name = "cast") val cast: List<Actor>)

data class PersonDetails(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "birthday") val birthday: String?,
    @Json(name = "profile_path") @NullableString val profilePath: String = "",
    @Json(name = "popularity") val popularity: Double
)

data class PersonMovieCredits(@Json(name = "id") val id: Int, @Json(name = "cast") val cast: List<PersonCastCredit>)

/** A voice role is a credit whose character contains "(voice)". */
data class PersonCastCredit(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "character") @NullableString val character: String = "",
    @Json(name = "release_date") @NullableString val releaseDate: String = "",
    @Json(name = "vote_average") val voteAverage: Double,
    @Json(name = "vote_count") val voteCount: Int,
    @Json(name = "genre_ids") val genreIds: List<Int>,
    @Json(name = "poster_path") @NullableString val posterPath: String = "",
    @Json(name = "popularity") val popularity: Double,
    @Json(name = "original_language") val originalLanguage: String
)

data class ConfigurationResponse(@Json(name = "images") val images: ImagesConfiguration)

data class ImagesConfiguration(
    @Json(name = "secure_base_url") val secureBaseUrl: String,
    @Json(name = "poster_sizes") val posterSizes: List<String>,
    @Json(name = "backdrop_sizes") val backdropSizes: List<String>,
    @Json(name = "profile_sizes") val profileSizes: List<String>
)

/**
 * expiresAt stays the raw string from the response; nothing here parses it.
 */
data class RequestTokenResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "request_token") val requestToken: String,
    @Json(name = "expires_at") val expiresAt: String
)

/**
 * Sent as the JSON body of createSession, whose response carries the new sessionId.
 */
data class SessionRequest(@Json(name = "request_token") val requestToken: String)

data class SessionResponse(@Json(name = "success") val success: Boolean, @Json(name = "session_id") val sessionId: String)

data class DeleteSessionRequest(@Json(name = "session_id") val sessionId: String)

data class DeleteSessionResponse(@Json(name = "success") val success: Boolean)

data class AccountDetails(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "username") val username: String,
    @Json(name = "avatar") val avatar: Avatar
)

/**
 * Avatar and TmdbAvatar mirror the nesting avatar.tmdb.avatar_path; only the innermost path may be
 * null.
 */
data class Avatar(@Json(name = "tmdb") val tmdb: TmdbAvatar)

data class TmdbAvatar(@Json(name = "avatar_path") val avatarPath: String?)

data class TvShowDetails(@Json(name = "id") val id: Int)

data class TvShowCredits(@Json(name = "id") val id: Int)

data class TvShowImageResponse(@Json(name = "id") val id: Int)
