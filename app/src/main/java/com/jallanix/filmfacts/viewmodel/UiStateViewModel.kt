/*
 * Holds the home screen's scroll offset, starting at 0, for callers to read and write.
 */
package com.jallanix.filmfacts.viewmodel

import androidx.lifecycle.ViewModel

/**
 * UI state kept across configuration changes; not a Hilt view model.
 */
class UiStateViewModel : ViewModel() {
    var homeScreenScrollOffset: Int = 0
}
