/*
 * Builds lists of movie or actor details from the repository by drawing random candidates and
 * fetching them concurrently. Each list function works in rounds: a round draws exactly the number
 * still missing, without replacement, fetches them in parallel, then drops null lookups and filter
 * rejects. A round that cannot be filled stops the loop, so the result may be shorter than target
 * but never longer. getMovieImage separately picks one backdrop.
 */
package com.jallanix.filmfacts.domain

import com.jallanix.filmfacts.api.MovieDetails
import com.jallanix.filmfacts.api.MovieImage
import com.jallanix.filmfacts.api.PersonDetails
import com.jallanix.filmfacts.model.Actor
import com.jallanix.filmfacts.model.DiscoverMovie
import com.jallanix.filmfacts.model.FilmFactsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Example with target 5 and 8 movies: round one sends 5 and two fail the filter, so 3 are kept;
 * round two sends 2 of the 3 left. With only 1 left, the loop would stop and return the 3. A
 * target of zero or less returns an empty list.
 */
suspend fun FilmFactsRepository.getMovieDetails(
    movies: List<DiscoverMovie>, target: Int, filter: (MovieDetails) -> Boolean = {true}): List<MovieDetails> {
    val remainingMovies = movies.toMutableList()
    val result = mutableListOf<MovieDetails>()
    while(result.size < target) {

        //Make sure we'll have enough remaining movies
        if (remainingMovies.size >= target - result.size) {

            //Select a random sample of movies
            val moviesToSend = mutableListOf<DiscoverMovie>()
            (0 until target - result.size).forEach { _ ->
                val randomElement = remainingMovies.random()
                // Removing the drawn movie keeps it from being sent again in a later round.
                remainingMovies.remove(randomElement)
                moviesToSend.add(randomElement)
            }

            //Query the selected movies.
            val moviesRetrieved = coroutineScope {
                moviesToSend.map {
                    async {
                        // Calls the repository's single-id lookup; a null reply is dropped below
                        // and is not retried. If any lookup throws, coroutineScope fails the whole
                        // call.
                        this@getMovieDetails.getMovieDetails(it.id)
                    }
                }.awaitAll().filterNotNull()
            }

            //Only add movies which pass the filter.
            val filteredMoviesRetrieved  = moviesRetrieved.filter { filter(it) }
            result.addAll(filteredMoviesRetrieved)
        } else {

            //No point in continuing
            break
        }
    }
    return result
}

suspend fun FilmFactsRepository.getMovieImage(movie: DiscoverMovie): MovieImage? {
    val images = this.getMovieImages(movie.id)
    // Only backdrops with no language are considered, and the one with the most votes wins; the
    // result is null when there are no images, no backdrops or no language-free backdrop.
    return images?.backdrops?.filter { it.language == null }?.maxByOrNull{ it.voteCount }
}

/**
 * Runs the same rounds as getMovieDetails, over actors and PersonDetails.
 */
suspend fun FilmFactsRepository.getActorDetails(actors: List<Actor>, target: Int, filter: (PersonDetails) -> Boolean = {true}): List<PersonDetails> {
    val remainingActors = actors.toMutableList()
    val result = mutableListOf<PersonDetails>()
    while(result.size < target) {

        //Make sure we'll have enough remaining actors
        if (remainingActors.size >= target - result.size) {

            //Select a random sample of actors
            val actorsToSend = mutableListOf<Actor>()
            (0 until target - result.size).forEach { _ ->
                val randomElement = remainingActors.random()
                remainingActors.remove(randomElement)
                actorsToSend.add(randomElement)
            }

            //Query the selected actors.
            val actorsDetails = coroutineScope {
                (
                        actorsToSend.map {
                            async {
                                this@getActorDetails.getActorDetails(it.id)
                            }
                        }.awaitAll().filterNotNull()
                        )}

            //Only add actors which pass the filter.
            val filteredActors  = actorsDetails.filter { filter(it) }
            result.addAll(filteredActors)
        } else {

            //No point in continuing
            break
        }
    }
    return result
}
