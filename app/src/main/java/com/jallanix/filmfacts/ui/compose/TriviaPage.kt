package com.jallanix.filmfacts.ui.compose

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.bumptech.glide.RequestBuilder
import com.jallanix.filmfacts.R
import com.jallanix.filmfacts.model.TriviaQuestionResult
import com.jallanix.filmfacts.model.UiImageEntry
import com.jallanix.filmfacts.model.UiImagePrompt
import com.jallanix.filmfacts.model.UiPrompt
import com.jallanix.filmfacts.model.UiTextEntry
import com.jallanix.filmfacts.model.UiTextPrompt
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel
import com.jallanix.filmfacts.viewmodel.PromptsState
import com.jallanix.filmfacts.viewmodel.TriviaSessionsViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/** A text answer on screen; selected once picked (or revealed). */
data class UiTextEntryState(val entry: UiTextEntry, val isSelected: Boolean = false)

/** An image answer on screen; picked once tapped. */
data class UiImageEntryState(val entry: UiImageEntry, val picked: Boolean = false)

@Composable
fun TriviaScreenContent(
    filmFactsViewModel: FilmFactsViewModel,
    triviaSessionsViewModel: TriviaSessionsViewModel,
    navController: NavHostController,
    imageContent: @Composable (
        modifier: Modifier,
        imageUrl: String,
        contentDescription: String?,
        requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>?,
    ) -> Unit,
) {
    val promptsState by filmFactsViewModel.promptsState.collectAsStateWithLifecycle()
    Surface(modifier = Modifier.fillMaxSize()) {
        when (val state = promptsState) {
            PromptsState.Loading -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MovieCountdown()
                Text(
                    text = stringResource(R.string.trivia_load_screen_message),
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center,
                )
            }
            // Popping up to home drops this screen, so Back on the error page returns home.
            PromptsState.Failed -> LaunchedEffect(Unit) {
                navController.navigate("ERROR_SCREEN") { popUpTo("HOME_SCREEN") }
            }
            is PromptsState.Ready -> {
                var index by rememberSaveable { mutableIntStateOf(0) }
                var correctCount by rememberSaveable { mutableIntStateOf(0) }
                val prompts = state.prompts
                if (index < prompts.size) {
                    TriviaQuestion(prompts[index], index, imageContent) { result ->
                        triviaSessionsViewModel.addResult(result)
                        if (result.correct) correctCount++
                        if (index == prompts.lastIndex) {
                            triviaSessionsViewModel.finishTriviaSession(filmFactsViewModel.requestedGenre.value)
                        }
                        index++
                    }
                } else {
                    TriviaScore(correctCount, prompts.size) {
                        navController.navigate("HOME_SCREEN", NavigateToHome)
                    }
                }
            }
        }
    }
}

@Composable
private fun TriviaQuestion(
    prompt: UiPrompt,
    index: Int,
    imageContent: @Composable (Modifier, String, String, (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>) -> Unit,
    onContinue: (TriviaQuestionResult) -> Unit,
) {
    val finished = remember(index) { PickTextFinishedState() }
    val correct = remember(index) { PickTextCorrectState() }
    val startTime = remember(index) { mutableLongStateOf(System.currentTimeMillis()) }
    val totalTime = remember(index) { mutableLongStateOf(0L) }
    Column(modifier = Modifier.fillMaxSize()) {
        PickHeader(prompt.titleId, prompt.titleData)
        val body = Modifier.weight(1f).fillMaxWidth()
        when (prompt) {
            is UiTextPrompt -> {
                val entries = remember(index) { mutableStateOf(prompt.entries.map { UiTextEntryState(it) }) }
                val correctPicks = remember(index) { PickTextCorrectPicksState() }
                val onAnswer = PickTextOnAnswer(
                    prompt.correctAnswers, finished, entries, correctPicks, correct, startTime, totalTime
                )
                Column(
                    modifier = body.padding(16.dp),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    entries.value.forEachIndexed { i, state ->
                        TextEntryButton(state, finished.value) { onAnswer(state.entry.isAnswer, i) }
                    }
                }
            }
            is UiImagePrompt -> {
                val entries = remember(index) { mutableStateOf(prompt.entries.map { UiImageEntryState(it) }) }
                val onClick = { isAnswer: Boolean, i: Int ->
                    if (!finished.value) {
                        entries.value = entries.value.mapIndexed { j, e -> if (j == i) e.copy(picked = true) else e }
                        // Any pick ends the question: the answer wins, a wrong pick loses.
                        finished.value = true
                        correct.value = isAnswer
                        totalTime.longValue = System.currentTimeMillis() - startTime.longValue
                    }
                }
                val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
                val rows = entries.value.indices.chunked(if (landscape) 4 else 2)
                Column(modifier = body) {
                    rows.forEach { row ->
                        Row(modifier = Modifier.weight(1f).fillMaxWidth()) {
                            row.forEach { i ->
                                UiImageOption(
                                    entries = entries.value,
                                    index = i,
                                    finished = finished.value,
                                    forcePortrait = false,
                                    imageContent = imageContent,
                                    modifier = Modifier.weight(1f),
                                    onClick = onClick,
                                )
                            }
                        }
                    }
                }
            }
        }
        PickFooter(
            finished = finished.value,
            result = TriviaQuestionResult(correct.value, totalTime.longValue),
            modifier = Modifier.height(72.dp),
            continueAction = onContinue,
        )
    }
}

@Composable
private fun TextEntryButton(state: UiTextEntryState, finished: Boolean, onClick: () -> Unit) {
    val entry = state.entry
    val scheme = MaterialTheme.colorScheme
    // The answer shows once revealed; a wrong entry turns red once picked.
    val (container, content) = when {
        state.isSelected && entry.isAnswer -> scheme.tertiary to scheme.onTertiary
        state.isSelected -> scheme.error to scheme.onError
        finished && entry.isAnswer -> scheme.tertiary to scheme.onTertiary
        else -> scheme.surface to scheme.onSurface
    }
    val text = if (finished && entry.subContent != null) "${entry.topContent}\n${entry.subContent}" else entry.topContent
    val fontSize = remember(text) { mutableStateOf(20.sp) }
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(0.9f),
        colors = ButtonDefaults.buttonColors(containerColor = container, contentColor = content),
    ) {
        Text(
            text = text,
            fontSize = fontSize.value,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { PickTextAutoShrink(fontSize)(it) },
        )
    }
}

@Composable
private fun TriviaScore(correct: Int, total: Int, onHome: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.trivia_score_screen_title),
            style = MaterialTheme.typography.headlineLarge,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            ScrollingCounter(
                targetValue = correct,
                color = MaterialTheme.colorScheme.primary,
                fontSize = 64.sp,
                initialDelay = 300.milliseconds,
                duration = 1.seconds,
            )
            Text(text = " / $total", fontSize = 64.sp)
        }
        Button(onClick = onHome, content = TriviaScreensLabels.homeButtonLabel)
    }
}
