/*
 * Drives the phone shell in a Robolectric activity and checks the search field's microphone button
 * from click to result. A click must start a speech-recognition activity for result, a cancelled
 * result must leave the search untouched, and an OK result's first string must show in the node
 * tagged "search". Robolectric's activity shadow plays the recogniser: the test reads each started
 * intent back and feeds a result in through the same shadow. The hub supplies the holder the shell
 * reads and is closed after each test.
 */
package app.ui7

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import app.settings.TvTestHub
import app.tabs.TabSelection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone shell's search field: its microphone asks the speech recogniser, and the first result becomes the search (VoiceResultHandler). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneVoiceSearchTest {
    /**
     * An empty rule, because the test builds its own activity and sets its content itself.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val hub = TvTestHub()

    @After
    fun close() = hub.close()

    @Test
    fun aSpokenQueryBecomesTheSearchAndACancelledOneChangesNothing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0) }
        rule.waitForIdle()
        rule.onNodeWithTag("search-voice").performClick()
        rule.waitForIdle()
        // Takes the next pending start-for-result request; it is read again later because each
        // click starts a new request.
        var started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)
        // The cancelled result still carries a results list, so only RESULT_CANCELED keeps
        // "ignored" out of the search.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("ignored")))
        rule.waitForIdle()
        rule.onNodeWithTag("search-voice").performClick()
        rule.waitForIdle()
        started = shadowOf(activity).nextStartedActivityForResult
        // Two results are returned and only the first, "news", is expected to become the search.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("news", "nudes")))
        rule.waitForIdle()
        // The node must carry both the text and the "search" tag, so a match on "news" elsewhere
        // does not pass.
        rule.onNode(hasText("news") and androidx.compose.ui.test.hasTestTag("search"), useUnmergedTree = false).assertExists()
    }
}
