/*
 * Checks that digits typed on the remote over the IPTV live tab build a channel number and play
 * that channel. A local server serves a two-channel M3U list: Canal Uno in Deportes with no
 * tvg-chno, and Canal Dos in Cine numbered 7; any other path gets a 404. The list is added and
 * loaded through a PlaylistRepository on a temporary folder before the screen is composed. While
 * typing, the test drives the main clock by hand, so the entry's timeout cannot run early.
 */
package app.settings

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import app.iptv.M3uUrl
import app.iptv.PlaylistRepository
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The IPTV live tab's channel number typed on the remote (KeyEventHandler kind 11): digits on key down, at most four. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h720dp")
class TvIptvNumberTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()
    private val dir: File = Files.createTempDirectory("iptvnum").toFile()
    private val lists = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/list.m3u" -> MockResponse().setBody(
                    "#EXTM3U\n#EXTINF:-1 group-title=\"Deportes\",Canal Uno\n${url("/uno.m3u8")}\n" +
                        "#EXTINF:-1 tvg-chno=\"7\" group-title=\"Cine\",Canal Dos\n${url("/dos.m3u8")}\n")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @get:Rule
    val chain = tv.chain

    @After
    fun close() {
        hub.close()
        lists.shutdown()
        dir.deleteRecursively()
    }

    @Test
    fun digitsMakeANumberThatPlaysItsChannel() {
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        val browse = controller.getGuide(PlaylistRepository(OkHttpClient(), dir))
        // addList suspends, so it is run to completion here before the list is loaded.
        val list = runBlocking { browse.source.addList("Mi lista", M3uUrl(lists.url("/list.m3u").toString()), null) }
        browse.loadList(list, false)
        rule.setContent { IptvScreenKt.IptvScreen(controller, b1.u.of(currentComposer), 0) }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("iptv-group-Deportes")).fetchSemanticsNodes().isNotEmpty() }
        // With automatic advance off, time moves only when the test advances it, so the pause that
        // ends the entry passes only at the advanceTimeBy below.
        rule.mainClock.autoAdvance = false
        val group = rule.onNodeWithTag("iptv-group-Deportes")
        group.requestFocus()
        // Five digits: only the first four are kept.
        for (k in listOf(Key.Zero, Key.Zero, Key.Zero, Key.NumPad1, Key.Five)) {
            group.performKeyInput { pressKey(k) }
            // One frame per key lets the entry recompose with the new digit.
            rule.mainClock.advanceTimeByFrame()
        }
        rule.onNodeWithTag("iptv-number").assertExists()
        rule.onNodeWithText("0001").assertExists()
        // Two seconds with no further digit: the channel numbered 1 plays and the entry clears.
        rule.mainClock.advanceTimeBy(2_100)
        // Turned back on, so waitUntil lets the playback and the clearing happen.
        rule.mainClock.autoAdvance = true
        rule.waitUntil(10_000) { controller.getZapper().current != null }
        assertEquals("Canal Uno", controller.getZapper().current!!.name)
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("iptv-number")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithTag("iptv-number").assertDoesNotExist()
    }
}
