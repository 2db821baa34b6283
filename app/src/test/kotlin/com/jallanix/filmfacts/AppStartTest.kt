package com.jallanix.filmfacts

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The app's start: MainActivity shows the splash screen, then home with the genre cards whose
 * images come from the TMDB stand-in. Also the README's start command, which prints both screens.
 */
@RunWith(AndroidJUnit4::class)
class AppStartTest {
    init {
        TestTmdb.server
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnSplashThenShowsGenresOnHome() {
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Film Facts").assertExists()
        println("== Splash screen ==\n" + compose.onRoot(useUnmergedTree = true).printToString())
        compose.mainClock.autoAdvance = true
        compose.waitUntil(15_000) {
            compose.onAllNodesWithText("Action").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("All genres").assertExists()
        println("== Home screen ==\n" + compose.onRoot(useUnmergedTree = true).printToString())
    }
}
