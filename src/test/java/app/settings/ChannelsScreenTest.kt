package app.settings

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import app.core.MediaType
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV section of the shell: the hub's channels under their group buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChannelsScreenTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    @Test
    fun eachGroupButtonShowsItsOwnChannels() {
        val controller = ChannelViewModel(hub.holder, hub.scope)
        rule.setContent { TvScreens.ChannelsScreen(controller, MediaType.TV, currentComposer, 0) }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-channel-la1")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("tv-channel-la2").assertExists()
        rule.onNodeWithTag("tv-channel-n24").assertDoesNotExist()

        rule.onNodeWithTag("tv-group-News").performClick()
        rule.onNodeWithTag("tv-channel-n24").assertExists()
        rule.onNodeWithTag("tv-channel-la1").assertDoesNotExist()
    }
}
