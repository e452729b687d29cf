/*
 * Runs CrashReportHandler and CrashReporter against a MockWebServer. The handler writes
 * pending.json and passes the throwable on to the previous handler. Without consent,
 * sendPendingReport sends nothing and only publishes the report to PENDING_STATE; submitReport
 * then sends it with the trimmed note. A consented send that fails leaves the file marked
 * consented, so the next sendPendingReport delivers it, while declining through PendingCleanupTask
 * deletes the file. PENDING_STATE is static, so start() resets it before each test.
 */
package app.content

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A crash is saved by the handler and sent at a later start only once the user consented. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashReporterTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()
    private val http = OkHttpClient()
    /**
     * Recomputed on each access, so it follows crashDir for the current context.
     */
    private val pending get() = File(CrashReporter.crashDir(context), "pending.json")

    @Before fun start() { server.start(); CrashReporter.PENDING_STATE.value = null }
    @After fun stop() = server.shutdown()

    private fun crash() {
        var handedOn: Throwable? = null
        // The first argument is the previous handler; recording its exception shows the crash is
        // passed on after it is saved.
        val handler = CrashReportHandler({ _, e -> handedOn = e }, context, CrashReporter.buildDeviceInfo(context))
        val boom = IllegalStateException("boom")
        handler.uncaughtException(Thread.currentThread(), boom)
        assertSame(boom, handedOn)
    }

    @Test
    fun aCrashIsSentWithTheNoteOnlyAfterConsent() {
        crash()
        assertTrue(pending.isFile)
        // With no consent yet nothing goes out; the report only becomes visible through
        // PENDING_STATE, where a prompt can pick it up.
        CrashReporter.sendPendingReport(context, http, server.url("/"))
        assertEquals(0, server.requestCount)
        assertNotNull(CrashReporter.PENDING_STATE.value)

        server.enqueue(MockResponse().setResponseCode(204))
        // The spaces around the note are trimmed before sending, as the body check shows.
        CrashReporter.submitReport(context, http, server.url("/"), "  it froze  ")
        val sent = server.takeRequest()
        assertEquals("/api/app/crash", sent.path)
        val body = JSONObject(sent.body.readUtf8())
        assertEquals("java", body.getString("kind"))
        assertEquals("it froze", body.getString("note"))
        assertTrue(body.getString("trace").contains("boom"))
        // A delivered report leaves no file behind and clears the prompt state.
        assertFalse(pending.exists())
        assertNull(CrashReporter.PENDING_STATE.value)
    }

    @Test
    fun anUndeliveredConsentedReportIsResentAtTheNextStart() {
        crash()
        CrashReporter.sendPendingReport(context, http, server.url("/"))
        // The 503 leaves the report on disk, now with consented set to true.
        server.enqueue(MockResponse().setResponseCode(503))
        CrashReporter.submitReport(context, http, server.url("/"), "")
        assertTrue(JSONObject(pending.readText()).getBoolean("consented"))

        server.enqueue(MockResponse().setResponseCode(200))
        CrashReporter.sendPendingReport(context, http, server.url("/"))
        // A count of 2 is the failed 503 send plus this resend, made at the next start with no
        // further prompt.
        assertEquals(2, server.requestCount)
        assertFalse(pending.exists())
    }

    @Test
    fun declinedReportIsDiscardedWithoutSending() {
        crash()
        // The consent dialog's "Don't send": its task (PendingCleanupTask label 0, no upload) drops the report.
        val task = PendingCleanupTask(false, context, androidx.compose.runtime.mutableStateOf<String?>("note"), null, 0)
        task.invoke(kotlinx.coroutines.GlobalScope, null)
        assertFalse(pending.exists())
        assertNull(CrashReporter.PENDING_STATE.value)
        assertEquals(0, server.requestCount)
    }
}
