/*
 * Shows the phone player's track selector for a playback state whose only tracks are two audio
 * options. The test opens the menu through its "Tracks" button and checks that the Audio group
 * shows. It then picks English and expects the callback to receive exactly that option, after
 * which the menu is closed.
 */
package app.ui3

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.core.PlaybackState2
import app.core.PlaybackStatus
import app.core.TrackOption
import app.ui7.PlayerUi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The phone player's track menu (PlayerUi.TrackSelector, ComposableContent kind 5): its groups, and a choice that closes it. */
@RunWith(RobolectricTestRunner::class)
class TrackMenuTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun choosingAnAudioTrackHandsItOnAndClosesTheMenu() {
        // Spanish carries true and English false as the third argument; the test picks English.
        val spanish = TrackOption("a1", "Español", true)
        val english = TrackOption("a2", "English", false)
        // Only the first track list has entries; the other two lists are empty, so only the Audio
        // group has options.
        val playback = PlaybackState2(null, PlaybackStatus.IDLE, null, null, listOf(spanish, english), emptyList<TrackOption>(), emptyList<TrackOption>(), 1f)
        val chosen = mutableListOf<Any?>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            PlayerUi.TrackSelector(playback, { option: Any? -> chosen += option }, currentComposer, 0)
        }
        // The menu's groups show only after the Tracks button is clicked.
        compose.onNodeWithContentDescription("Tracks").performClick()
        compose.onNodeWithText("Audio").assertExists()
        compose.onNodeWithText("English").performClick()
        // The callback gets the same English option object, once.
        assertEquals(listOf<Any?>(english), chosen)
        compose.onNodeWithText("Audio").assertDoesNotExist()
    }
}
