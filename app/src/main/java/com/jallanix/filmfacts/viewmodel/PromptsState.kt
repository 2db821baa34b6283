package com.jallanix.filmfacts.viewmodel

import com.jallanix.filmfacts.model.UiPrompt

/**
 * Loading state of a trivia round's prompts.
 */
sealed class PromptsState {
    object Loading : PromptsState()

    data class Ready(val prompts: List<UiPrompt>) : PromptsState()

    object Failed : PromptsState()
}
