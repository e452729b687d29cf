/*
 * Serves a fixed 100,000-byte body from MockWebServer and downloads it with
 * SelfUpdater.downloadApk, which keeps the file only when its byte count and SHA-256 both match
 * the Release and reports progress through a callback. downloadUpdate is checked under
 * Robolectric: the served bytes are no APK of this app, so the file and its ".part" sibling are
 * removed and the shared state returns to Idle.
 */
package app.update

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The self-update download: the APK must have exactly the release's size and SHA-256. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelfUpdaterTest {
    private val server = MockWebServer()
    /**
     * Each byte is its index times 31 truncated to a byte, giving repeatable content whose digest
     * is computed below.
     */
    private val apk = ByteArray(100_000) { (it * 31).toByte() }
    /**
     * Lowercase hex with two digits per byte, the form isChecksumValid accepts.
     */
    private val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }

    @Before fun start() = server.start()
    @After fun stop() = server.shutdown()

    private fun release(size: Long = apk.size.toLong(), sha256: String = sha) =
        Release(9, "1.9", server.url("/app.apk").toString(), size, sha256, emptyMap<String, String>())

    private fun serve() = server.enqueue(MockResponse().setBody(Buffer().write(apk)))

    @Test
    fun downloadKeepsAnApkOfTheAnnouncedSizeAndSha256() {
        serve()
        val file = File.createTempFile("update", ".apk")
        var last = 0L
        // done is the byte count so far; its last value must equal the full size.
        SelfUpdater.downloadApk(release(), OkHttpClient(), file, mapOf("X-Repo" to "r")) { done, _ -> last = done }
        assertTrue(file.readBytes().contentEquals(apk))
        assertEquals(apk.size.toLong(), last)
        assertEquals("r", server.takeRequest().getHeader("X-Repo"))
    }

    @Test
    fun wrongSizeOrSha256OrAnHttpErrorIsRefused() {
        val file = File.createTempFile("update", ".apk")
        // One byte short, one byte over, and a reversed digest (still 64 lowercase hex characters,
        // so well formed but wrong) must each raise an IOException.
        for (bad in listOf(release(size = apk.size - 1L), release(size = apk.size + 1L), release(sha256 = sha.reversed()))) {
            serve()
            try {
                SelfUpdater.downloadApk(bad, OkHttpClient(), file, emptyMap()) { _, _ -> }
                fail("accepted $bad")
            } catch (expected: IOException) {
            }
        }
        // An HTTP error surfaces as HttpException, separate from the size and digest failures
        // above.
        server.enqueue(MockResponse().setResponseCode(404))
        try {
            SelfUpdater.downloadApk(release(), OkHttpClient(), file, emptyMap()) { _, _ -> }
            fail("accepted a 404")
        } catch (expected: HttpException) {
        }
    }

    @Test
    fun aFileThatIsNoUpdateOfThisAppIsDeletedAndTheStateGoesBackToIdle() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        serve()
        val release = release()
        runBlocking { SelfUpdater.downloadUpdate(context, release) }
        assertEquals(Idle, SelfUpdater.state.value)
        val target = SelfUpdater.getDownloadFile(context, release)
        assertFalse(target.exists())
        // The partial download's ".part" file must be gone as well.
        assertFalse(File(target.path + ".part").exists())
    }
}
