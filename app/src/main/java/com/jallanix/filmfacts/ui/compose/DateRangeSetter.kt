/*
 * Forwards each new slider range into a Compose MutableState, so composables that read that state
 * recompose.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.runtime.MutableState

/**
 * Stores the slider's new range in [dateRange].
 */
class DateRangeSetter(private val dateRange: MutableState<ClosedFloatingPointRange<Float>>) :
    (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(newDateRange: ClosedFloatingPointRange<Float>) {
        // The range is stored unrounded, so fractional slider positions pass through unchanged.
        dateRange.value = newDateRange
    }
}
