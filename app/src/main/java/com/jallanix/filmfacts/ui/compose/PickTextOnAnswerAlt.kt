/*
 * Processes a pick by updating shared Compose state: it selects the tapped entry and tallies
 * correct answers, then closes the round when the tally hits totalCorrectAnswers or after a single
 * wrong answer, saving the result and the time taken.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class PickTextOnAnswerAlt(
    private val totalCorrectAnswers: Int,
    private val finished: MutableState<Boolean>,
    private val entries: MutableState<List<UiTextEntryState>>,
    private val correctPicks: MutableIntState,
    private val correct: MutableState<Boolean>,
    private val startTime: MutableLongState,
    private val totalTime: MutableLongState,
) : (Boolean, Int) -> Unit {
    override fun invoke(isCorrect: Boolean, index: Int) {
        // Returning early keeps a finished round's result and time from being overwritten.
        if (finished.value) return
        // Only the entry at index is replaced with a selected copy, and every other entry is kept
        // as is.
        entries.value = entries.value.mapIndexed { i, e ->
            if (i == index) e.copy(isSelected = true) else e
        }
        if (isCorrect) {
            correctPicks.intValue++
            if (correctPicks.intValue == totalCorrectAnswers) {
                finished.value = true
                correct.value = true
                // The elapsed time is the current time minus startTime; for example, 5000 minus
                // 2000 gives 3000 ms.
                totalTime.longValue = System.currentTimeMillis() - startTime.longValue
            }
        } else {
            // A wrong pick reveals every entry and ends the round
            entries.value = entries.value.map { it.copy(isSelected = true) }
            finished.value = true
            correct.value = false
            totalTime.longValue = System.currentTimeMillis() - startTime.longValue
        }
    }
}
