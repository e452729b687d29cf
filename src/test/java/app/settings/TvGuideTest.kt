package app.settings

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import tv.ixdelio.app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV guide: the channels' programmes from the hub's guide, playing a channel, and the retry after a failed load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvGuideTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose

    @get:Rule
    val chain = tv.chain

    private val server = MockWebServer().apply { start() }
    private val source = CachedGuideSource(EpgCache(ChannelApi(OkHttpClient(), HubConfig(server.url("/"))), null))
    private val la1 = Channel("la1", "La 1", MediaType.TV, "ES", "TDT", emptyList<Any>(), null, "la1", false, 1, emptyList<Any>(), null)

    @Suppress("UNCHECKED_CAST")
    private fun Any.asUi() = this as UiState<Catalog>

    @After
    fun stop() = server.shutdown()

    @Test
    fun guideShowsTheHubProgrammeAndPlaysItsChannel() {
        val now = System.currentTimeMillis() / 1000
        server.enqueue(MockResponse().setBody("""{"events":[{"title":"Telediario","start":${now - 600},"end":${now + 1200}}]}"""))
        val played = mutableListOf<Channel>()
        rule.setContent {
            TvGuideContent(ReadyState(Catalog(MediaType.TV, "ES", emptyList<Any>(), 0L), false).asUi(), listOf(la1), source,
                onPlay = { played += it }, onRetry = {}, emptyMessage = R.string.tv_guide_empty)
        }
        val cell = hasText("Telediario") and hasClickAction()
        rule.waitUntil(5_000) { rule.onAllNodes(cell).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("/api/epg/channel/la1", server.takeRequest().path)
        rule.onNode(cell).performClick()
        assertEquals(listOf(la1), played)
    }

    @Test
    fun failedCatalogOffersARetry() {
        var retries = 0
        rule.setContent {
            TvGuideContent(FailedState(IOException("no network")).asUi(), emptyList(), source, onPlay = {}, onRetry = { retries++ },
                emptyMessage = R.string.tv_guide_empty)
        }
        rule.onNodeWithText("no network").assertExists()
        rule.onNodeWithTag("tv-guide-retry").performClick()
        assertEquals(1, retries)
    }
}
