package com.jallanix.filmfacts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallanix.filmfacts.domain.AwardAchievementsUseCase
import com.jallanix.filmfacts.domain.GetGenreImagesUseCase
import com.jallanix.filmfacts.model.CalendarProvider
import com.jallanix.filmfacts.model.RecentPromptsRepository
import com.jallanix.filmfacts.model.UiGenre
import com.jallanix.filmfacts.model.UnlockedAchievement
import com.jallanix.filmfacts.model.UserDataRepository
import com.jallanix.filmfacts.model.UserProgressRepository
import com.jallanix.filmfacts.model.UserSettings
import com.jallanix.filmfacts.model.UserStats
import com.jallanix.filmfacts.model.toUserStats
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// recentPromptsRepository, awardAchievementsUseCase and calendarProvider are injected but unused here.
@HiltViewModel
class FilmFactsViewModel @Inject constructor(
    private val userDataRepository: UserDataRepository,
    userProgressRepository: UserProgressRepository,
    recentPromptsRepository: RecentPromptsRepository,
    private val uiPromptController: UiPromptController,
    awardAchievementsUseCase: AwardAchievementsUseCase,
    private val genreImagesUseCase: GetGenreImagesUseCase,
    calendarProvider: CalendarProvider,
) : ViewModel() {
    val userSettings: StateFlow<UserSettings> =
        userDataRepository.userSettings.stateIn(viewModelScope, SharingStarted.Eagerly, UserSettings())

    private val _genreImages = MutableStateFlow<List<UiGenre>>(emptyList())
    val genreImages: StateFlow<List<UiGenre>> = _genreImages.asStateFlow()

    private val _requestedGenre = MutableStateFlow<Int?>(null)
    val requestedGenre: StateFlow<Int?> = _requestedGenre.asStateFlow()

    private val _promptsState = MutableStateFlow<PromptsState>(PromptsState.Loading)
    val promptsState: StateFlow<PromptsState> = _promptsState.asStateFlow()
    private var promptsJob: Job? = null

    val userStats: StateFlow<UserStats?> = userProgressRepository.history
        .combine(userProgressRepository.joinedDate) { history, joined -> history.toUserStats(joined) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val unlockedAchievements: StateFlow<List<UnlockedAchievement>> =
        userProgressRepository.unlocked.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch {
            userDataRepository.userSettings.map { it.excludedFilmGenres }.distinctUntilChanged().collectLatest { excluded ->
                try {
                    _genreImages.value = withContext(Dispatchers.IO) { genreImagesUseCase(excluded) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // keep the current list
                }
            }
        }
    }

    fun requestGenre(genreId: Int?) {
        _requestedGenre.value = genreId
    }

    fun loadPrompts(limit: Int) {
        promptsJob?.cancel()
        _promptsState.value = PromptsState.Loading
        promptsJob = viewModelScope.launch(Dispatchers.IO) {
            val state = try {
                val prompts = uiPromptController.getPrompts(requestedGenre.value, limit)
                if (prompts.isEmpty()) PromptsState.Failed else PromptsState.Ready(prompts)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                PromptsState.Failed
            }
            _promptsState.value = state
        }
    }

    fun updateUserSettings(settings: UserSettings) {
        viewModelScope.launch { userDataRepository.updateUserSettings(settings) }
    }
}
