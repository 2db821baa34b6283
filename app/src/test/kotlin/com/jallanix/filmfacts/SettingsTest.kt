/*
 * Drives the settings page through MainActivity, with its own FilmFactsInjectionModel to reset the
 * stores the app reads. The first test changes genre and year-range settings, leaves for home, and
 * waits for FilmFactsViewModel to hold the saved values. It then comes back to check that they are
 * shown. The second test signs in by catching the browser intent the app launches, asking the
 * TestTmdb server to approve or deny the token in it, and delivering the resulting redirect to a
 * new AuthenticationActivity.
 */
package com.jallanix.filmfacts

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jallanix.filmfacts.di.FilmFactsInjectionModel
import com.jallanix.filmfacts.model.UserSettings
import com.jallanix.filmfacts.viewmodel.FilmFactsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The settings page through MainActivity against the TMDB stand-in: saved settings and the account. */
@RunWith(AndroidJUnit4::class)
class SettingsTest {
    init {
        TestTmdb.server
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val module = FilmFactsInjectionModel()

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for a condition outside the UI tree, running the main looper's posted work meanwhile. */
    private fun await(condition: () -> Boolean) = compose.waitUntil(15_000) { compose.waitForIdle(); condition() }

    private fun openSettings() {
        waitForText("All genres")
        compose.onNodeWithText("Settings").performClick()
        waitForText("Genres")
    }

    /** Leaves for home and waits until the view model holds [expected]. */
    private fun leaveAndExpect(expected: UserSettings) {
        compose.onNodeWithText("Home").performClick()
        val viewModel = ViewModelProvider(compose.activity)[FilmFactsViewModel::class.java]
        // Settings are saved on leaving the page, so the check waits for the new value rather than
        // reading it at once.
        await { viewModel.userSettings.value == expected }
    }

    @Test
    fun changedGenreAndDatesAreSavedOnLeavingAndShownOnReturn() {
        // Defaults first, so the wait below sees UserSettings() and the later expectations start
        // from there.
        runBlocking { module.provideUserSettingsDataSource(context).reset() }
        val viewModel = ViewModelProvider(compose.activity)[FilmFactsViewModel::class.java]
        await { viewModel.userSettings.value == UserSettings() }
        openSettings()
        compose.onNodeWithText("Genres").performClick()
        compose.onNodeWithText("Horror").performScrollTo().performClick()
        // Nodes with a SetProgress action; the test takes the first as the range's start thumb and
        // the second as its end.
        val thumbs = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        thumbs[0].performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        // Positions 2 and 6 give the label below and the 40 and 5 stored in the settings.
        thumbs[1].performSemanticsAction(SemanticsActions.SetProgress) { it(6f) }
        compose.onNodeWithText("40 years ago - 5 years ago").assertExists()
        // Horror is stored in the excluded list as the genre id string "27".
        leaveAndExpect(UserSettings("en", listOf("27"), 40, 5))

        openSettings()
        compose.onNodeWithText("40 years ago - 5 years ago").assertExists()
        // Horror comes back switched off, so one tap switches it on again.
        compose.onNodeWithText("Genres").performClick()
        compose.onNodeWithText("Horror").performScrollTo().performClick()
        leaveAndExpect(UserSettings("en", emptyList(), 40, 5))
    }

    /** Taps sign-in and returns the redirect the stand-in's sign-in page gives for the launched URL. */
    private fun signInRedirect(approve: Boolean): String {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // Cleared so the wait below can only see the intent launched by this tap.
        app.clearNextStartedActivities()
        compose.onNodeWithText("Sign in").performClick()
        var launched: Intent? = null
        // nextStartedActivity hands each started intent out once, so it is kept in launched as
        // soon as it appears.
        await { app.nextStartedActivity?.also { launched = it } != null }
        val url = launched!!.data!!
        // The URL carries the request token as its last path segment and the return address as
        // redirect_to.
        val token = url.lastPathSegment!!
        val redirectTo = url.getQueryParameter("redirect_to")!!
        return if (approve) TestTmdb.server.approve(token, redirectTo) else TestTmdb.server.deny(token, redirectTo)
    }

    private fun deliver(redirect: String) =
        Robolectric.buildActivity(AuthenticationActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
            .setup().get()

    @Test
    fun signInShowsTheAccountAndSignOutThePrompt() {
        // With no stored session, the page starts signed out.
        runBlocking { module.provideSessionDataSource(context).clear() }
        openSettings()
        waitForText("Sign in with your TMDB account to see your movie lists.")

        val refused = deliver(signInRedirect(approve = false))
        // A denied redirect ends the activity without signing in.
        await { refused.isFinishing }
        compose.onNodeWithText("Sign in").assertExists()
        compose.onNodeWithText("Robin Example").assertDoesNotExist()

        deliver(signInRedirect(approve = true))
        waitForText("Robin Example")
        // The counts come from the TestTmdb server's account data.
        for (line in listOf("3 favorite movies", "1 rated movie", "2 watchlisted movies")) {
            compose.onNodeWithText(line).assertExists()
        }

        compose.onNodeWithText("Sign out").performClick()
        waitForText("Sign in with your TMDB account to see your movie lists.")
        compose.onNodeWithText("Robin Example").assertDoesNotExist()
    }
}
