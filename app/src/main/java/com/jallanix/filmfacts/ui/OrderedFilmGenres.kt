/*
 * Fixed list of movie genres in alphabetical order of their constant names, for the UI to show
 * them.
 */
package com.jallanix.filmfacts.ui

import com.jallanix.filmfacts.api.MovieGenre

/**
 * A genre left out of this list is not covered by this ordering.
 */
val orderedFilmGenres: List<MovieGenre> =
    listOf(
        MovieGenre.ACTION,
        MovieGenre.ADVENTURE,
        MovieGenre.ANIMATION,
        MovieGenre.COMEDY,
        MovieGenre.CRIME,
        MovieGenre.DOCUMENTARY,
        MovieGenre.DRAMA,
        MovieGenre.FAMILY,
        MovieGenre.FANTASY,
        MovieGenre.HISTORY,
        MovieGenre.HORROR,
        MovieGenre.MUSIC,
        MovieGenre.MYSTERY,
        MovieGenre.ROMANCE,
        MovieGenre.SCI_FI,
        MovieGenre.THRILLER,
        MovieGenre.WAR,
        MovieGenre.WESTERN
    )
