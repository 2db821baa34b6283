/*
 * Handles each answer in a pick round through shared Compose state: it marks the picked entry,
 * counts correct picks, and ends the round either on reaching totalCorrectAnswers or on any wrong
 * pick, storing the outcome and the elapsed milliseconds.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class PickTextOnAnswer(
    private val totalCorrectAnswers: Int,
    private val finished: MutableState<Boolean>,
    private val entries: MutableState<List<UiTextEntryState>>,
    private val correctPicks: MutableIntState,
    private val correct: MutableState<Boolean>,
    private val startTime: MutableLongState,
    private val totalTime: MutableLongState,
) : (Boolean, Int) -> Unit {
    override fun invoke(isCorrect: Boolean, index: Int) {
        // Once the round has ended, later taps change nothing, so the stored outcome and time stay
        // fixed.
        if (finished.value) return
        // Assigning a new list lets Compose observe the change; an out-of-range index selects
        // nothing.
        entries.value = entries.value.mapIndexed { i, e -> if (i == index) e.copy(isSelected = true) else e }
        if (isCorrect) {
            // With totalCorrectAnswers at 3, the third correct pick ends the round as won.
            correctPicks.intValue++
            if (correctPicks.intValue == totalCorrectAnswers) {
                finished.value = true
                correct.value = true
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
