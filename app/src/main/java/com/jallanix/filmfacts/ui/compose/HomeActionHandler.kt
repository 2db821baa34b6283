/*
 * Turns a home-screen action into view-model calls and a navigation step. Only a genre start is
 * acted on; any other action type falls through and does nothing.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.navigation.NavHostController
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel
import com.jallanix.filmfacts.viewmodel.TriviaSessionsViewModel

internal class HomeActionHandler(
    private val filmFactsViewModel: FilmFactsViewModel,
    private val triviaSessionsViewModel: TriviaSessionsViewModel,
    private val navController: NavHostController,
) : (HomeScreenAction) -> Unit {
    override fun invoke(action: HomeScreenAction) {
        // Starting a genre begins a new trivia session and opens the trivia screen
        if (action is HomeScreenAction.StartGenre) {
            // The genre is requested first, then the session is started and the prompts are loaded
            // with a limit of 7. All three calls run before the trivia route is pushed.
            filmFactsViewModel.requestGenre(genreId = action.genreId)
            triviaSessionsViewModel.startTriviaSession()
            filmFactsViewModel.loadPrompts(limit = 7)
            navController.navigate("TRIVIA_SCREEN")
        }
    }
}
