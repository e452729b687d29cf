/*
 * Composes GlassesFrame with a ComposeLambda bound to a PlaybackViewModel whose fullscreen flag is
 * set. It then sends a system Back through Espresso and checks the confirmation dialog and what
 * the Leave button does to that flag. TvTestHub supplies the player holder and is closed after the
 * test.
 */
package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.settings.TvTestHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player in the glasses frame (ComposeLambda kind 2): Back asks "Stop watching?" and Leave closes the player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GlassesExitTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val hub = TvTestHub()

    @After
    fun close() = hub.close()

    @Test
    fun backAsksBeforeLeavingThePlayer() {
        // The view model's coroutines run on the main dispatcher.
        val state = PlaybackViewModel(hub.holder, CoroutineScope(Dispatchers.Main))
        // The flag is set before composing, so the first frame already has it.
        state.fullscreenState.value = true
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ComposeScreens.GlassesFrame(rememberComposableLambda(-1475801685, true, ComposeLambda(state, 2, 0.toByte())), currentComposer, 6)
        }
        // Back goes through the activity, so the frame has to intercept it for the dialog to
        // appear.
        androidx.test.espresso.Espresso.pressBack()
        rule.onNodeWithText("Stop watching?").assertExists()
        rule.onNodeWithTag("player-exit-leave").performClick()
        // Leave closes the dialog and must clear the fullscreen flag.
        rule.onNodeWithText("Stop watching?").assertDoesNotExist()
        assertEquals(false, state.fullscreenState.value)
    }
}
