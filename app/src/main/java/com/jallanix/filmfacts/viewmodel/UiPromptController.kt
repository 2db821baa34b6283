/*
 * Builds a batch of trivia prompts by drawing at random from eight prompt-producing use cases. The
 * constructor wraps each use case in a suspend lambda of the same shape, taking an optional genre
 * id and returning a prompt or null, so getPrompts can pick one and call it without knowing its
 * type. Calls run one after another in the caller's coroutine, and the same use case may be drawn
 * more than once in a batch.
 */
package com.jallanix.filmfacts.viewmodel

import com.jallanix.filmfacts.domain.GetActorRolesUseCase
import com.jallanix.filmfacts.domain.GetBiggestFilmographyUseCase
import com.jallanix.filmfacts.domain.GetEarliestFilmographyUseCase
import com.jallanix.filmfacts.domain.GetMovieImageUseCase
import com.jallanix.filmfacts.domain.GetMoviesStarringActorUseCase
import com.jallanix.filmfacts.domain.GetScoredMoviesStarringActorUseCase
import com.jallanix.filmfacts.domain.GetTopGrossingMoviesUseCase
import com.jallanix.filmfacts.domain.GetVoiceActorRolesUseCase
import com.jallanix.filmfacts.model.RecentPromptsRepository
import com.jallanix.filmfacts.model.UiPrompt
import javax.inject.Inject

class UiPromptController @Inject constructor(
    private val recentPromptsRepository: RecentPromptsRepository,
    private val voiceActorRolesUseCase: GetVoiceActorRolesUseCase,
    private val topGrossingUseCase: GetTopGrossingMoviesUseCase,
    private val moviesStarringActorUseCase: GetMoviesStarringActorUseCase,
    private val scoredMoviesStarringActorUseCase: GetScoredMoviesStarringActorUseCase,
    private val biggestFilmographyUseCase: GetBiggestFilmographyUseCase,
    private val earliestFilmographyUseCase: GetEarliestFilmographyUseCase,
    private val actorRolesUseCase: GetActorRolesUseCase,
    private val movieImageUseCase: GetMovieImageUseCase
) {
    /**
     * Eight entries, each passing the genre id on unchanged; the list is never empty, so random()
     * cannot throw.
     */
    private val useCases = listOf<suspend (Int?) -> UiPrompt?>(
        { voiceActorRolesUseCase(it) },
        { topGrossingUseCase(it) },
        { moviesStarringActorUseCase(it) },
        { scoredMoviesStarringActorUseCase(it) },
        { biggestFilmographyUseCase(it) },
        { earliestFilmographyUseCase(it) },
        { actorRolesUseCase(it) },
        { movieImageUseCase(it) }
    )

    /** Up to limit prompts from randomly picked use cases; a use case without a prompt lets another try, limit * 4 tries at most. */
    suspend fun getPrompts(genreId: Int?, limit: Int): List<UiPrompt> {
        val prompts = mutableListOf<UiPrompt>()
        // With limit 3 there are at most 12 draws; a limit of 0 or below runs no draw and yields
        // an empty list.
        repeat(limit * 4) {
            // Checked before each draw, so the list never grows past limit and the loop stops
            // early once it is full.
            if (prompts.size >= limit) return prompts
            // A null result adds nothing and only uses up one of the tries.
            useCases.random()(genreId)?.let { prompts += it }
        }
        return prompts
    }
}
