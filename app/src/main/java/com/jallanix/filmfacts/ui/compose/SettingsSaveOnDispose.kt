package com.jallanix.filmfacts.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.jallanix.filmfacts.model.UserSettings
import kotlin.math.roundToInt

/**
 * A [DisposableEffectResult] that, when disposed, builds the
 * updated [UserSettings] from the current screen state and publishes a
 * [SettingsResult.UpdatedSettings] callback.
 *
 * The date-range indices at the extremes are stored as `null`, meaning
 * "any year."
 */
class SettingsSaveOnDispose(
    private val callback: (SettingsResult) -> Unit,
    private val userSettings: UserSettings,
    private val excludedFilmGenres: List<String>,
    private val dateRange: MutableState<ClosedFloatingPointRange<Float>>,
    private val currentLanguage: MutableIntState,
) : DisposableEffectResult {
    override fun dispose() {
        // Slider positions are floats, so they are rounded to the nearest releaseOffsets index,
        // e.g. 2.6 becomes 3; both ends must stay within 0 until releaseOffsets.size.
        val dateRangeStartIndex = dateRange.value.start.roundToInt()
        val dateRangeEndIndex = dateRange.value.endInclusive.roundToInt()

        // any time is flagged by setting a null year parameter
        val yearRangeStart = if (dateRangeStartIndex != 0) {
            releaseOffsets[dateRangeStartIndex]
        } else {
            null
        }
        // the last slider position is open ended
        val yearRangeEnd = if (dateRangeEndIndex != releaseOffsets.size - 1) {
            releaseOffsets[dateRangeEndIndex]
        } else {
            null
        }

        // Positional copy arguments must follow the order of UserSettings' parameters.
        // currentLanguage.intValue is used directly as an index into locales.
        callback(
            SettingsResult.UpdatedSettings(
                userSettings.copy(
                    locales[currentLanguage.intValue],
                    excludedFilmGenres,
                    yearRangeStart,
                    yearRangeEnd,
                ),
            ),
        )
    }
}
