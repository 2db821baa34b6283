/*
 * Ignores every answer: invoking it reads no arguments and changes no state.
 */
package com.jallanix.filmfacts.ui.compose

internal object PickTextLandscapeOnAnswer : (Boolean, Int) -> Unit {
    override fun invoke(isCorrect: Boolean, index: Int) {}
}
