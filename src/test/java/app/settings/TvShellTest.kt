/*
 * Checks the TV shell's rail and channel cards on the real HomeScreen over a TvTestHub. The
 * navigation test asserts that all eight rail entries exist, then runs each entry's click action
 * in turn. After each one it checks both the controller's screen state and the tag of the screen
 * shown. The list ends with tv, so the shell finishes back on the channels screen. The other tests
 * click la1 and check the banner and zapper, and compare the bounds of a card's number and name.
 * onAllNodesWithTagCount counts the nodes carrying a tag, so a wait can ask for exactly one.
 */
package app.settings

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV shell: the navigation rail lists its sections, and each entry opens its own screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvShellTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    @Test
    fun navEntriesOpenTheirOwnScreens() {
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        rule.setContent { HomeScreen(controller) }
        for (name in listOf("tv", "radio", "iptv", "vod", "bellebex", "guide", "search", "settings")) {
            rule.onNodeWithTag("tv-nav-$name").assertExists()
        }
        rule.onNodeWithTag("tv-channels").assertExists()
        // Exactly one la1 card means the hub's list has loaded and the card is drawn only once.
        rule.waitUntil(10_000) { rule.onAllNodesWithTagCount("tv-channel-la1") == 1 }

        // Each entry opens its own screen (the content switch goes by the enum's ordinal).
        val screens = listOf("radio" to "tv-radio", "guide" to "tv-guide", "search" to "tv-search", "settings" to "tv-settings",
            "iptv" to "tv-iptv-lists", "vod" to "tv-vod", "bellebex" to "tv-bellebex", "tv" to "tv-channels")
        for ((entry, screen) in screens) {
            // By its click action: the rail's last entries may lie below the test window.
            rule.onNodeWithTag("tv-nav-$entry").performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
            rule.waitForIdle()
            // The screen state's string must equal the entry name in upper case; for example "vod"
            // must read "VOD".
            assertEquals(entry.uppercase(), controller.screen.value.toString())
            rule.onNodeWithTag(screen).assertExists()
        }
    }

    @Test
    fun choosingAChannelShowsThePlayerOverlay() {
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        rule.setContent { HomeScreen(controller) }
        rule.waitUntil(10_000) { rule.onAllNodesWithTagCount("tv-channel-la1") == 1 }
        rule.onNodeWithTag("tv-channel-la1").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithTagCount("tv-banner") == 1 }
        // Read once the UI is idle. current!! fails if no channel has become current.
        rule.runOnIdle { assertEquals("la1", controller.getZapper().current!!.id) }
    }

    @Test
    fun aChannelCardsNameStandsBesideItsNumber() {
        rule.setContent { HomeScreen(ChannelViewModel(hub.holder, hub.uiScope)) }
        rule.waitUntil(10_000) { rule.onAllNodesWithTagCount("tv-channel-la1") == 1 }
        val inCard = androidx.compose.ui.test.hasAnyAncestor(androidx.compose.ui.test.hasTestTag("tv-channel-la1"))
        // The second argument selects the unmerged tree, so the number and name texts inside the
        // card are found as separate nodes.
        val number = rule.onNode(androidx.compose.ui.test.hasText("1") and inCard, true).fetchSemanticsNode().boundsInRoot
        val name = rule.onNode(androidx.compose.ui.test.hasText("La 1") and inCard, true).fetchSemanticsNode().boundsInRoot
        // One title line: the name after the number, not under it.
        assertTrue(name.left >= number.right && name.top < number.bottom)
    }

    private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTagCount(tag: String) =
        onAllNodes(androidx.compose.ui.test.hasTestTag(tag)).fetchSemanticsNodes().size
}
