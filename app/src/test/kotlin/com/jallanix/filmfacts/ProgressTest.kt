/*
 * Clears the app's progress stores and checks the progress page through MainActivity.
 * clearProgressStores reaches each data source's DataStore by reflection on its companion and
 * empties it, so the tests here and ProgressRulesTest start without earlier rounds. The UI test
 * then plays a round through the activity's TriviaSessionsViewModel and waits for the page to show
 * its counts.
 */
package com.jallanix.filmfacts

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jallanix.filmfacts.model.TriviaQuestionResult
import com.jallanix.filmfacts.model.UnlockedAchievementsDataSource
import com.jallanix.filmfacts.model.UserHistoryDataSource
import com.jallanix.filmfacts.viewmodel.TriviaSessionsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** History and achievements live in process-wide DataStores that other tests may have written. */
internal fun clearProgressStores(context: Context) = runBlocking {
    for (owner in listOf(UserHistoryDataSource::class.java, UnlockedAchievementsDataSource::class.java)) {
        // Companion is the static field Kotlin creates for a companion object, so get(null)
        // returns its instance.
        val companion = owner.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
        // getDataStore is the getter behind the companion's DataStore property; called with the
        // app context, it returns the store the app itself reads.
        val store = companion.javaClass.getDeclaredMethod("getDataStore", Context::class.java)
            .apply { isAccessible = true }.invoke(companion, context)
        @Suppress("UNCHECKED_CAST")
        (store as DataStore<Preferences>).edit { it.clear() }
    }
}

/** The progress page through MainActivity: no data before the first round, then its counts. */
@RunWith(AndroidJUnit4::class)
class ProgressTest {
    init {
        TestTmdb.server
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun clearProgress() = clearProgressStores(context)

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun progressPageShowsNoDataThenTheFinishedRound() {
        waitForText("All genres")
        compose.onNodeWithText("Progress").performClick()
        waitForText("No quizzes played yet")

        // Scoped to the activity, so this is the same view model instance the screens use.
        val sessions = ViewModelProvider(compose.activity)[TriviaSessionsViewModel::class.java]
        // The session calls run on the main thread.
        compose.runOnUiThread {
            // Three answers of 5, 12 and 15 seconds make 32 seconds in all, shown both as the
            // average of one quiz and as time played; two of them are correct.
            sessions.startTriviaSession()
            sessions.addResult(TriviaQuestionResult(true, 5_000))
            sessions.addResult(TriviaQuestionResult(false, 12_000))
            sessions.addResult(TriviaQuestionResult(true, 15_000))
            sessions.finishTriviaSession(28)
        }
        waitForText("1 quiz completed")
        for (line in listOf("2 correct answers", "1 quick answer", "Average quiz duration: 32 seconds", "Time played: 32 seconds")) {
            compose.onNodeWithText(line).assertExists()
        }
        compose.onNodeWithText("No quizzes played yet").assertDoesNotExist()
    }
}
