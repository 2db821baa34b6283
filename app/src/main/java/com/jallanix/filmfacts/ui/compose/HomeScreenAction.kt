package com.jallanix.filmfacts.ui.compose

/**
 * Actions sent from the home screen to its handler.
 */
sealed class HomeScreenAction {
    /** Starts a round of the genre; null means all genres. */
    data class StartGenre(val genreId: Int?) : HomeScreenAction()
}
