package com.jallanix.filmfacts.ui.compose

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Ignores every pick, leaving all state unchanged whatever the arguments.
 */
internal object PickTextLandscapeOnAnswer : Lambda<Unit>(2), Function2<Boolean, Int, Unit> {
    override fun invoke(isCorrect: Boolean, index: Int) {}
}
