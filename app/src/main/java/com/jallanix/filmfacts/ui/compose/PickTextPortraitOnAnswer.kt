package com.jallanix.filmfacts.ui.compose

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Does nothing on a pick, whatever isCorrect or index is.
 */
internal object PickTextPortraitOnAnswer : Lambda<Unit>(2), Function2<Boolean, Int, Unit> {
    override fun invoke(isCorrect: Boolean, index: Int) {}
}
