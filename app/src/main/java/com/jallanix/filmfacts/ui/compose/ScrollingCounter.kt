/*
 * Displays an integer that counts up once from zero to a target, with an eased, delayed animation.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import kotlin.time.Duration

@Composable
fun ScrollingCounter(
    targetValue: Int,
    color: Color,
    fontSize: TextUnit,
    initialDelay: Duration,
    duration: Duration
) {
    // Saveable, so after recreation it already holds the target and the count does not replay.
    val target = rememberSaveable { mutableIntStateOf(0) }
    // Times are truncated to whole milliseconds, e.g. 1.5 s becomes 1500.
    val value by animateIntAsState(
        targetValue = target.intValue,
        animationSpec = tween(
            easing = FastOutSlowInEasing,
            durationMillis = duration.inWholeMilliseconds.toInt(),
            delayMillis = initialDelay.inWholeMilliseconds.toInt()
        ), label = "ScrollingCounter"
    )

    Text(
        text = value.toString(),
        color = color,
        fontSize = fontSize,
    )

    // Keyed on Unit, it runs once after first composition; changing the target from 0 here starts
    // the animation.
    LaunchedEffect(Unit) {
        target.intValue = targetValue
    }
}
