/*
 * Drives account deletion against a MockWebServer. A SyncManager wired to the fake server is
 * signed in through verifyCode. Then ToggleStateLambda is invoked the way the delete button
 * invokes it, and the string resource it writes into a result state is read back. The IO scope
 * backs SyncManager's work, and a main-thread scope stands in for the composition's. Each test
 * queues server answers in the order SyncManager will ask for them.
 */
package app.ui7

import app.awaitOnMain
import app.cancelAndWait
import androidx.compose.runtime.mutableStateOf
import app.premium.CodeResult
import app.premium.ConfigStore
import app.premium.PremiumApi
import app.premium.Profile
import app.premium.Session
import app.premium.SyncClient
import app.premium.SyncManager
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.ixdelio.app.R

/** The account screen's delete button: ToggleStateLambda starts DeleteAccountCoroutine on SyncManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountDeleteTest {
    private val server = MockWebServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** The button's scope: on the main thread, as the account screen's composition gives it. */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private lateinit var dir: File
    private lateinit var sync: SyncManager

    /**
     * toUiState throws, so any attempt to build a snapshot during these flows fails the test.
     * restoreState hands back the session unchanged.
     */
    private object NoLocalData : SyncClient {
        override suspend fun toUiState(session: Session, profile: Profile?) = throw AssertionError("no snapshot")
        override suspend fun restoreState(map: LinkedHashMap<String, Any?>, session: Session, profile: Profile?) = session
    }

    @Before
    fun start() {
        server.start()
        dir = Files.createTempDirectory("account").toFile()
        // PremiumApi is pointed at the mock server, and ConfigStore writes into a fresh temporary
        // directory, so every test starts without a stored session.
        sync = SyncManager(PremiumApi(OkHttpClient(), server.url("/")), ConfigStore(File(dir, "store.json")), NoLocalData, scope, "Phone")
    }

    @After
    fun stop() {
        // Both scopes are cancelled before the server shuts down and before the directory that
        // ConfigStore writes to is removed.
        uiScope.cancelAndWait()
        scope.cancelAndWait()
        server.shutdown()
        dir.deleteRecursively()
    }

    /** Presses delete and waits for its outcome, running the main looper meanwhile (the button's work comes to it). */
    private fun pressDelete(): Int {
        // Both states start null, and result becomes non-null only when the delete has an outcome.
        val pending = mutableStateOf<Any?>(null)
        val result = mutableStateOf<Int?>(null)
        // invoke returns at once. The work runs on uiScope's main dispatcher, so awaitOnMain has
        // to run the main looper until result is set.
        ToggleStateLambda(uiScope, pending, sync, result, 1).invoke()
        return awaitOnMain("the delete's answer") { result.value }
    }

    @Test
    fun signedInAccountIsDeletedOnTheServer() {
        // The first queued answer supplies the token and the second the profile, in the order
        // verifyCode requests them.
        server.enqueue(MockResponse().setBody("""{"token":"tok"}"""))
        server.enqueue(MockResponse().setBody("""{"user":{"name":"Ana"},"cine":{"lifetime":true}}"""))
        assertEquals(CodeResult.OK, runBlocking { sync.verifyCode("CODE-1") })
        // The two sign-in requests are taken off the queue so that the next takeRequest returns
        // the delete.
        server.takeRequest(); server.takeRequest()
        // A 204 with no body answers the delete as a success.
        server.enqueue(MockResponse().setResponseCode(204))

        assertEquals(R.string.account_deleted, pressDelete())
        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        // The token returned at sign-in is the one sent with the delete.
        assertEquals("tok", request.getHeader("X-Sender-Token"))
    }

    @Test
    fun refusedOrSignedOutDeleteReportsFailure() {
        // Signed out: nothing to delete, no request.
        assertEquals(R.string.account_delete_failed, pressDelete())
        // A request count of zero shows that the signed-out failure is decided locally.
        assertEquals(0, server.requestCount)
        // Signed in, but the server refuses.
        server.enqueue(MockResponse().setBody("""{"token":"tok"}"""))
        server.enqueue(MockResponse().setBody("""{"user":{"name":"Ana"},"cine":{"lifetime":true}}"""))
        runBlocking { sync.verifyCode("CODE-1") }
        // A 500 ends in the same failure message as the signed-out case.
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(R.string.account_delete_failed, pressDelete())
    }
}
