package tv.ixdelio.app.playback

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.session.MediaBrowser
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
    private fun <T> ListenableFuture<T>.await(): T {
        repeat(200) {
            if (isDone) return get()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return get()
    }

    @Test
    fun browserSeesTheRootFolders() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(PlaybackService::class.java).create().get()
        val name = ComponentName(app, PlaybackService::class.java)
        val binder = service.onBind(Intent(MediaLibraryService.SERVICE_INTERFACE).setComponent(name))
        shadowOf(app).setComponentNameAndServiceForBindService(name, binder)
        val browser = MediaBrowser.Builder(app, SessionToken(app, name)).buildAsync().await()

        val root = browser.getLibraryRoot(null).await().value!!
        assertEquals("root", root.mediaId)
        val children = browser.getChildren("root", 0, 10, null).await().value!!
        assertEquals(listOf("favoritas", "recientes", "radio", "generos"), children.map { it.mediaId })
        assertTrue(children.all { it.mediaMetadata.isBrowsable == true && it.mediaMetadata.isPlayable == false })
        // A page past the end is empty; an unknown folder is an error.
        assertEquals(0, browser.getChildren("root", 1, 10, null).await().value!!.size)
        assertEquals(-3, browser.getChildren("nada", 0, 10, null).await().resultCode)
        browser.release()
        service.onDestroy()
    }
}
