/*
 * Asks either which character an actor voiced or, when reversed, who voiced a given character. It
 * uses animation movies unless a genre is given. withActor picks a top-billed voice role from a
 * discover page. Wrong options come from that movie's cast and the voice casts of up to three
 * other movies. If a branch ends with fewer than four entries, withActor tries another movie, and
 * only a built prompt marks its movie recent.
 */
package com.jallanix.filmfacts.domain

import android.content.Context
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.api.MovieGenre
import com.jallanix.filmfacts.model.FilmFactsRepository
import com.jallanix.filmfacts.model.RecentPromptsRepository
import com.jallanix.filmfacts.model.UiPrompt
import com.jallanix.filmfacts.model.UiTextEntry
import com.jallanix.filmfacts.model.UiTextPrompt
import com.jallanix.filmfacts.model.UserDataRepository
import kotlin.random.Random

/** Which character an actor voiced, or (reversed) who voiced a character; animations unless another genre is asked. */
class GetVoiceActorRolesUseCase(
    private val context: Context,
    private val filmFactsRepository: FilmFactsRepository,
    private val recentPromptsRepository: RecentPromptsRepository,
    private val userDataRepository: UserDataRepository
) {
    suspend operator fun invoke(genreId: Int?): UiPrompt? {
        val reversed = Random.nextBoolean()
        val movies = filmFactsRepository.discoverRandomPage(genreId ?: MovieGenre.ANIMATION.key)
        // A voice role needs the (voice) mark and some text left once the mark is removed, so a
        // character that is only "(voice)" is rejected.
        val isVoice = { character: String -> isVoiceRole(character) && character.withoutVoiceMark().isNotBlank() }
        return filmFactsRepository.withActor(movies, recentPromptsRepository, { isVoice(it.character) }) { movie, actor, cast ->
            val others = filmFactsRepository.gatherCast(movies - movie).filter { isVoice(it.character) }
            val character = actor.character.withoutVoiceMark()
            val prompt = if (reversed) {
                val castIds = cast.map { it.id }.toSet()
                // Names in the chosen movie's cast are excluded, so no wrong actor also voiced a
                // part in it.
                val wrong = others.filter { it.id !in castIds }.map { it.name }
                    .filter { it != actor.name }.distinct().shuffled().take(OPTIONS - 1)
                UiTextPrompt(R.string.actor_voice_roles_reversed_title, listOf(character, movie.title),
                    entries(listOf(actor.name), wrong) { name, isAnswer -> UiTextEntry(isAnswer, name) })
            } else {
                // The actor's own rows are excluded, so a second role by the same actor cannot
                // become another right answer. Names that match the answer when case is ignored
                // are dropped for the same reason.
                val wrong = (cast + others).filter { it.id != actor.id && isVoice(it.character) }
                    .map { it.character.withoutVoiceMark() }.filterNot { it.equals(character, ignoreCase = true) }
                    .distinct().shuffled().take(OPTIONS - 1)
                UiTextPrompt(R.string.actor_voice_roles_title, listOf(actor.name),
                    entries(listOf(character), wrong) { name, isAnswer -> UiTextEntry(isAnswer, name) })
            }
            // entries holds the answer plus up to three wrong ones, so a short list shows that
            // distractors ran out.
            if (prompt.entries.size < OPTIONS) return@withActor null
            recentPromptsRepository.addRecentMovie(movie.id)
            prompt
        }
    }
}
