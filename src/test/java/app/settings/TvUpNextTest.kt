/*
 * Drives the TV player overlay's up-next card for a series' next episode through its two buttons,
 * the remote's arrows and OK, and a channel zap. Each test gets from playerWithPrompt a
 * ChannelViewModel already playing La 1 and the session that holds the prompt. It then checks both
 * sides: which channel the zapper holds and whether the session still has a prompt, and separately
 * whether the card node is still in the tree. The rule chain, hub, mock server and temporary
 * folder belong to each test instance and are released in close.
 */
package app.settings

import app.awaitOnMain
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import app.browse.CatalogViewModel
import app.browse.NextEpisodePrompt
import app.fetch.ProgressStore
import app.iptv.TransferClient
import app.secure.SecureStringCipher
import app.vod.CatalogRepository
import app.vod.PlaybackTracker
import app.vod.VodRef
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV player's up-next card (TvPlayerScreens.PlayerOverlay over the VOD session's next-episode prompt). */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvUpNextTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()
    /**
     * Every request to this server gets 404, so the repository and transfer client built on it get
     * no data; the tests only need the session object they lead to.
     */
    private val vod = MockWebServer().apply { dispatcher = object : Dispatcher() { override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404) } }
    private val dir: File = Files.createTempDirectory("upnext").toFile()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() {
        hub.close()
        vod.shutdown()
        dir.deleteRecursively()
    }

    /** La 1 plays; the VOD session offers La 2 as the next episode of a series (the offer comes while the player shows). */
    private fun playerWithPrompt(): Pair<ChannelViewModel, CatalogViewModel> {
        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        // Blocks until the channel list flow holds a ReadyState; its catalog is then grouped, and
        // the "TDT" group gives La 1 at index 0 and La 2 at index 1, as the assertions on "la1"
        // and "la2" show.
        val ready = awaitOnMain("the TV list") { (controller.tvChannels as StateFlow<Any?>).value as? app.core.ReadyState }
        val tdt = groupChannels((ready as app.core.ReadyState).value as app.core.Catalog, emptyList())["TDT"]!!
        val repo = CatalogRepository(OkHttpClient(), File(dir, "vod").apply { mkdirs() }, vod.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        val tracker = PlaybackTracker(ProgressStore(File(dir, "progress.json")) { 0L }) { _, _, _ -> Unit }
        val session = controller.getOrCreatePlayerSession(repo, tracker, TransferClient(OkHttpClient(), vod.url("/transfer/")), null, null)
        val ref = VodRef(0xff, "cine", "s1", "Show", null, true, 1, 2, null)
        // Playing starts before setContent, so the overlay's first frame already has La 1 in the
        // zapper.
        rule.runOnIdle { controller.playChannel(tdt[0], tdt, "TDT") }
        rule.setContent { TvPlayerScreens.PlayerOverlay(controller, b1.u.of(currentComposer), 0) }
        // The prompt offers tdt[1], so accepting it and zapping up to La 2 both land on the
        // offered episode's channel.
        rule.runOnIdle { session.setNextEpisodePrompt(NextEpisodePrompt(tdt[1], ref, "T1 \u00b7 E2", Long.MAX_VALUE, true)) }
        return controller to session
    }

    @Test
    fun playOnTheCardPlaysTheNextEpisodeAndClosesIt() {
        val (controller, session) = playerWithPrompt()
        rule.onNodeWithTag("up-next").assertExists()
        rule.onNodeWithText("T1 \u00b7 E2").assertExists()
        rule.onNodeWithTag("up-next-play").performClick()
        rule.runOnIdle {
            assertEquals("la2", controller.getZapper().current!!.id)
            assertNull(session.getNextEpisodePrompt())
        }
        rule.onNodeWithTag("up-next").assertDoesNotExist()
    }

    @Test
    fun dismissClosesTheCardAndKeepsTheChannel() {
        val (controller, session) = playerWithPrompt()
        rule.onNodeWithTag("up-next-dismiss").performClick()
        rule.runOnIdle {
            assertNull(session.getNextEpisodePrompt())
            assertEquals("la1", controller.getZapper().current!!.id)
        }
        // The card's removal is polled for up to five seconds instead of asserted once, so a card
        // that leaves some frames after the prompt is cleared still passes.
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("up-next")).fetchSemanticsNodes().isEmpty() }
    }

    /**
     * True when at least one node with the tag is focused; fetchSemanticsNodes returns an empty
     * list instead of failing, so this can sit inside waitUntil.
     */
    private fun focused(tag: String) = rule.onAllNodes(hasTestTag(tag) and isFocused()).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theCardTakesTheFocusSoRightThenOkRefusesAndTheFocusGoesBackToThePlayer() {
        val (controller, session) = playerWithPrompt()
        // Trace: the card takes focus on Play, Right moves it to Dismiss, and DirectionCenter
        // presses Dismiss, which clears the prompt, keeps La 1 and hands focus back to the node
        // tagged tv-player.
        rule.waitUntil(5_000) { focused("up-next-play") }
        rule.onRoot().performKeyInput { pressKey(Key.DirectionRight) }
        rule.waitUntil(5_000) { focused("up-next-dismiss") }
        rule.onRoot().performKeyInput { pressKey(Key.DirectionCenter) }
        rule.runOnIdle {
            assertNull(session.getNextEpisodePrompt())
            assertEquals("la1", controller.getZapper().current!!.id)
        }
        rule.waitUntil(5_000) { focused("tv-player") }
    }

    /** The card's focused button draws the TV focus border (white): a focused Cancel showed only a faint pill. */
    @Test
    fun theCardsFocusedButtonShowsItsFocus() {
        playerWithPrompt()
        // Each button in turn gets focus through the semantics request, and border() on it must
        // give Color.White.
        for (tag in listOf("up-next-play", "up-next-dismiss")) assertEquals(Color.White, rule.onNodeWithTag(tag).requestFocus().border())
    }

    @Test
    fun aZapToTheOfferedEpisodeClosesTheCard() {
        val (controller, session) = playerWithPrompt()
        // ChannelUp zaps from La 1 to La 2, the channel the prompt offers, and that alone clears
        // the prompt.
        rule.onRoot().performKeyInput { pressKey(Key.ChannelUp) }
        rule.runOnIdle {
            assertEquals("la2", controller.getZapper().current!!.id)
            assertNull(session.getNextEpisodePrompt())
        }
        rule.onNodeWithTag("up-next").assertDoesNotExist()
    }
}
