/*
 * Checks that PointerHandler, installed through pointerInput, runs its action exactly once per tap
 * for both second-argument values, 0 and 1. Two 100 dp boxes stacked in a column each count into
 * their own variable, so a tap on one box cannot be counted for the other.
 */
package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player's tap gesture: PointerHandler runs its action once per tap, in both of its kinds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerTapTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun eachTapRunsTheActionOnce() {
        var taps = 0
        var otherTaps = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                // Two performClick calls below must give exactly 2 here, not 4 or 0.
                Box(Modifier.size(100.dp).testTag("video").pointerInput(Unit, PointerHandler({ taps++ }, 0)))
                Box(Modifier.size(100.dp).testTag("other").pointerInput(Unit, PointerHandler({ otherTaps++ }, 1)))
            }
        }
        rule.onNodeWithTag("video").performClick()
        rule.onNodeWithTag("video").performClick()
        // A raw down and up at the centre taps the kind-1 box without performClick's own gesture.
        rule.onNodeWithTag("other").performTouchInput { down(center); up() }
        // Lets pending input settle before both counters are read.
        rule.waitForIdle()
        assertEquals(2, taps)
        assertEquals(1, otherTaps)
    }
}
