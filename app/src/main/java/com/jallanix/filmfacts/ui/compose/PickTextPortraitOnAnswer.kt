/*
 * Does nothing on an answer, leaving all state unchanged whatever is passed.
 */
package com.jallanix.filmfacts.ui.compose

internal object PickTextPortraitOnAnswer : (Boolean, Int) -> Unit {
    override fun invoke(isCorrect: Boolean, index: Int) {}
}
