package com.jallanix.filmfacts.ui.compose

/**
 * Handles a [ToggleToken] click by passing the toggled value of [enabled] to [callback].
 */
class ToggleTokenClick(
    private val callback: (Boolean) -> Unit,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Sends the opposite of the captured enabled value. A handler kept after enabled changes
        // sends the same value again.
        callback(!enabled)
    }
}
