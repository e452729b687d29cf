/*
 * Robolectric tests that create and bind PlaybackService as the system would, then connect a
 * MediaBrowser to its session through the registered binder. Each test reads results the service
 * publishes: the library root and its child folders, or the media button preferences that follow
 * the loaded channel. Each ends by releasing the browser and destroying the service.
 */
package tv.ixdelio.app.playback

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.session.MediaBrowser
import app.core.Channel
import app.core.MediaType
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A media browser connected to the app's session service sees the radio browse tree. */
@RunWith(RobolectricTestRunner::class)
class PlaybackServiceTest {
    /**
     * Media3 futures complete through main-looper callbacks, so each pass idles the main looper
     * and sleeps 5 ms. After 200 passes (about one second of sleeping) it falls back to a plain
     * get().
     */
    private fun <T> ListenableFuture<T>.await(): T {
        repeat(200) {
            if (isDone) return get()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return get()
    }

    /** The service created and bound as the system does, with a browser connected to its session. */
    private fun connect(): Pair<PlaybackService, MediaBrowser> {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(PlaybackService::class.java).create().get()
        val name = ComponentName(app, PlaybackService::class.java)
        // Binding with the library service action returns the session binder that a MediaBrowser
        // expects.
        val binder = service.onBind(Intent(MediaLibraryService.SERVICE_INTERFACE).setComponent(name))
        // Registering the binder makes the browser's bindService reach this same service instance
        // instead of a new one.
        shadowOf(app).setComponentNameAndServiceForBindService(name, binder)
        return service to MediaBrowser.Builder(app, SessionToken(app, name)).buildAsync().await()
    }

    @Test
    fun browserSeesTheRootFolders() {
        val (service, browser) = connect()

        val root = browser.getLibraryRoot(null).await().value!!
        assertEquals("root", root.mediaId)
        val children = browser.getChildren("root", 0, 10, null).await().value!!
        assertEquals(listOf("favoritas", "recientes", "radio", "generos"), children.map { it.mediaId })
        // Every root child must be a folder: browsable and not playable.
        assertTrue(children.all { it.mediaMetadata.isBrowsable == true && it.mediaMetadata.isPlayable == false })
        assertEquals("Radio España", browser.getItem("radio").await().value!!.mediaMetadata.title.toString())
        // A page past the end is empty; an unknown folder is an error.
        assertEquals(0, browser.getChildren("root", 1, 10, null).await().value!!.size)
        assertEquals(-3, browser.getChildren("nada", 0, 10, null).await().resultCode)
        browser.release()
        service.onDestroy()
    }

    /** A VOD channel on the session's player publishes the 10 s seek buttons; a live one removes them. */
    @Test
    fun seekButtonsFollowTheChannelKind() {
        val (service, browser) = connect()
        fun play(vararg tags: String): List<Int> {
            // Only the tags differ between calls, so "vod" in the tag list is what selects the
            // seek buttons.
            service.controller.loadChannel(Channel("c", "Uno", MediaType.TV, "ES", "General", emptyList<Any>(), null, null, false, 1, tags.toList(), null))
            // Twenty idle passes let the player change reach the session and then the browser's
            // copy of the button preferences.
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
            return browser.mediaButtonPreferences.map { it.playerCommand }
        }
        assertEquals(listOf(Player.COMMAND_SEEK_BACK, Player.COMMAND_SEEK_FORWARD), play("vod"))
        // With no tags the channel is live, so the list must be empty.
        assertEquals(emptyList<Int>(), play())
        browser.release()
        service.onDestroy()
    }
}
