/*
 * Runs a real PlayerController against a MockWebServer that serves a short WAV file, with a
 * preferences DataStore in a temp directory behind the SettingsRepository. The play helper sets
 * the server's dispatcher and loads a one-channel list of URL sources. It then pumps the main
 * looper and drains recorded requests until playback errors, or until a good answer was served and
 * the controller is neither resolving nor retrying. Three tests judge failover and retry from the
 * request paths and the controller's source index, error and status. The fourth writes preferences
 * and waits for the player's track-selection parameters and loudness level to follow.
 */
package app.playback

import app.cancelAndWait
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.core.Channel
import app.core.FailReason
import app.core.MediaType
import app.core.PlaybackState2
import app.core.PlaybackStatus
import app.core.Source
import app.update.ChannelApi
import app.update.HubConfig
import app.update.MediaResolver
import app.update.SettingsRepository
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.TimeUnit
import app.core.QualityOption
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The player controller loading a channel from a local server, and failing over to its next source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerControllerTest {
    private val server = MockWebServer()
    private val dir: File = Files.createTempDirectory("player").toFile()
    /**
     * The DataStore and SettingsRepository both run on this scope. close cancels and awaits it
     * before the server stops and the directory is deleted.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Counts requests for /flaky.wav: the dispatcher answers the first with 503 and later ones
     * with audio.
     */
    private var flakyCalls = 0

    @After
    fun close() {
        scope.cancelAndWait()
        server.shutdown()
        dir.deleteRecursively()
    }

    /** One second of 8 kHz mono 16-bit silence as a WAV file. */
    private fun wav(): Buffer {
        // 8000 samples a second × 2 bytes × 1 channel = 16000 bytes, which is one second of audio.
        val data = 16_000
        // A 44-byte header precedes the samples. allocate zero-fills the buffer, so the samples
        // are silence, and WAV fields are little-endian.
        val b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts everything after its own 8 bytes: 44 + 16000 − 8 = 36 + 16000. The
        // fmt chunk is 16 bytes long: PCM (1), one channel, 8000 Hz, a byte rate of 16000, a block
        // align of 2 and 16 bits.
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16_000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        return Buffer().write(b.array())
    }

    /** Serves /live.wav (404 for anything else) and loads a channel with [paths] as its sources, as the app's controller does. */
    private fun play(vararg paths: String): Pair<PlayerController, List<String?>> {
        server.dispatcher = object : Dispatcher() {
            // && binds tighter than ||, so flakyCalls grows only on /flaky.wav requests. The first
            // one makes it 1, fails the > 1 test and gets the 503 below; the second makes it 2 and
            // gets the WAV.
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/live.wav" || request.path == "/flaky.wav" && ++flakyCalls > 1) MockResponse().setHeader("Content-Type", "audio/wav").setBody(wav())
                else if (request.path == "/flaky.wav") MockResponse().setResponseCode(503)
                else MockResponse().setResponseCode(404)
        }
        server.start()
        val store = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "prefs.preferences_pb") }
        val resolver = MediaResolver(ChannelApi(OkHttpClient(), HubConfig(server.url("/"))))
        val controller = PlayerController(
            RuntimeEnvironment.getApplication(), resolver, SettingsRepository(store, scope), OkHttpClient(),
            { 0L }, null, null, 0x200 or 0x800 or 0x1000,
        )
        // Path order is source order. Index 0 is tried first, and the controller moves to the next
        // source when one fails.
        val sources = paths.map { Source("url", server.url(it).toString(), null, emptyMap<String, String>(), null, emptyList<Any>(), 0) }
        controller.loadChannel(Channel("c1", "Uno", MediaType.RADIO, "ES", "General", sources, null, null, false, 1, emptyList<String>(), null))
        val seen = mutableListOf<String?>()
        val looper = shadowOf(Looper.getMainLooper())
        // At most 400 rounds of 50 ms of looper time each. The 5 ms real sleep lets the IO threads
        // make progress.
        for (i in 0 until 400) {
            val status = (controller.state.value as PlaybackState2).status
            // Stops on an error, or once a playable answer was served (/live.wav reached, or a
            // second flaky request) and the controller is neither resolving nor retrying. seen
            // only holds requests drained in earlier rounds.
            if (status == PlaybackStatus.ERROR || (seen.contains("/live.wav") || flakyCalls > 1) && !controller.resolving && !controller.retrying) break
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            // With a zero timeout, takeRequest returns null as soon as the queue is empty, which
            // ends the drain. Paths are kept in arrival order.
            while (true) seen += (server.takeRequest(0, TimeUnit.SECONDS) ?: break).path
        }
        // Released before returning; the tests only read its state fields afterwards.
        controller.release()
        return controller to seen
    }

    @Test
    fun failingSourceFailsOverToTheNext() {
        val (controller, seen) = play("/gone.wav", "/live.wav")
        assertEquals("/gone.wav", seen.first())
        assertTrue(seen.toString(), seen.contains("/live.wav"))
        // Index 1 is /live.wav, the second source.
        assertEquals(1, controller.sourceIndex)
        assertNull(controller.error)
        val status = (controller.state.value as PlaybackState2).status
        assertTrue(status.toString(), status != PlaybackStatus.ERROR && status != PlaybackStatus.RETRYING)
    }

    /** A server error (503) retries the same source after a backoff, before any failover. */
    @Test
    fun serverErrorRetriesTheSameSource() {
        val (controller, seen) = play("/flaky.wav", "/live.wav")
        // The 503 brought a second request for the same path before /live.wav was ever asked for.
        assertEquals(listOf("/flaky.wav", "/flaky.wav"), seen.take(2))
        assertEquals(0, controller.sourceIndex)
        assertNull(controller.error)
    }

    @Test
    fun givesUpWithNoSourceWhenEverySourceIsGone() {
        val (controller, seen) = play("/a.wav", "/b.wav")
        // distinct ignores repeated requests for one source. Both 404 sources were tried, in
        // order, and the controller then reports NO_SOURCE.
        assertEquals(listOf("/a.wav", "/b.wav"), seen.distinct())
        assertEquals(FailReason.NO_SOURCE, controller.error)
        assertEquals(PlaybackStatus.ERROR, (controller.state.value as PlaybackState2).status)
    }

    /** Quality, audio-language and volume-boost settings reach the player; each choice replaces the last. */
    @Test
    fun settingsSetTheTrackSelection() {
        val store = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "prefs.preferences_pb") }
        val settings = SettingsRepository(store, scope)
        val controller = PlayerController(
            RuntimeEnvironment.getApplication(), MediaResolver(ChannelApi(OkHttpClient(), HubConfig(server.url("/")))),
            settings, OkHttpClient(), { 0L }, null, null, 0x200 or 0x800 or 0x1000,
        )
        // Each setting reaches the player through its own collector: waits until the choice has arrived.
        fun set(quality: QualityOption, language: String, arrived: (androidx.media3.common.TrackSelectionParameters) -> Boolean) {
            // All three keys go into one edit, and runBlocking returns only after it is written.
            runBlocking(Dispatchers.IO) {
                settings.updatePreferences {
                    it[SettingsRepository.QUALITY] = quality.name
                    it[SettingsRepository.AUDIO_LANGUAGE] = language
                    it[SettingsRepository.VOLUME_BOOST] = 5
                }
            }
            // Polls for up to 10 seconds, idling the main looper every 10 ms so the controller's
            // collectors can run. A timeout just falls through to the assertions below.
            val end = System.currentTimeMillis() + 10_000
            while (!(arrived(controller.player.trackSelectionParameters) && controller.loudnessLevel == 2) && System.currentTimeMillis() < end) {
                Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle()
            }
        }
        set(QualityOption.UP_TO_480P, "de") { it.maxVideoHeight == 480 && it.preferredAudioLanguages == listOf("de") }
        var p = controller.player.trackSelectionParameters
        // UP_TO_480P caps the video size at 854×480.
        assertEquals(854 to 480, p.maxVideoWidth to p.maxVideoHeight)
        assertEquals(listOf("de"), p.preferredAudioLanguages)
        // The volume boost is held to the loudness levels 0..2.
        assertEquals(2, controller.loudnessLevel)
        set(QualityOption.UP_TO_720P, "  ") { it.maxVideoHeight == 720 && it.preferredAudioLanguages.isEmpty() }
        p = controller.player.trackSelectionParameters
        assertEquals(1280 to 720, p.maxVideoWidth to p.maxVideoHeight)
        // A blank language ("  ") leaves the preferred audio languages empty.
        assertTrue(p.preferredAudioLanguages.isEmpty())
        set(QualityOption.LOWEST_BITRATE, "fr") { it.forceLowestBitrate }
        assertTrue(controller.player.trackSelectionParameters.forceLowestBitrate)
        set(QualityOption.AUTO, "fr") { !it.forceLowestBitrate }
        p = controller.player.trackSelectionParameters
        // AUTO lifts both limits to Int.MAX_VALUE and clears the lowest-bitrate flag set by the
        // previous choice.
        assertEquals(Int.MAX_VALUE to Int.MAX_VALUE, p.maxVideoWidth to p.maxVideoHeight)
        assertFalse(p.forceLowestBitrate)
        controller.release()
    }
}
