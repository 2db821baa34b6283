/*
 * Lets code name genres instead of raw ids; AwardAchievementsUseCase matches a round's genreId
 * against key.
 */
package com.jallanix.filmfacts.api

/**
 * TMDB movie genres; key is TMDB's genre id.
 */
enum class MovieGenre(val key: Int) {
    ACTION(28),
    ADVENTURE(12),
    ANIMATION(16),
    COMEDY(35),
    CRIME(80),
    DOCUMENTARY(99),
    DRAMA(18),
    FAMILY(10751),
    FANTASY(14),
    HISTORY(36),
    HORROR(27),
    MUSIC(10402),
    MYSTERY(9648),
    ROMANCE(10749),
    SCI_FI(878),
    THRILLER(53),
    WAR(10752),
    WESTERN(37)
}
