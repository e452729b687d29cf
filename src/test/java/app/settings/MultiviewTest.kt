/*
 * Tests TV multiview with premium extras unlocked. A SyncManager verifies a code against a
 * MockWebServer whose queued responses grant a lifetime Cine, and the manager is published as
 * AppContainer.premiumService. A channel is then tuned and PlayerHost is shown. Key presses open
 * the grid, add a tile through the picker, move focus between tiles and leave with Back, while the
 * test checks the controller's channel list, its per-channel player cache, and each player's
 * playback and volume.
 */
package app.settings

import app.awaitOnMain
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import app.core.Channel
import app.core.ChannelSelection
import app.premium.ConfigStore
import app.premium.PremiumApi
import app.premium.Profile
import app.premium.Session
import app.premium.SyncClient
import app.premium.SyncManager
import app.update.AppContainer
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** TV multiview, opened from the player's tracks panel once premium unlocks the extras (the locked case: TvPlayerTest). */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MultiviewTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()
    /**
     * Serves the premium API replies that the test queues.
     */
    private val premium = MockWebServer()
    /**
     * Temporary folder for the ConfigStore file; it is deleted after the test.
     */
    private val dir: File = Files.createTempDirectory("premium").toFile()

    @get:Rule
    val chain = tv.chain

    /**
     * Sync client with no local data: any attempt to snapshot the UI state fails the test, and
     * restoring hands the session back unchanged.
     */
    private object NoLocalData : SyncClient {
        override suspend fun toUiState(session: Session, profile: Profile?) = throw AssertionError("no snapshot")
        override suspend fun restoreState(map: LinkedHashMap<String, Any?>, session: Session, profile: Profile?) = session
    }

    @After
    fun close() {
        // premiumService is shared through AppContainer, so it is cleared before the hub and
        // server stop, keeping the unlock out of other tests.
        AppContainer.premiumService = null
        hub.close()
        premium.shutdown()
        dir.deleteRecursively()
    }

    @Test
    fun theGridOpensOnTheTunedChannelAndThePickerAddsATile() {
        // An account whose Cine is lifetime: the premium server says so, so the extras are unlocked.
        premium.enqueue(MockResponse().setBody("""{"token":"tok"}"""))
        // MockWebServer serves queued replies in order, so verifyCode's requests receive the token
        // first and then the entitlement.
        premium.enqueue(MockResponse().setBody("""{"cine":{"lifetime":true}}"""))
        val sync = SyncManager(PremiumApi(OkHttpClient(), premium.url("/")), ConfigStore(File(dir, "store.json")), NoLocalData, hub.scope, "TV")
        runBlocking { sync.verifyCode("CODE-1") }
        assertTrue(sync.extrasUnlocked.value)
        AppContainer.premiumService = sync

        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        val ready = awaitOnMain("the TV list") { (controller.tvChannels as StateFlow<Any?>).value as? app.core.ReadyState }
        val tdt = groupChannels((ready as app.core.ReadyState).value as app.core.Catalog, emptyList())["TDT"]!!
        // Tunes la1 on the UI thread before PlayerHost is composed, so the player opens on it.
        rule.runOnIdle { controller.playChannel(tdt[0], tdt, "TDT") }
        rule.setContent { PlayerHost(controller) }

        // PlayerHost and the overlay inside it both carry "tv-player"; the overlay takes the keys.
        rule.onAllNodesWithTag("tv-player").onLast().performKeyInput { pressKey(Key.Menu) }
        rule.onNodeWithTag("tv-multiview-open").performClick()
        rule.runOnIdle {
            // The grid opens with one tile at index 0 holding the tuned channel, and one player is
            // cached under la1's id.
            assertEquals(ChannelSelection(0, listOf(tdt[0])), controller.getChannelList())
            assertEquals(setOf("la1"), controller.itemCache.keys)
        }
        rule.onNodeWithTag("tv-multiview").assertExists()
        rule.onNodeWithTag("multiview-tile-0-focused").assertExists()

        // OK on the tile opens the menu; "add" makes a second, empty tile and opens the picker on it.
        rule.onNodeWithTag("tv-multiview").performKeyInput { pressKey(Key.DirectionCenter) }
        rule.onNodeWithTag("multiview-menu").assertExists()
        rule.onNodeWithTag("multiview-add").performClick()
        rule.onNodeWithTag("multiview-picker").assertExists()
        // la1 is flagged as taken in the picker. Its tag sits inside merged semantics, so the
        // unmerged tree is searched.
        rule.onNodeWithTag("multiview-taken-la1", useUnmergedTree = true).assertExists()
        rule.onNodeWithTag("multiview-pick-all-la2").performClick()
        rule.runOnIdle {
            // Picking la2 fills the new second tile and caches a second player.
            assertEquals(listOf<Channel?>(tdt[0], tdt[1]), controller.getChannelList()!!.channels)
            assertEquals(setOf("la1", "la2"), controller.itemCache.keys)
        }
        rule.onNodeWithTag("multiview-tile-1").assertExists()

        // Right moves to the new tile; Back leaves the grid for that channel, full screen.
        rule.onNodeWithTag("tv-multiview").performKeyInput { pressKey(Key.DirectionRight) }
        rule.onNodeWithTag("multiview-tile-1-focused").assertExists()
        rule.runOnIdle {
            // Every tile plays (the lifecycle observer starts them); only the focused tile is heard.
            val players = controller.itemCache.mapValues { it.value as app.playback.PlayerController }
            assertTrue(players.values.all { it.player.playWhenReady })
            // The unfocused tile is muted and the focused one plays at full volume.
            assertEquals(0f, players["la1"]!!.player.volume)
            assertEquals(1f, players["la2"]!!.player.volume)
        }
        rule.onNodeWithTag("tv-multiview").performKeyInput { pressKey(Key.Back) }
        rule.runOnIdle {
            // Back empties the selection and releases every cached player, then zaps to the
            // focused tile's channel.
            assertNull(controller.getChannelList())
            assertTrue(controller.itemCache.isEmpty())
            assertEquals("la2", controller.getZapper().current!!.id)
        }
        rule.onAllNodesWithTag("tv-player").onLast().assertExists()
    }
}
