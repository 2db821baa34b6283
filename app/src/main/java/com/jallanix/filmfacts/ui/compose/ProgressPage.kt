/*
 * Builds the user progress page from two view model flows. The first gives summary statistics,
 * which are shown when present. The second decides the tint of each achievement row.
 * formatDuration turns milliseconds into a plural resource and a whole count, so durations read in
 * their largest fitting unit. collectAsStateWithLifecycle stops collecting while the page is below
 * the started state.
 */
package com.jallanix.filmfacts.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.model.Achievement
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel
import java.text.DateFormat
import java.util.Date

/**
 * Millisecond multiples, each unit built from the one above it.
 */
private const val SECOND = 1000L
private const val MINUTE = 60 * SECOND
private const val HOUR = 60 * MINUTE
private const val DAY = 24 * HOUR

/**
 * Ordered from largest to smallest, which formatDuration depends on: it takes the first unit that
 * fits. A month counts as 30 days and a year as 365.
 */
private val timeUnits = listOf(
    365 * DAY to R.plurals.time_unit_years,
    30 * DAY to R.plurals.time_unit_months,
    7 * DAY to R.plurals.time_unit_weeks,
    DAY to R.plurals.time_unit_days,
    HOUR to R.plurals.time_unit_hours,
    MINUTE to R.plurals.time_unit_minutes,
)

/** The largest time unit that fits [millis] at least once (seconds otherwise): (plural id, count). */
fun formatDuration(millis: Long): Pair<Int, Int> {
    // Example: 5400000 ms (90 minutes) fails years through days and matches HOUR. 45000 ms matches
    // nothing and falls back to seconds.
    val (unit, id) = timeUnits.firstOrNull { millis >= it.first } ?: (SECOND to R.plurals.time_unit_seconds)
    // Integer division truncates. 5400000 ms gives 1 hour, and 13 days gives 1 week.
    return id to (millis / unit).toInt()
}

@Composable
private fun durationText(millis: Long): String {
    val (id, count) = formatDuration(millis)
    // count is passed twice: once to pick the plural form and once as the format argument.
    return pluralStringResource(id, count, count)
}

@Composable
fun UserProgressScreen(filmFactsViewModel: FilmFactsViewModel) {
    val userStats by filmFactsViewModel.userStats.collectAsStateWithLifecycle()
    val unlocked by filmFactsViewModel.unlockedAchievements.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Copied to a local val so the null check smart-casts, which a delegated property does not
        // allow.
        val stats = userStats
        // Without stats only the no-data text appears, but the achievements section below is still
        // shown.
        if (stats == null) {
            Text(text = stringResource(R.string.user_state_no_data), style = MaterialTheme.typography.bodyLarge)
        } else {
            Text(text = stringResource(R.string.user_stats_title), style = MaterialTheme.typography.headlineSmall)
            // Pairs each plural resource with its count. The same number both picks the form and
            // fills the text.
            listOf(
                R.plurals.user_stats_completed_quizzes to stats.completedQuizzes,
                R.plurals.user_stats_correct_answers to stats.correctAnswers,
                R.plurals.user_stats_quick_answers to stats.quickAnswers,
            ).forEach { (id, n) -> Text(text = pluralStringResource(id, n, n)) }
            Text(text = stringResource(R.string.user_stats_average_quiz_duration, durationText(stats.averageDurationMillis)))
            Text(text = stringResource(R.string.user_stats_time_played, durationText(stats.timePlayedMillis)))
            // Hidden when no join date is present. getDateInstance formats in the default locale's
            // default date style.
            stats.joinedDateMillis?.let {
                Text(text = stringResource(R.string.user_stats_joined_date, DateFormat.getDateInstance().format(Date(it))))
            }
        }
        Text(
            text = stringResource(R.string.achievements_title),
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.padding(top = 16.dp),
        )
        // Every achievement is listed, locked or not, in enum declaration order. Each one is
        // looked up in the unlocked list by its achievement.
        Achievement.entries.forEach { achievement ->
            val isUnlocked = unlocked.any { it.achievement == achievement }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Locked stars use the outline color at 40% alpha. Unlocked ones use the primary
                // color.
                Icon(
                    painter = painterResource(R.drawable.star_48px),
                    contentDescription = stringResource(R.string.achievement_icon_description),
                    tint = if (isUnlocked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline.copy(alpha = 0.4f),
                    modifier = Modifier.size(48.dp),
                )
                Column(modifier = Modifier.padding(start = 12.dp)) {
                    // The dimension's number is reused as sp, so a 16dp resource becomes 16.sp and
                    // follows the user's font scale.
                    Text(
                        text = stringResource(achievement.titleId),
                        fontSize = dimensionResource(R.dimen.achievement_title_font_size).value.sp,
                    )
                    Text(
                        text = stringResource(achievement.descriptionId),
                        fontSize = dimensionResource(R.dimen.achievement_description_font_size).value.sp,
                    )
                }
            }
        }
    }
}
