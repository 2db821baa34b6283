/*
 * Invoking this object creates a separate Compose Boolean state, initially false, on every call.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PickTextFinishedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value = false)
}
