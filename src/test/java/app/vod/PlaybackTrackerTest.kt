/*
 * Feeds PlaybackTracker player events through a PlayerEventListener and checks two outputs: the
 * VodEntry that ProgressStore saves under the film's cache key, and the report calls that the
 * tracker's callback records in sent. An ExoPlayer made with java.lang.reflect.Proxy answers from
 * the mutable shown, state, positionMs and durationMs fields, so each test sets those fields
 * before it fires a callback. Each test calls startFilm first, because it attaches the player,
 * registers the film under filmId and fires the opening transition. Saved progress is read by
 * polling, because the save finishes on another thread.
 */
package app.vod

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.fetch.ProgressStore
import java.io.File
import java.lang.reflect.Proxy
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Watch progress and scrobble events of a VOD title, as the player's events drive them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaybackTrackerTest {
    // Not a TemporaryFolder: the tracker's last save runs on Dispatchers.IO after the test returns.
    private val dir = java.nio.file.Files.createTempDirectory("tracker").toFile()

    private val film = VodRef("cat", "42", "Film", null, false, null, null, null)
    /**
     * The media id is "vod/" plus the first 20 lowercase hex digits of the SHA-256 of the film's
     * cache key, which covers the first 10 digest bytes. A byte of -1 formats as "ff", because the
     * formatter adds 256 to a negative Byte.
     */
    private val filmId = "vod/" + MessageDigest.getInstance("SHA-256").digest(film.cacheKey().toByteArray())
        .joinToString("") { "%02x".format(it) }.take(20)

    // What the player shows now: media id, state, position and duration in ms.
    private var shown: String? = filmId
    private var state = Player.STATE_READY
    /**
     * These values are in milliseconds, but the saved entry holds seconds, so 590_000 here reads
     * back as 590.
     */
    private var positionMs = 0L
    private var durationMs = 0L
    /**
     * Unlisted methods with a primitive boolean return give false, because a Proxy handler that
     * returns null for a primitive return type makes the call throw. Every other unlisted method
     * returns null.
     */
    private val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExoPlayer::class.java)) { _, m, _ ->
        when (m.name) {
            "getCurrentMediaItem" -> shown?.let { MediaItem.Builder().setMediaId(it).build() }
            "getPlaybackState" -> state
            "getCurrentPosition" -> positionMs
            "getDuration" -> durationMs
            else -> if (m.returnType == java.lang.Boolean.TYPE) false else null
        }
    } as ExoPlayer

    /**
     * Each call of the tracker's report callback appends one (title, action, percent) triple, in
     * call order.
     */
    private val sent = ArrayList<Triple<VodRef, PlaybackAction, Float>>()
    private val store by lazy { ProgressStore(File(dir, "progress.json")) { 1234L } }
    /**
     * The callback's parameters are typed Any? and then cast, so a call with other types fails the
     * test with a ClassCastException.
     */
    private val tracker by lazy {
        PlaybackTracker(store) { ref: Any?, action: Any?, percent: Any? ->
            sent += Triple(ref as VodRef, action as PlaybackAction, percent as Float)
        }
    }

    /**
     * The player and the film's id mapping are both set before the first transition (reason 0) is
     * fired, so both are in place when the tracker handles it.
     */
    private fun startFilm(): PlayerEventListener {
        tracker.player = player
        tracker.itemsById[filmId] = film
        return PlayerEventListener(tracker, player).also { it.onMediaItemTransition(MediaItem.Builder().setMediaId(filmId).build(), 0) }
    }

    /**
     * Polls the store's state map every 20 ms for up to 5 s until the film's cache key has an
     * entry, then gives up with an AssertionError. A single read could run before the save lands.
     */
    private fun savedEntry(): VodEntry {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            (store.state.value as Map<*, *>)[film.cacheKey()]?.let { return it as VodEntry }
            Thread.sleep(20)
        }
        throw AssertionError("no progress saved")
    }

    /**
     * Two ENDED callbacks in a row still give one STOP. It is sent at 100 percent even though 590
     * of 600 s is about 98.3 percent, and the entry is saved as done.
     */
    @Test fun endOfTitleSavesItDoneAndSendsOneStop() {
        val listener = startFilm()
        state = Player.STATE_ENDED; positionMs = 590_000; durationMs = 600_000
        listener.onPlaybackStateChanged(Player.STATE_ENDED)
        listener.onPlaybackStateChanged(Player.STATE_ENDED)

        val entry = savedEntry()
        assertEquals(590L, entry.pos); assertEquals(600L, entry.dur); assertTrue(entry.done)
        assertEquals(listOf(Triple(film, PlaybackAction.STOP, 100f)), sent)
    }

    /**
     * 300 000 of 1 200 000 ms is 25 percent, the value every report here carries. START comes when
     * playback begins and PAUSE when it stops, which also saves 300 s. STOP comes on the first
     * transition to no item, and the second null transition adds nothing.
     */
    @Test fun pauseSavesProgressAndLeavingTheTitleStopsItOnce() {
        val listener = startFilm()
        positionMs = 300_000; durationMs = 1_200_000
        listener.onIsPlayingChanged(true)
        listener.onIsPlayingChanged(false)
        assertEquals(300L, savedEntry().pos)

        shown = null
        listener.onMediaItemTransition(null, 0)
        listener.onMediaItemTransition(null, 0)
        assertNull(tracker.currentItem)
        assertEquals(
            listOf(Triple(film, PlaybackAction.START, 25f), Triple(film, PlaybackAction.PAUSE, 25f), Triple(film, PlaybackAction.STOP, 25f)),
            sent,
        )
    }
}
