/*
 * Drives TvGuideContent directly against a local MockWebServer as the hub. Each test builds the
 * catalog state itself and serves guide JSON (events with epoch-second start and end), either from
 * a queue or from a dispatcher keyed on the request path. CachedGuideSource reads each channel's
 * guide through EpgCache and ChannelApi, so a row's programmes show only after its request is
 * answered; that is why every check waits. Two tests drop the guide from composition on play and
 * bring it back, to check where the focus returns.
 */
package app.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import app.core.Catalog
import app.core.Channel
import app.core.FailedState
import app.core.MediaType
import app.core.ReadyState
import app.core.UiState
import app.epg.CachedGuideSource
import app.update.ChannelApi
import app.update.EpgCache
import app.update.HubConfig
import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import tv.ixdelio.app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The TV guide: the channels' programmes from the hub's guide (at Madrid's times, as the player's banner), playing a channel,
 * the programme chosen selected and focused again back from the player, and the retry after a failed load.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvGuideTest {
    // The composition's coroutines resume on the test's thread, as on the main thread (an unconfined one set a row's programmes
    // on the fetch's worker, between the test's idle check and its focus move, and the row then took the focus back).
    private val tv = TvComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())
    private val rule = tv.compose

    @get:Rule
    val chain = tv.chain

    private val server = MockWebServer().apply { start() }
    /**
     * The guide source asks the server for each channel's programmes; the first test shows the
     * request path it uses.
     */
    private val source = CachedGuideSource(EpgCache(ChannelApi(OkHttpClient(), HubConfig(server.url("/"))), null))
    private val la1 = Channel("la1", "La 1", MediaType.TV, "ES", "TDT", emptyList<Any>(), null, "la1", false, 1, emptyList<Any>(), null)

    /**
     * Unchecked cast, so a ReadyState or FailedState can be passed where TvGuideContent takes
     * UiState<Catalog>; at runtime only the UiState type is checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Any.asUi() = this as UiState<Catalog>

    @After
    fun stop() = server.shutdown()

    @Test
    fun guideShowsTheHubProgrammeAndPlaysItsChannel() {
        // Epoch seconds: the event runs from ten minutes ago to twenty minutes ahead, so it is the
        // programme on now; with now = 1000 it spans 400 to 2200.
        val now = System.currentTimeMillis() / 1000
        server.enqueue(MockResponse().setBody("""{"events":[{"title":"Telediario","start":${now - 600},"end":${now + 1200}}]}"""))
        val played = mutableListOf<Channel>()
        rule.setContent {
            TvGuideContent(ReadyState(Catalog(MediaType.TV, "ES", emptyList<Any>(), 0L), false).asUi(), listOf(la1), source,
                onPlay = { played += it }, onRetry = {}, emptyMessage = R.string.tv_guide_empty)
        }
        // Matching the text and a click action picks the programme's cell, not any other node with
        // the same title.
        val cell = hasText("Telediario") and hasClickAction()
        rule.waitUntil(5_000) { rule.onAllNodes(cell).fetchSemanticsNodes().isNotEmpty() }
        // With one channel and one queued response, the only request is La 1's guide, named by its
        // id.
        assertEquals("/api/epg/channel/la1", server.takeRequest().path)
        rule.onNode(cell).performClick()
        assertEquals(listOf(la1), played)
    }

    @Test
    fun theGuideReadsMadridsTimeOnADeviceOnUtc() {
        // The default zone is process-wide: it is restored in finally, so a failed wait does not
        // leak UTC into later tests.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val now = System.currentTimeMillis() / 1000
            server.enqueue(MockResponse().setBody("""{"events":[{"title":"Teletienda","start":${now - 600},"end":${now + 1200}}]}"""))
            rule.setContent {
                TvGuideContent(ReadyState(Catalog(MediaType.TV, "ES", emptyList<Any>(), 0L), false).asUi(), listOf(la1), source,
                    onPlay = {}, onRetry = {}, emptyMessage = R.string.tv_guide_empty)
            }
            // The expected hours are Madrid's, not the device's UTC: in winter 12:00 UTC reads
            // 13:00, so a guide using the device zone would not match.
            val madrid = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Europe/Madrid"))
            val range = madrid.format(Instant.ofEpochSecond(now - 600)) + " – " + madrid.format(Instant.ofEpochSecond(now + 1200))
            rule.waitUntil(5_000) { rule.onAllNodes(hasText(range)).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun backFromThePlayerTheChosenProgrammeIsSelectedAndFocusedAgain() {
        val now = System.currentTimeMillis() / 1000
        val la2 = Channel("la2", "La 2", MediaType.TV, "ES", "TDT", emptyList<Any>(), null, "la2", false, 2, emptyList<Any>(), null)
        server.dispatcher = object : Dispatcher() {
            // The answer depends on the path: La 1 gets one programme on now; La 2 gets one on now
            // and Documentos, from twenty to fifty minutes ahead.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(if (request.path!!.endsWith("la1")) {
                """{"events":[{"title":"Telediario","start":${now - 600},"end":${now + 1200}}]}"""
            } else {
                """{"events":[{"title":"Saber y ganar","start":${now - 600},"end":${now + 1200}},{"title":"Documentos","start":${now + 1200},"end":${now + 3000}}]}"""
            })
        }
        // Playing sets this false, which drops the guide from composition. Setting it true again
        // composes a new guide, whose focus must land back on the programme chosen.
        var guide by mutableStateOf(true)
        rule.setContent {
            if (guide) TvGuideContent(ReadyState(Catalog(MediaType.TV, "ES", emptyList<Any>(), 0L), false).asUi(), listOf(la1, la2), source,
                onPlay = { guide = false }, onRetry = {}, emptyMessage = R.string.tv_guide_empty)
        }
        val chosen = hasText("Documentos") and hasClickAction()
        rule.waitUntil(5_000) { rule.onAllNodes(chosen).fetchSemanticsNodes().isNotEmpty() }
        // Focused before the click, as on a remote, so there is a focused programme to bring back.
        rule.onNode(chosen).requestFocus().performClick()
        rule.runOnIdle { assertEquals(false, guide); guide = true }
        // The restored rows load their programmes first; runCatching turns each failed focus check
        // into false, so the wait keeps polling.
        rule.waitUntil(5_000) { runCatching { rule.onNode(chosen).assertIsFocused() }.isSuccess }
        // Besides the clickable cell, the guide shows a node with the chosen title and no click
        // action, which the test takes as the selection.
        rule.onNode(hasText("Documentos") and hasClickAction().not()).assertExists()
    }

    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @Test
    fun upFromTheRestoredProgrammeGoesToTheProgrammeAboveAtAboutTheSameTime() {
        val now = System.currentTimeMillis() / 1000
        // Enough rows to fill the screen, so the list stays scrolled to the restored second row.
        val channels = (1..8).map { Channel("la$it", "La $it", MediaType.TV, "ES", "TDT", emptyList<Any>(), null, "la$it", false, it, emptyList<Any>(), null) }
        server.dispatcher = object : Dispatcher() {
            // The id is the path's last three characters, so this holds for la1 to la8 only:
            // ".../la2" gives "la2 now" and "la2 later".
            override fun dispatch(request: RecordedRequest) = request.path!!.takeLast(3).let { id ->
                MockResponse().setBody("""{"events":[{"title":"$id now","start":${now - 600},"end":${now + 1200}},""" +
                    """{"title":"$id later","start":${now + 1200},"end":${now + 3000}}]}""")
            }
        }
        var guide by mutableStateOf(true)
        rule.setContent {
            if (guide) TvGuideContent(ReadyState(Catalog(MediaType.TV, "ES", emptyList<Any>(), 0L), false).asUi(), channels, source,
                onPlay = { guide = false }, onRetry = {}, emptyMessage = R.string.tv_guide_empty)
        }
        val chosen = hasText("la2 later") and hasClickAction()
        rule.waitUntil(10_000) { rule.onAllNodes(chosen).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(chosen).requestFocus().performClick()
        rule.runOnIdle { guide = true }
        rule.waitUntil(10_000) { runCatching { rule.onNode(chosen).assertIsFocused() }.isSuccess }
        // La 1's row was not laid out (the list starts at the restored row): it loads after Up, and the focus goes on to its
        // programme at the same time, not to the one on now.
        rule.onNode(chosen).performKeyInput { pressKey(Key.DirectionUp) }
        rule.waitUntil(10_000) { runCatching { rule.onNode(hasText("la1 later") and hasClickAction()).assertIsFocused() }.isSuccess }
    }

    @Test
    fun failedCatalogOffersARetry() {
        var retries = 0
        rule.setContent {
            // A failed catalog state with no channels: the screen shows the exception's message
            // and a retry.
            TvGuideContent(FailedState(IOException("no network")).asUi(), emptyList(), source, onPlay = {}, onRetry = { retries++ },
                emptyMessage = R.string.tv_guide_empty)
        }
        rule.onNodeWithText("no network").assertExists()
        rule.onNodeWithTag("tv-guide-retry").performClick()
        assertEquals(1, retries)
    }
}
