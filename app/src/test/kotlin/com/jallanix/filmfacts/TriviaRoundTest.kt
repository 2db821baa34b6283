/*
 * Plays a trivia round through MainActivity and checks one image option on its own. The round test
 * opens the Action genre from home and waits for FilmFactsViewModel to have its prompts ready. It
 * then answers each prompt by clicking the option whose isAnswer matches the wanted outcome, and
 * checks what TriviaSessionsViewModel recorded. The score screen must finally show the count of
 * right picks out of the number of prompts.
 */
package com.jallanix.filmfacts

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jallanix.filmfacts.api.MovieGenre
import com.jallanix.filmfacts.di.FilmFactsInjectionModel
import com.jallanix.filmfacts.model.UiImageEntry
import com.jallanix.filmfacts.model.UiImagePrompt
import com.jallanix.filmfacts.model.UiTextPrompt
import com.jallanix.filmfacts.ui.compose.UiImageEntryState
import com.jallanix.filmfacts.ui.compose.UiImageOption
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel
import com.jallanix.filmfacts.viewmodel.PromptsState
import com.jallanix.filmfacts.viewmodel.TriviaSessionsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A trivia round through MainActivity: genre tapped on home, prompts answered right and wrong, the score. */
@RunWith(AndroidJUnit4::class)
class TriviaRoundTest {
    init {
        TestTmdb.server
    }

    private fun hasRole(role: Role) = SemanticsMatcher.expectValue(SemanticsProperties.Role, role)

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Default settings and no recent actors or movies, so prompts can draw on all of the server's
     * data.
     */
    @Before
    fun freshState() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val m = FilmFactsInjectionModel()
        m.provideUserSettingsDataSource(context).reset()
        m.provideRecentActorsDataSource(context).clear()
        m.provideRecentMoviesDataSource(context).clear()
    }

    @Test
    fun genreRoundMarksPicksAndEndsWithTheScore() {
        compose.waitUntil(15_000) { compose.onAllNodesWithText("All genres").fetchSemanticsNodes().isNotEmpty() }
        // Scrolls the genre list until Action is composed, since its card may start off screen.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Action"))
        val label = compose.onNodeWithText("Action").fetchSemanticsNode().boundsInRoot
        // The card's image, below its name, takes the tap.
        compose.onNode(hasRole(Role.Image) and SemanticsMatcher("below Action") {
            // An image whose top is at or below the label and whose horizontal span contains the
            // label's centre.
            it.boundsInRoot.top >= label.bottom && label.center.x in it.boundsInRoot.left..it.boundsInRoot.right
        }).performClick()

        val filmFacts = ViewModelProvider(compose.activity)[FilmFactsViewModel::class.java]
        val sessions = ViewModelProvider(compose.activity)[TriviaSessionsViewModel::class.java]
        // Waits until loading ends either way; the cast below fails the test if the result is not
        // Ready.
        compose.waitUntil(60_000) { filmFacts.promptsState.value !is PromptsState.Loading }
        assertEquals(MovieGenre.ACTION.key, filmFacts.requestedGenre.value)
        val prompts = (filmFacts.promptsState.value as PromptsState.Ready).prompts
        // The wrong pick on the second prompt needs at least 2 prompts.
        assertTrue(prompts.size in 2..7)

        // The answer buttons or images, not the bottom bar's tabs.
        val option = hasClickAction() and !hasRole(Role.Tab)
        var right = 0
        prompts.forEachIndexed { i, prompt ->
            val answers = when (prompt) {
                is UiTextPrompt -> prompt.entries.map { it.isAnswer }
                is UiImagePrompt -> prompt.entries.map { it.isAnswer }
            }
            // The second prompt gets a wrong pick, the others the answer.
            val pickRight = i != 1
            // The same number of option nodes as entries means this prompt's options are on
            // screen.
            compose.waitUntil(5_000) { compose.onAllNodes(option).fetchSemanticsNodes().size == answers.size }
            compose.onNodeWithText(compose.activity.getString(prompt.titleId, *prompt.titleData.toTypedArray())).assertExists()
            // indexOf finds the first entry whose isAnswer equals pickRight, so it gives either
            // the answer or a wrong option; the option nodes are taken to be in entry order.
            compose.onAllNodes(option)[answers.indexOf(pickRight)].performClick()
            compose.onNodeWithText("Continue").performClick()
            // The result recorded for this prompt matches the pick.
            assertEquals(pickRight, sessions.results.value.last().correct)
            if (pickRight) right++
        }
        compose.onNodeWithText("Your score").assertExists()
        // The score's total is a text node of its own.
        compose.onNodeWithText(" / ${prompts.size}").assertExists()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("$right").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun imageOptionLoadsTheEntryImageUrl() {
        val urls = mutableListOf<String>()
        val entry = UiImageEntry(isAnswer = true, title = "Scene", data = null, imagePath = "http://images/scene.jpg")
        compose.runOnUiThread {
            compose.activity.setContent {
                // The four-argument lambda records each URL the option asks to load.
                UiImageOption(listOf(UiImageEntryState(entry)), 0, false, false, { _, url, _, _ -> urls += url }) { _, _ -> }
            }
        }
        compose.waitForIdle()
        // distinct lets repeated requests for the one URL pass.
        assertEquals(listOf(entry.imagePath), urls.distinct())
    }
}
