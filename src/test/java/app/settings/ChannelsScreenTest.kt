package app.settings

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import app.core.MediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.ixdelio.app.R

/** The TV section of the shell: the hub's channels under their group buttons. */
@OptIn(ExperimentalTestApi::class)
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

    @Test
    fun longPressOnAChannelTogglesItsFavouriteMark() {
        val controller = ChannelViewModel(hub.holder, hub.scope)
        rule.setContent { TvScreens.ChannelsScreen(controller, MediaType.TV, currentComposer, 0) }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-channel-la2")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("tv-channel-la2").requestFocus().performKeyInput { pressKey(Key.Menu) }
        rule.waitUntil(10_000) { hub.holder.settings.favorites.value == listOf("la2") }
        val notice = controller.message.value as TvNotice
        assertEquals(R.string.tv_favorite_added, notice.text)
        assertEquals(listOf("La 2"), notice.args)
        assertEquals("la2", (controller.lastSelection.value as FocusTarget).channelId)
        // The favourites row now leads the groups; pressing again takes the channel out.
        rule.onNodeWithTag("tv-group-TDT").performClick()
        rule.onNodeWithTag("tv-channel-la2").requestFocus().performKeyInput { pressKey(Key.Menu) }
        rule.waitUntil(10_000) { hub.holder.settings.favorites.value.isEmpty() }
        assertEquals(R.string.tv_favorite_removed, (controller.message.value as TvNotice).text)
    }
}
