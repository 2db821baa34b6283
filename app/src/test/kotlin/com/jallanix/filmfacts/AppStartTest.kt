/*
 * Launches MainActivity against the TestTmdb server and follows the start from the splash screen
 * to the home screen. The test freezes the Compose clock to catch the splash, then lets it run. It
 * waits for the genre list and for a loaded genre image, then prints the semantics tree and draws
 * the window into a PNG file.
 */
package com.jallanix.filmfacts

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/**
 * The app's start: MainActivity shows the splash screen, then home with the genre cards whose
 * images come from the TMDB stand-in. Also the README's start command, which prints both screens
 * and writes the home screen to app/target/home-screen.png.
 */
@RunWith(AndroidJUnit4::class)
class AppStartTest {
    /**
     * Declared before the rule, so the server starts and its URLs are set as system properties
     * before the activity launches.
     */
    init {
        TestTmdb.server
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnSplashThenShowsGenresOnHome() {
        // With the clock held, the splash screen cannot move on before it is checked and printed.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Film Facts").assertExists()
        println("== Splash screen ==\n" + compose.onRoot(useUnmergedTree = true).printToString())
        compose.mainClock.autoAdvance = true
        compose.waitUntil(15_000) {
            compose.onAllNodesWithText("All genres").fetchSemanticsNodes().isNotEmpty()
        }
        // The genre card's image is loaded from its URL: Glide's node reports the drawable it shows.
        compose.waitUntil(15_000) {
            // The property's value is called as a function; a non-null result means a drawable is
            // on screen.
            compose.onAllNodes(SemanticsMatcher("genre image shown") { node ->
                node.config.any { (key, value) -> key.name == "DisplayedDrawable" && (value as Function0<*>)() != null }
            }).fetchSemanticsNodes().isNotEmpty()
        }
        println("== Home screen ==\n" + compose.onRoot(useUnmergedTree = true).printToString())
        compose.runOnIdle {
            val view = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The path is relative to the test's working directory.
            File("target/home-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
