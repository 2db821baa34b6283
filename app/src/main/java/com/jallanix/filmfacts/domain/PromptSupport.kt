/*
 * Shared helpers for the prompt use cases. They fetch a discover page, pick an actor from movie
 * casts, gather distractor casts, and choose items with distinct displayed values. A use case
 * usually calls discoverRandomPage, then withActor, whose build callback returns null to reject a
 * candidate so the loop tries another movie. RecentPromptsRepository is read to skip recent movies
 * and actors. It is written only once a prompt has been built.
 */
package com.jallanix.filmfacts.domain

import com.jallanix.filmfacts.api.PersonCastCredit
import com.jallanix.filmfacts.model.Actor
import com.jallanix.filmfacts.model.DiscoverMovie
import com.jallanix.filmfacts.model.FilmFactsRepository
import com.jallanix.filmfacts.model.RecentPromptsRepository
import com.jallanix.filmfacts.model.UiPrompt
import com.jallanix.filmfacts.model.UiTextEntry
import com.jallanix.filmfacts.model.UiTextPrompt
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Helpers shared by the prompt use cases.

internal const val OPTIONS = 4
// Only the top-billed cast members of a movie are asked about.
private const val CAST_DEPTH = 10
/**
 * Pages are drawn from 1 to 3.
 */
private const val MAX_PAGE = 3

/**
 * Matches the literal mark anywhere in the name, e.g. "Narrator (voice)". withoutVoiceMark turns
 * that into "Narrator".
 */
internal fun isVoiceRole(character: String) = character.contains("(voice)")

internal fun String.withoutVoiceMark() = replace("(voice)", "").trim()

/**
 * Takes the first four characters as the year, e.g. 2004-11-05 gives 2004. A blank date gives
 * null, and the text is not checked to be digits.
 */
internal fun year(releaseDate: String): String? = releaseDate.take(4).ifBlank { null }

/** A random one of the first pages, or the first page when that one is too short. */
internal suspend fun FilmFactsRepository.discoverRandomPage(genreId: Int?, sortBy: String = "popularity.desc"): List<DiscoverMovie> {
    val page = (1..MAX_PAGE).random()
    val movies = discoverMovies(genreId, page = page, sortBy = sortBy)
    // A later page with fewer than eight results falls back to page 1. For example, page 3 with
    // five movies is replaced by page 1.
    return if (movies.size < OPTIONS * 2 && page > 1) discoverMovies(genreId, sortBy = sortBy) else movies
}

/**
 * Picks a top-billed, not recent actor (passing accept) from the cast of a few of the movies and hands
 * it to build with its movie and that movie's cast; the first non-null result wins and marks the actor recent.
 */
internal suspend fun <R> FilmFactsRepository.withActor(
    movies: List<DiscoverMovie>, recent: RecentPromptsRepository, accept: (Actor) -> Boolean = { true },
    build: suspend (movie: DiscoverMovie, actor: Actor, cast: List<Actor>) -> R?
): R? {
    // At most eight non-recent movies are tried, in random order. Each try costs one credits
    // request.
    for (movie in movies.filterNot { recent.isRecentMovie(it.id) }.shuffled().take(OPTIONS * 2)) {
        val cast = getMovieCredits(movie.id)
        // Qualifying actors have order below 10, are not recent and pass accept. A movie with no
        // such actor is skipped.
        val actor = cast.filter { it.order < CAST_DEPTH && !recent.isRecentActor(it.id) && accept(it) }.randomOrNull() ?: continue
        build(movie, actor, cast)?.let {
            // The actor is recorded only after build succeeds, so actors whose build was rejected
            // stay available.
            recent.addRecentActor(actor.id)
            return it
        }
    }
    return null
}

/** Top-billed cast members of a few of the movies, each once. */
internal suspend fun FilmFactsRepository.gatherCast(movies: List<DiscoverMovie>, movieCount: Int = 3): List<Actor> =
    coroutineScope { movies.shuffled().take(movieCount).map { async { getMovieCredits(it.id) } }.awaitAll() }
        .flatten().filter { it.order < CAST_DEPTH }.distinctBy { it.id }

/** count random elements with distinct keys, or null when there are too few. */
internal fun <T, K> List<T>.pickDistinct(count: Int, key: (T) -> K): List<T>? =
    shuffled().distinctBy(key).take(count).takeIf { it.size == count }

/**
 * Neither list is deduplicated against the other, so answers and wrong must not overlap. The
 * shuffle puts the answer at a random position.
 */
internal inline fun <T, E> entries(answers: List<T>, wrong: List<T>, entry: (T, Boolean) -> E): List<E> =
    (answers.map { entry(it, true) } + wrong.map { entry(it, false) }).shuffled()

/**
 * A prompt over 4 actors of discovered movies whose filmographies give distinct stat values;
 * the answer has the highest (or lowest) value, shown through label.
 */
internal suspend fun FilmFactsRepository.actorStatPrompt(
    genreId: Int?, recent: RecentPromptsRepository, titleId: Int, highest: Boolean,
    stat: (List<PersonCastCredit>) -> Int?, label: (Int) -> String
): UiPrompt? {
    // Up to twelve non-recent actors are scored, which leaves room for null stats and repeated
    // values among them.
    val actors = gatherCast(discoverRandomPage(genreId)).filterNot { recent.isRecentActor(it.id) }.shuffled().take(OPTIONS * 3)
    // Each actor's credits are fetched concurrently. Actors with a null stat are dropped before
    // four with distinct values are picked, and fewer than four gives null.
    val scored = coroutineScope { actors.map { async { it to stat(getActorMovieCredits(it.id)) } }.awaitAll() }
        .mapNotNull { (actor, value) -> value?.let { actor to it } }
        .pickDistinct(OPTIONS) { it.second } ?: return null
    // With distinct values the maximum or minimum is unique. Only the answer actor is marked
    // recent.
    val answer = if (highest) scored.maxBy { it.second } else scored.minBy { it.second }
    recent.addRecentActor(answer.first.id)
    return UiTextPrompt(titleId, emptyList(), scored.map { UiTextEntry(it == answer, it.first.name, label(it.second)) })
}
