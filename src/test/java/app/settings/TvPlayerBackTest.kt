/*
 * Composes HomeScreen on a television configuration and opens channel n24 by focusing its card and
 * pressing the centre key, as a remote would. After the player tag appears, Back is pressed. The
 * test passes only when n24's card is both present and focused. The second test uses a 240dp-high
 * screen, so the card must first be scrolled into composition.
 */
package app.settings

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Back from the TV player shows the list the channel was played from, with its card focused (not the rail). */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TvPlayerBackTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    @Test
    fun backFromAChannelOfTheSecondGroupFocusesItsCard() {
        rule.setContent { HomeScreen(ChannelViewModel(hub.holder, hub.uiScope)) }
        // The hub loads channels asynchronously, so the card may take a while to appear.
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-channel-n24")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("tv-channel-n24").requestFocus().performKeyInput { pressKey(Key.DirectionCenter) }
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("tv-player")).fetchSemanticsNodes().isNotEmpty() }
        androidx.test.espresso.Espresso.pressBack()
        // Joining both matchers with `and` requires the n24 node itself to hold focus, not merely
        // some other focused node.
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("tv-channel-n24") and isFocused()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** On a short screen the played card's row is below the list's first screen (not composed) as the player closes. */
    @Test
    @Config(qualifiers = "w960dp-h240dp-land-television-xhdpi")
    fun backFromAChannelBelowTheScreenFocusesItsCard() {
        rule.setContent { HomeScreen(ChannelViewModel(hub.holder, hub.uiScope)) }
        // performScrollToNode throws while the list is still empty, so runCatching retries until
        // the scroll succeeds and n24 is composed.
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tv-channel-list").performScrollToNode(hasTestTag("tv-channel-n24")) }.isSuccess }
        rule.onNodeWithTag("tv-channel-n24").requestFocus().performKeyInput { pressKey(Key.DirectionCenter) }
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("tv-player")).fetchSemanticsNodes().isNotEmpty() }
        androidx.test.espresso.Espresso.pressBack()
        // This succeeds only if the list scrolls the card back into composition before focusing
        // it.
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("tv-channel-n24") and isFocused()).fetchSemanticsNodes().isNotEmpty() }
    }
}
