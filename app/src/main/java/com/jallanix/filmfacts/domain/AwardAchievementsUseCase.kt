/*
 * Takes one snapshot each of play history and unlocked achievements. It then picks every
 * Achievement not yet unlocked whose genre has at least one fully correct round, and unlocks all
 * the picks with the same timestamp.
 */
package com.jallanix.filmfacts.domain

import com.jallanix.filmfacts.model.Achievement
import com.jallanix.filmfacts.model.CalendarProvider
import com.jallanix.filmfacts.model.UserDataRepository
import com.jallanix.filmfacts.model.UserProgressRepository
import kotlinx.coroutines.flow.first

/** Unlocks each achievement earned by a perfect round of its genre; returns the newly unlocked ones. */
class AwardAchievementsUseCase(
    private val calendarProvider: CalendarProvider,
    private val userProgressRepository: UserProgressRepository,
    private val userDataRepository: UserDataRepository
) {
    suspend operator fun invoke(): List<Achievement> {
        val history = userProgressRepository.history.first()
        val unlocked = userProgressRepository.unlocked.first().map { it.achievement }
        val now = calendarProvider.currentTimeMillis()
        return Achievement.entries.filter { achievement ->
            achievement !in unlocked && history.any {
                // questions > 0 keeps an empty round out, since 0 == 0 would otherwise count as
                // perfect; 10 of 10 qualifies, 9 of 10 does not.
                it.genreId == achievement.genre.key && it.questions > 0 && it.correctAnswers == it.questions
            }
        }.onEach { userProgressRepository.unlock(it, now) }
    }
}
