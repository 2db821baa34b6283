/*
 * Builds a text question asking which actor played a named, non-voice character in a discovered
 * movie. It fetches a random discover page. withActor then picks a top-billed actor whose
 * character is non-blank and not a voice role. Wrong names come from the casts of up to three
 * other movies on the page. The movie is marked recent only once a full set of options exists.
 */
package com.jallanix.filmfacts.domain

import android.content.Context
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.model.FilmFactsRepository
import com.jallanix.filmfacts.model.RecentPromptsRepository
import com.jallanix.filmfacts.model.UiPrompt
import com.jallanix.filmfacts.model.UiTextEntry
import com.jallanix.filmfacts.model.UiTextPrompt
import com.jallanix.filmfacts.model.UserDataRepository

/** Who played a (non-voice) character in a discovered movie. */
class GetActorRolesUseCase(
    private val context: Context,
    private val filmFactsRepository: FilmFactsRepository,
    private val recentPromptsRepository: RecentPromptsRepository,
    private val userDataRepository: UserDataRepository
) {
    suspend operator fun invoke(genreId: Int?): UiPrompt? {
        val movies = filmFactsRepository.discoverRandomPage(genreId)
        return filmFactsRepository.withActor(movies, recentPromptsRepository, { it.character.isNotBlank() && !isVoiceRole(it.character) }) { movie, actor, cast ->
            val castIds = cast.map { it.id }.toSet()
            // Wrong names skip everyone in the chosen movie's cast, so no distractor also appears
            // in it. They also skip the actor's own name, in case the same name shows up under
            // another id.
            val wrong = filmFactsRepository.gatherCast(movies - movie).filter { it.id !in castIds }
                .map { it.name }.filter { it != actor.name }.distinct().shuffled().take(OPTIONS - 1)
            // Fewer than three distinct names makes withActor try its next movie instead of
            // showing a short prompt.
            if (wrong.size < OPTIONS - 1) return@withActor null
            recentPromptsRepository.addRecentMovie(movie.id)
            UiTextPrompt(R.string.actor_roles_title, listOf(actor.character, movie.title),
                entries(listOf(actor.name), wrong) { name, isAnswer -> UiTextEntry(isAnswer, name) })
        }
    }
}
