/*
 * Makes the hub's channel list fail to load, checks the error and Retry, then lets Retry load it.
 * The hub's dispatcher is swapped for one that answers every request with 500 before the
 * controller and screen exist, so the first load meets the failure. The saved dispatcher is put
 * back before the click, so the retried load gets the hub's usual answers and La 1's row appears.
 * The shared TvTestHub is closed after each test.
 */
package app.settings

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.core.MediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A TV channel list whose load failed shows why and a Retry, and Retry loads it once the hub answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvFailTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    @Test
    fun aFailedListShowsTheErrorAndRetryLoadsIt() {
        val answers = hub.server.dispatcher
        hub.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        rule.setContent { TvScreens.ChannelsScreen(controller, MediaType.TV, currentComposer, 0) }
        // fetchSemanticsNodes returns an empty list rather than failing while the node is absent,
        // so the wait polls for up to 10 s.
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-list-retry")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("tv-list-error").assertExists()
        rule.onNodeWithTag("tv-list-retry").assertTextContains("Retry")

        hub.server.dispatcher = answers
        rule.onNodeWithTag("tv-list-retry").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-channel-la1")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("tv-list-retry").assertDoesNotExist()
    }
}
