package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.settings.TvTestHub
import app.tabs.TabSelection
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The phone shell at an expanded width (ComposeScreens.ScreenContent with width class 2): browsing TV shows the
 * channel list and the tablet player (ComposeScreens.TabletPlayerLayout) side by side, the player asking for a channel;
 * IPTV keeps the player beside its list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h800dp")
class TabletShellTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val hub = TvTestHub()

    @After
    fun close() = hub.close()

    @Test
    fun expandedWidthShowsTheChannelListBesideThePlayer() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ComposeScreens.ScreenContent(hub.holder, TabSelection(2, 1), false, currentComposer, 0)
        }
        rule.waitUntil(5000) { rule.onAllNodesWithText("La 1").fetchSemanticsNodes().isNotEmpty() }
        val player = rule.onNodeWithTag("tablet-player").fetchSemanticsNode().boundsInRoot
        val channel = rule.onNodeWithText("La 1").fetchSemanticsNode().boundsInRoot
        assertTrue("list $channel beside player $player", channel.right <= player.left)
        rule.onNodeWithText("Pick a channel").assertExists()

        // The IPTV place keeps the player beside its own list.
        rule.onNodeWithTag("nav-IPTV").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("La 1").assertDoesNotExist()
        rule.onNodeWithTag("tablet-player").assertExists()
    }
}
