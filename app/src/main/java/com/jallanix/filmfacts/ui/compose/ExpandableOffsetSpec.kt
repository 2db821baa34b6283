package com.jallanix.filmfacts.ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset

/**
 * Animation spec for the expandable content's offset: a 300 ms tween.
 */
val ExpandableOffsetSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Offset> = {
    tween<Offset>(300)
}
