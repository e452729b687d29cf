/*
 * Runs the phone shell with the external-screen setting on, plays a TV channel served by a mock
 * server, then adds a second Robolectric display flagged for presentation. A Presentation dialog
 * must appear on that display only once SyncManager's syncingFlow is set true. The hub's mock
 * server gets a wrapping dispatcher: it answers the TV channel list with one channel whose source
 * is a generated WAV file, records when that file is fetched, and passes every other request to
 * the hub's own answers. A SyncManager over a fresh config store is provided through
 * SkinTheme.settingsLocal, and polling loops wait for the list and for playback before anything is
 * asserted.
 */
package app.ui7

import android.app.Presentation
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Looper
import android.view.Display
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.premium.ConfigStore
import app.premium.PremiumApi
import app.premium.Profile
import app.premium.Session
import app.premium.SyncClient
import app.premium.SyncManager
import app.settings.TvTestHub
import app.tabs.TabSelection
import app.ui6.SkinTheme
import app.update.SettingsRepository
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager

/**
 * The presentation display (ComposeScreens.MainScreen): with a second (presentation) display, the external-screen
 * setting on and a TV channel playing, the player goes to that display only while SyncManager's external playback
 * (premium) is in force.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PresentationTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Volatile because the mock server's dispatch thread sets it while the test thread reads it.
     */
    @Volatile private var streamed = false
    private val hub = TvTestHub().apply {
        // The hub's own dispatcher is kept so that requests not matched below still get its
        // answers.
        val hubAnswers = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                // Any query string is accepted; the single channel "La 1" points back at /live.wav
                // on the same server.
                request.path!!.startsWith("/api/channels/tv?") -> MockResponse().setBody(
                    """{"groups":[{"name":"TDT","channels":[{"id":"la1","name":"La 1","sources":[{"kind":"url","url":"${server.url("/live.wav")}"}]}]}]}""")
                // streamed turns true only once the server has actually served the audio.
                request.path == "/live.wav" -> MockResponse().setHeader("Content-Type", "audio/wav").setBody(wav()).also { streamed = true }
                else -> hubAnswers.dispatch(request)
            }
        }
    }

    /**
     * toUiState throws, so any call to it fails the test; restoreState hands the session back
     * unchanged.
     */
    private object NoLocalData : SyncClient {
        override suspend fun toUiState(session: Session, profile: Profile?) = throw AssertionError("no snapshot")
        override suspend fun restoreState(map: LinkedHashMap<String, Any?>, session: Session, profile: Profile?) = session
    }

    @After
    fun close() = hub.close()

    /** Ten seconds of 8 kHz mono 16-bit silence as a WAV file. */
    private fun wav(): Buffer {
        // 10 s × 8000 samples/s × 2 bytes per sample = 160000 bytes of samples.
        val data = 160_000
        // 44 header bytes plus the samples; a fresh ByteBuffer is zero-filled, which makes the
        // samples silence.
        val b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is 36 + data, the file length less its first 8 bytes. The fmt chunk gives
        // PCM (1), one channel, 8000 Hz, a byte rate of 16000 = 8000 × 2, a block align of 2 and
        // 16 bits.
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16_000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        // array() returns the whole backing array, which is exactly 44 + data bytes long.
        return Buffer().write(b.array())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aPlayingTvChannelGoesToTheSecondDisplayOnlyWithExternalPlayback() {
        // Blocks until the setting is stored, so the shell is composed with it already on.
        runBlocking { hub.holder.settings.updatePreferences { it[SettingsRepository.EXTERNAL_SCREEN] = true } }
        // The temp file is deleted so the config store starts without a file.
        val sync = SyncManager(PremiumApi(OkHttpClient(), hub.server.url("/")), ConfigStore(File.createTempFile("store", ".json").apply { delete() }),
            NoLocalData, hub.scope, "Phone")
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The cast lets provides take the SyncManager; the @Suppress covers this unchecked
            // cast.
            CompositionLocalProvider((SkinTheme.settingsLocal as ProvidableCompositionLocal<SyncManager?>) provides sync) {
                ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0)
            }
        }
        // Up to 200 rounds of about 20 ms, waiting for "La 1" to arrive from the mock server.
        for (i in 0 until 200) {
            rule.waitForIdle()
            if (rule.onAllNodesWithText("La 1").fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(20)
        }
        rule.onNodeWithText("La 1").performClick()
        // A second screen is plugged in while the shell shows (an external display in the presentation category).
        val id = ShadowDisplayManager.addDisplay("w640dp-h360dp", Display.TYPE_EXTERNAL)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // Marks the new display as a presentation display.
        shadowOf(manager.getDisplay(id)).setFlags(Display.FLAG_PRESENTATION)
        // Up to 1000 rounds, each advancing the main looper by 10 ms, until the WAV has been
        // served and the player reports playing.
        for (i in 0 until 1000) {
            if (streamed && hub.holder.player.player.isPlaying) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        rule.waitForIdle()
        // Without premium the check stays in force: nothing is shown on the second display.
        assertNull(ShadowDialog.getLatestDialog())

        sync.syncingFlow.value = true  // the paid state, set by the test alone
        rule.waitForIdle()
        // The cast fails the test if the latest dialog is not a Presentation.
        val presentation = ShadowDialog.getLatestDialog() as Presentation
        assertTrue(presentation.isShowing)
        // The dialog must sit on the display added above.
        assertEquals(id, presentation.display.displayId)
        rule.onNodeWithTag("external-video").assertExists()
    }
}
