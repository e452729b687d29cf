package app.settings

import app.awaitOnMain
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV full-screen player: its banner, channel number entry and zapping through TvPlayerKeyHandler. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvPlayerTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    /** Plays La 1 from the hub's TDT group (La 1, La 2) and shows the player over it. */
    private fun showPlayerOnLa1(): ChannelViewModel {
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        val ready = awaitOnMain("the TV list") { (controller.tvChannels as StateFlow<Any?>).value as? app.core.ReadyState }
        val tdt = groupChannels((ready as app.core.ReadyState).value as app.core.Catalog, emptyList())["TDT"]!!
        rule.runOnIdle { controller.playChannel(tdt[0], tdt, "TDT") }
        rule.setContent { TvPlayerScreens.PlayerOverlay(controller, b1.u.of(currentComposer), 0) }
        return controller
    }

    @Test
    fun numberEntryTunesAndUnknownNumbersAreToldAndUpDownZaps() {
        val controller = showPlayerOnLa1()
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("La 1")).fetchSemanticsNodes().isNotEmpty() }

        // Two channels: a "2" can't start a longer number, so it tunes at once.
        rule.onNodeWithTag("tv-player").performKeyInput { pressKey(Key.Two) }
        rule.runOnIdle { assertEquals("la2", controller.getZapper().current!!.id) }

        // A number no channel has clears the entry and says so.
        rule.onNodeWithTag("tv-player").performKeyInput { pressKey(Key.Nine) }
        rule.runOnIdle {
            assertEquals("", controller.getZapper().digits)
            assertEquals("la2", controller.getZapper().current!!.id)
        }

        // Up and down zap through the list the channel was played from.
        rule.onNodeWithTag("tv-player").performKeyInput { pressKey(Key.DirectionDown) }
        rule.runOnIdle { assertEquals("la1", controller.getZapper().current!!.id) }
        rule.onNodeWithTag("tv-player").performKeyInput { pressKey(Key.ChannelUp) }
        rule.runOnIdle { assertEquals("la2", controller.getZapper().current!!.id) }
    }

    @Test
    fun aZapThatMeetsNoPlayableChannelLeavesTheZapperAsItIs() {
        fun channel(id: String, unplayable: String?) =
            app.core.Channel(id, id, app.core.MediaType.TV, "ES", "TDT", emptyList<Any>(), "", "", false, 0, emptyList<Any>(), unplayable)
        val off = channel("off", "Only in some countries")
        val zapper = app.core.Zapper(listOf(off, channel("on", null)), off, null, "", 0L)
        // A step of 0 from an unplayable channel lands on it again and again; the zap gives up after one round.
        var result: Any? = null
        Thread { result = zapper.zap(0) }.apply { isDaemon = true; start(); join(5_000) }
        assertEquals(zapper, result)
    }

    @Test
    fun multiviewInTheTracksPanelStaysLockedWithoutTheExtras() {
        val controller = showPlayerOnLa1()
        rule.onNodeWithTag("tv-player").performKeyInput { pressKey(Key.Menu) }

        rule.onNodeWithText("Needs premium.").assertExists()
        rule.onNodeWithTag("extras-hint").assertExists()
        rule.onNodeWithTag("tv-multiview-open").performClick()
        rule.runOnIdle { assertNull(controller.getChannelList()) }
        rule.onNodeWithTag("tv-tracks").assertExists()
    }

    @Test
    fun aChannelThatFailsShowsTheErrorAndOkTriesAgain() {
        val controller = showPlayerOnLa1()

        // The hub has no stream for the channel, so playing it fails.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("The channel could not be played")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Press OK to try again.").assertExists()
        val seen = java.util.concurrent.CopyOnWriteArrayList<Any>()
        val watch = hub.scope.launch(kotlinx.coroutines.Dispatchers.Unconfined) { (hub.holder.player.state as StateFlow<*>).collect { seen.add((it as app.core.PlaybackState2).status) } }
        rule.onNodeWithTag("tv-player").performKeyInput { pressKey(Key.DirectionCenter) }
        rule.waitUntil(10_000) { app.core.PlaybackStatus.LOADING in seen }
        watch.cancel()
    }
}
