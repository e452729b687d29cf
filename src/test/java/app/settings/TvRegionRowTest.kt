package app.settings

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.playback.PlayerController
import app.vod.VodSourceFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV region row steps through the hub's regions also with the app's own player loader (not a bare MediaResolver). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TvRegionRowTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    @Test
    fun theTvRegionRowOffersTheHubsNextRegion() {
        hub.holder.player.release()
        // As IxdelioApp builds it: the player loads through the VOD source factory, which hands live channels on.
        hub.holder.player = PlayerController(hub.holder.context, VodSourceFactory(), hub.holder.settings, OkHttpClient(), { 0L }, null, null,
            0x200 or 0x800 or 0x1000)
        val controller = ChannelViewModel(hub.holder, hub.scope)
        rule.setContent { HomeScreen(controller) }
        rule.onNodeWithTag("tv-nav-settings").performClick()
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-tv-region"))
        // The hub's region list (ES, PT) loads in the background: the row steps ES -> PT once it is there.
        rule.waitUntil(5_000) {
            rule.onNodeWithTag("setting-tv-region").performClick()
            rule.onAllNodes(hasTestTag("setting-tv-region") and hasText("Portugal", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
