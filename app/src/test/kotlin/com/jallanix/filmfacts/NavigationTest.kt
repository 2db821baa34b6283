/*
 * Drives MainActivity through its bottom bar and its error page. Small helpers resolve string
 * resources through the activity, test whether any node shows a text, and wait up to fifteen
 * seconds for one. The error test forces failures by lowering the TestTmdb server's request rate
 * only while a genre is opened. It then checks that the error button returns home and that
 * pressing back does not bring the error page back.
 */
package com.jallanix.filmfacts

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The bottom bar, the about page and the error page, through MainActivity against the TMDB stand-in. */
@RunWith(AndroidJUnit4::class)
class NavigationTest {
    /**
     * Starts the server and sets its URLs before the activity rule launches the app.
     */
    init {
        TestTmdb.server
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun string(id: Int) = compose.activity.getString(id)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(15_000) { shown(text) }

    /**
     * Requiring both the text and a click action picks the bar item, not some other node with the
     * same text.
     */
    private fun tapNavBar(labelId: Int) = compose.onNode(hasText(string(labelId)) and hasClickAction()).performClick()

    @Test
    fun bottomBarReachesAboutAndBackHome() {
        waitFor("All genres")
        tapNavBar(R.string.nav_bar_about_button)
        waitFor(string(R.string.about_page_description))
        compose.onNodeWithText(string(R.string.about_page_tmdb_disclaimer)).assertExists()
        compose.onNodeWithContentDescription(string(R.string.about_page_tmdb_logo_description)).assertExists()
        // The home content is gone while the about page is shown.
        assertTrue(!shown("All genres"))

        tapNavBar(R.string.nav_bar_home_button)
        waitFor("All genres")
        // Portrait home shows one genre card per page width.
        val card = compose.onNodeWithText("All genres").fetchSemanticsNode().boundsInRoot.width
        // A width above half the root is enough to rule out two cards side by side.
        assertTrue(card > compose.onRoot().fetchSemanticsNode().boundsInRoot.width / 2)
        assertTrue(!shown(string(R.string.about_page_description)))
    }

    @Test
    fun failedLoadShowsErrorPageWhoseButtonGoesHomeForGood() {
        waitFor("All genres")
        // The genre card's image is the only clickable node without text.
        val card = compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).onFirst()
        try {
            // With one request per second allowed, the loads behind the tap fail and the app shows
            // its error page.
            TestTmdb.server.setMaxRequestsPerSecond(1)
            card.performClick()
            waitFor(string(R.string.error_page_header))
        } finally {
            // Set back to 0 even if the wait fails, so the lowered rate does not reach later steps
            // or tests.
            TestTmdb.server.setMaxRequestsPerSecond(0)
        }
        compose.onNodeWithText(string(R.string.error_page_message)).assertExists()

        compose.onNodeWithText(string(R.string.error_page_button)).performClick()
        waitFor("All genres")
        assertTrue(!shown(string(R.string.error_page_header)))
        // Back is sent through the activity's own dispatcher; the error page must stay gone
        // afterward.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertTrue(!shown(string(R.string.error_page_header)))
    }
}
