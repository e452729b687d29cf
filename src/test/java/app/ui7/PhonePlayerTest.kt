package app.ui7

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.core.Channel
import app.core.MediaType
import app.core.Source
import app.settings.TvTestHub
import app.tabs.TabSelection
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.unit.dp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The phone player as the phone shell shows it once a channel plays (ComposeScreens.PhonePlayerLayout with
 * PlayerUi.VideoPlayer and its controls), on a local hub whose channel La 1 streams a short WAV file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhonePlayerTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    @Volatile private var streamed = false
    private val hub = TvTestHub().apply {
        val hubAnswers = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.startsWith("/api/channels/tv?") -> MockResponse().setBody(
                    """{"groups":[{"name":"TDT","channels":[{"id":"la1","name":"La 1","sources":[{"kind":"url","url":"${server.url("/live.wav")}"}]}]}]}""")
                request.path == "/live.wav" -> MockResponse().setHeader("Content-Type", "audio/wav").setBody(wav()).also { streamed = true }
                else -> hubAnswers.dispatch(request)
            }
        }
    }

    @After
    fun close() = hub.close()

    /** Ten seconds of 8 kHz mono 16-bit silence as a WAV file. */
    private fun wav(): Buffer {
        val data = 160_000
        val b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16_000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        return Buffer().write(b.array())
    }

    /** Lets the player's own thread and the main looper run until [done] holds (or about ten seconds of real time pass). */
    private fun awaitPlayer(done: () -> Boolean) {
        for (i in 0 until 1000) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        rule.waitForIdle()
    }

    /** Shows the phone shell and plays La 1 from its channel list once the hub's list has arrived. */
    private fun playLa1() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0)
        }
        for (i in 0 until 200) {
            rule.waitForIdle()
            if (rule.onAllNodesWithText("La 1").fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(20)
        }
        rule.onNodeWithText("La 1").performClick()
    }

    @Test
    fun playingAChannelShowsThePlayerAndItsPlayPauseControlsTheController() {
        playLa1()
        awaitPlayer { streamed }
        assertTrue(hub.holder.player.player.playWhenReady)
        rule.onNodeWithTag("video-player").assertExists()
        rule.onNodeWithTag("fullscreen").assertExists()

        rule.onNodeWithContentDescription("Pause").performClick()
        rule.waitForIdle()
        assertFalse(hub.holder.player.player.playWhenReady)
    }

    /** The phone player takes its place above the channel list (it had no height: the picture lay over the list). */
    @Test
    fun thePhonePlayerStandsAboveTheList() {
        playLa1()
        rule.waitForIdle()
        val player = rule.onNodeWithTag("video-player").getUnclippedBoundsInRoot()
        assertTrue(player.top >= 0.dp && rule.onNodeWithTag("tv-list").getUnclippedBoundsInRoot().top >= player.bottom)
    }

    /** The player's 10-second steps (PlayerSeekAction, as the VOD controls use them) stay within the stream. */
    @Test
    fun seekStepsStopAtTheEndsOfTheStream() {
        playLa1()
        val player = hub.holder.player.player
        awaitPlayer { streamed && player.duration > 0 }
        val counter = b1.l1_2(0)
        PlayerSeekAction(hub.holder, counter, 1).invoke()
        // A step forward past the end stops one second before it (the stream is 10 s long) ...
        PlayerSeekAction(hub.holder, counter, 2).invoke()
        assertEquals(player.duration - 1000, player.currentPosition)
        // ... and steps back stop at the start.
        PlayerSeekAction(hub.holder, counter, 0).invoke()
        PlayerSeekAction(hub.holder, counter, 0).invoke()
        assertEquals(0L, player.currentPosition)
        assertFalse(player.playWhenReady)
        assertEquals(4, counter.intValue)
    }

    /** A VOD item's seek bar shows where the player stands, as its position clock reads it every half second. */
    @Test
    fun vodSeekBarShowsThePlayersPosition() {
        playLa1()
        val player = hub.holder.player.player
        awaitPlayer { streamed && player.duration > 0 }
        streamed = false
        val film = Source("file", hub.server.url("/live.wav").toString(), null, emptyMap<String, String>(), null, emptyList<Any>(), 0)
        hub.holder.player.loadChannel(Channel("vod/1", "Film", MediaType.TV, "", "Films", listOf(film), null, null, false, 0, listOf("vod"), null))
        awaitPlayer { streamed && player.duration > 0 }
        player.pause()
        player.seekTo(5000)
        // The clock's half-second wait runs on the test's frame clock.
        rule.mainClock.advanceTimeBy(600)
        rule.onNodeWithTag("vod-seek").assertExists()
        rule.onNodeWithText("0:05").assertExists()
    }
}
