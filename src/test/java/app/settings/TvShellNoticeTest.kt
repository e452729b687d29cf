/*
 * Tests the layer the TV shell draws over its sections, in a TV-sized landscape configuration. The
 * zap test clears the hint cache, opens la1 with the centre key and then types the digit 9,
 * expecting a "no channel" notice. The web test swaps the hub's TV list for a single web-only
 * channel while keeping the hub's other answers. It opens that channel and checks that Back closes
 * the official page and returns focus to the card. After each test the pending-page state is
 * cleared and the hub closed.
 */
package app.settings

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import app.ui6.SeenHints
import app.ui6.UrlOpener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV shell's own layer over its sections: the one-off zap hint, the controller's notices and a web-only channel's official page. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TvShellNoticeTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() {
        // UrlOpener.PENDING_PAGE is static, so it is reset here to keep a page opened by this test
        // out of the next one.
        UrlOpener.PENDING_PAGE.value = null
        hub.close()
    }

    /**
     * True when at least one node has the tag. Unlike onNodeWithTag it does not fail on zero or
     * several matches, so it works as a polling condition.
     */
    private fun exists(tag: String) = rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun thePlayerOffersTheZapHintAndAnUnknownNumberIsTold() {
        // Nulled before rendering so the hint check starts with no cached state.
        SeenHints.cache = null
        rule.setContent { HomeScreen(ChannelViewModel(hub.holder, hub.uiScope)) }
        rule.waitUntil(10_000) { exists("tv-channel-la1") }
        rule.onNodeWithTag("tv-channel-la1").requestFocus().performKeyInput { pressKey(Key.DirectionCenter) }
        rule.waitUntil(5_000) { exists("tv-hint-zap") }
        // The digit is sent to the root, so it does not depend on which node holds the focus.
        rule.onRoot().performKeyInput { pressKey(Key.Nine) }
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("There is no channel 9")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aWebOnlyHubChannelOpensItsOfficialPage() {
        // The hub's dispatcher is kept so radio, region and other requests still get its answers.
        // The replacement serves the TV list without checking the hub's up flag.
        val answers = hub.server.dispatcher
        hub.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.startsWith("/api/channels/tv?")) MockResponse().setBody(
                """{"groups":[{"name":"Web","channels":[{"id":"web1","name":"Web Uno","sources":[{"kind":"web","url":"https://web1.example/live"}]}]}]}""")
            else answers.dispatch(request)
        }
        rule.setContent { HomeScreen(ChannelViewModel(hub.holder, hub.uiScope)) }
        rule.waitUntil(10_000) { exists("tv-channel-web1") }
        rule.onNodeWithTag("tv-channel-web1").requestFocus().performKeyInput { pressKey(Key.DirectionCenter) }
        // The page takes the focus (its first control) and the first Back closes it, handing the focus back to the card.
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("official-page-close") and isFocused()).fetchSemanticsNodes().isNotEmpty() }
        androidx.test.espresso.Espresso.pressBack()
        rule.waitUntil(5_000) { !exists("official-page-close") }
        // Checked right after the page is gone, so the card must already hold the focus.
        rule.onNodeWithTag("tv-channel-web1").assertIsFocused()
    }
}
