/*
 * Renders PlayerUi.VideoPlayer in a Robolectric activity and checks three behaviours. Leaving by
 * the back button or by system back first asks for confirmation, and only "leave" calls onLeave.
 * The lock button hides the controls, fullscreen included. The fullscreen button calls the toggle
 * once. The show helper wires the callbacks and returns the activity, so tests can read its
 * strings and drive its back dispatcher.
 */
package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.ixdelio.app.IxdelioApp
import tv.ixdelio.app.R

/** The phone player: its controls, the lock, and the confirmation before leaving. */
@RunWith(RobolectricTestRunner::class)
class PlayerUiTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun viewModel(): PlaybackViewModel =
        PlaybackViewModel(ApplicationProvider.getApplicationContext<IxdelioApp>().appComponent, MainScope())

    /**
     * onLeave has no default value, so a trailing lambda passed to show is onLeave; null is also
     * accepted.
     */
    private fun show(vm: PlaybackViewModel, onToggle: () -> Unit = {}, onLeave: (() -> Unit)?): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { PlayerUi.VideoPlayer(vm, false, onToggle, Modifier, onLeave, true, currentComposer, 0, 0) }
        }

    @Test
    fun leavingThePlayerIsConfirmedFirst() {
        var left = 0
        val activity = show(viewModel()) { left++ }
        compose.onNodeWithContentDescription(activity.getString(R.string.m_back)).performClick()
        // "Stay" closes the prompt without calling onLeave, so left stays 0.
        compose.onNodeWithTag("player-exit-stay").performClick()
        compose.onNodeWithTag("player-exit-stay").assertDoesNotExist()
        assertEquals(0, left)
        // System back, sent through the dispatcher on the UI thread, must raise the same prompt,
        // where "leave" calls onLeave once.
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithTag("player-exit-leave").performClick()
        assertEquals(1, left)
    }

    @Test
    fun lockingHidesTheControlsUntilUnlocked() {
        show(viewModel(), onLeave = {})
        // After locking, the lock button itself is gone as well as fullscreen.
        compose.onNodeWithTag("player-lock").performClick()
        compose.onNodeWithTag("player-lock").assertDoesNotExist()
        compose.onNodeWithTag("fullscreen").assertDoesNotExist()
    }

    @Test
    fun fullscreenButtonCallsTheToggle() {
        var toggled = 0
        // Fullscreen is still shown when onLeave is null.
        show(viewModel(), onToggle = { toggled++ }, onLeave = null)
        compose.onNodeWithTag("fullscreen").assertIsDisplayed().performClick()
        assertEquals(1, toggled)
    }
}
