package com.jallanix.filmfacts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallanix.filmfacts.domain.AwardAchievementsUseCase
import com.jallanix.filmfacts.model.TriviaQuestionResult
import com.jallanix.filmfacts.model.TriviaSessionRecord
import com.jallanix.filmfacts.model.UserProgressRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val QUICK_ANSWER_MILLIS = 10_000L

@HiltViewModel
class TriviaSessionsViewModel @Inject constructor(
    private val userProgressRepository: UserProgressRepository,
    private val awardAchievementsUseCase: AwardAchievementsUseCase,
) : ViewModel() {
    private val _results = MutableStateFlow<List<TriviaQuestionResult>>(emptyList())
    val results: StateFlow<List<TriviaQuestionResult>> = _results.asStateFlow()
    private var startMillis = 0L
    private var finished = true

    fun startTriviaSession() {
        _results.value = emptyList()
        startMillis = System.currentTimeMillis()
        finished = false
    }

    fun addResult(result: TriviaQuestionResult) {
        _results.update { it + result }
    }

    /** Saves the session once; a round without answers is not recorded. */
    fun finishTriviaSession(genreId: Int?) {
        val results = _results.value
        if (finished || results.isEmpty()) return
        finished = true
        val record = TriviaSessionRecord(
            dateMillis = startMillis,
            genreId = genreId,
            questions = results.size,
            correctAnswers = results.count { it.correct },
            quickAnswers = results.count { it.correct && it.durationMillis < QUICK_ANSWER_MILLIS },
            durationMillis = results.sumOf { it.durationMillis },
        )
        viewModelScope.launch {
            userProgressRepository.addSession(record)
            awardAchievementsUseCase()
        }
    }
}
