package com.jallanix.filmfacts.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Correct-pick counter for a round, starting at zero before picks.
 */
internal object PickTextCorrectPicksState : Lambda<MutableIntState>(0), Function0<MutableIntState> {
    override fun invoke(): MutableIntState = mutableIntStateOf(value = 0)
}
