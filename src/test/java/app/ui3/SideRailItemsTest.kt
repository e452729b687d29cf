/*
 * Shows two side rail items, Guide and Settings, inside a NavigationRail on a plain activity. Each
 * item has a place, an icon and a label resource. The view model selects Settings before the first
 * composition, and onSelect records each place it is given. The test checks that the Guide label
 * shows, that the Settings node is marked selected and that the Guide node is not. It then taps
 * Guide and expects it to be reported exactly once.
 */
package app.ui3

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.NavigationRail
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.glyphs.NavIcons
import app.ui7.MainMenuItem
import app.ui7.PlaybackViewModel
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.ixdelio.app.R

/** The tablet shell's side rail items (ComposableContent kind 2): one item a place, the view model's place selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SideRailItemsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun railShowsThePlacesSelectsTheCurrentOneAndReportsTheOneTapped() {
        val viewModel = PlaybackViewModel(null, MainScope())
        val chosen = mutableListOf<MainMenuItem>()
        val items = arrayListOf(
            Triple(MainMenuItem.GUIDE, NavIcons.guide(), R.string.m_nav_guide),
            Triple(MainMenuItem.SETTINGS, app.widgets.DigestUtil.settingsIcon(), R.string.m_nav_settings),
        )
        // Selected before the content is set, so the first composition already marks Settings.
        viewModel.selectSection(MainMenuItem.SETTINGS)
        // Records the place and returns Unit to fit the callback type.
        val onSelect = { place: MainMenuItem -> chosen.add(place); Unit }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The content is called directly with the rail's scope as receiver, the current
            // composer and a changed mask of 0.
            NavigationRail { ComposableContent(items, viewModel, onSelect, 2).invoke(this, currentComposer, 0) }
        }
        rule.onNodeWithText("Guide").assertExists()
        // Each item's test tag is "nav-" followed by the place's enum name.
        rule.onNodeWithTag("nav-SETTINGS").assertIsSelected()
        rule.onNodeWithTag("nav-GUIDE").assertIsNotSelected().performClick()
        // Lets the click be handled before the recorded list is read.
        rule.waitForIdle()
        // Only the tapped place is reported; the selection made in advance reports nothing.
        assertEquals(listOf(MainMenuItem.GUIDE), chosen)
    }
}
