/*
 * Each call returns a new observable Compose Boolean state set to false, so instances never share
 * a value.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PickTextCorrectState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value = false)
}
