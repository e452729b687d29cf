/*
 * Composes NavigationBar with two entries, each a Triple of place, icon and label resource, with
 * GUIDE as the selected place. Every place passed to the selection callback is recorded. The test
 * checks that both labels are shown, and that tapping the node tagged nav-SETTINGS reports
 * SETTINGS exactly once.
 */
package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.glyphs.NavIcons
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.ixdelio.app.R

/** The phone's "More" sheet (ComposeScreens.NavigationBar): it lists its places by label and reports the one tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MoreSheetTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun sheetListsItsPlacesAndReportsTheOneTapped() {
        // Every callback call is appended, so an extra or repeated report would show up in the
        // final comparison.
        val chosen = mutableListOf<MainMenuItem>()
        val items = listOf(
            Triple(MainMenuItem.GUIDE, NavIcons.guide(), R.string.m_nav_guide),
            Triple(MainMenuItem.SETTINGS, app.widgets.DigestUtil.settingsIcon(), R.string.m_nav_settings),
        )
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The selection lambda returns Unit explicitly because add returns a Boolean. The next
            // argument is an empty lambda the test does not exercise.
            ComposeScreens.NavigationBar(items, MainMenuItem.GUIDE, { place: MainMenuItem -> chosen.add(place); Unit }, {}, currentComposer, 0)
        }
        rule.onNodeWithText("Guide").assertExists()
        rule.onNodeWithText("Settings").assertExists()
        rule.onNodeWithTag("nav-SETTINGS").performClick()
        // Waits for the click to be processed before the recorded places are read.
        rule.waitForIdle()
        // A list holding exactly SETTINGS proves a single report for the place tapped.
        assertEquals(listOf(MainMenuItem.SETTINGS), chosen)
    }
}
