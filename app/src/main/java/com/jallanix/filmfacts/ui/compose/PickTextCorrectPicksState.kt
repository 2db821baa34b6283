/*
 * Each call creates a new, independent Compose integer state starting at zero, exposed as a
 * function object.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal object PickTextCorrectPicksState : () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(value = 0)
}
