/*
 * Drives the TV access-code screen against a local mock HTTP server. enterCode builds a
 * SyncManager on that server, types a code on the on-screen keyboard and checks the request that
 * Enter sends. Each test queues the server's replies before calling enterCode, then checks what
 * the page does. The page's close callback sets closed, which the tests poll or assert, and stop
 * releases the IO scope, the server and the temp folder.
 */
package app.settings

import app.cancelAndWait
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.premium.ConfigStore
import app.premium.PremiumApi
import app.premium.Profile
import app.premium.Session
import app.premium.SyncClient
import app.premium.SyncManager
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV access-code page (TvScreens.AccountCodeScreen): the code typed on the keyboard goes to the premium hub on Enter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h800dp")
class TvAccountCodeTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val server = MockWebServer()
    /**
     * Sync work runs on this IO scope, away from the test thread, so the tests wait on
     * server.requestCount and closed instead of checking at once.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dir: File = Files.createTempDirectory("tvaccount").toFile()
    private lateinit var sync: SyncManager
    @Volatile private var closed = false

    @get:Rule
    val chain = tv.chain

    private object NoLocalData : SyncClient {
        /**
         * Any call to build a UI snapshot fails the test, and restoreState hands the session back
         * unchanged, so these tests never depend on local state.
         */
        override suspend fun toUiState(session: Session, profile: Profile?) = throw AssertionError("no snapshot")
        override suspend fun restoreState(map: LinkedHashMap<String, Any?>, session: Session, profile: Profile?) = session
    }

    @After
    fun stop() {
        // The scope goes first because its jobs may still be writing store.json or calling the
        // server; it ends before the server shuts down and the folder is deleted.
        scope.cancelAndWait()
        server.shutdown()
        dir.deleteRecursively()
    }

    private fun enterCode() {
        // The server starts here, after each test has queued its replies, and its root becomes the
        // API base just below.
        server.start()
        sync = SyncManager(PremiumApi(OkHttpClient(), server.url("/")), ConfigStore(File(dir, "store.json")), NoLocalData, scope, "TV")
        rule.setContent { TvScreens.AccountCodeScreen(false, sync, FocusRequester(), { closed = true }, currentComposer, 0) }
        // Pressing a, b, 1 and 2 in turn builds the value ab12, which the next checks expect on
        // screen and in the request body.
        for (key in listOf("key-a", "key-b", "key-1", "key-2")) rule.onNodeWithTag(key).performClick()
        rule.onNodeWithTag("account-code-value").assertExists()
        rule.onNodeWithText("ab12").assertExists()
        rule.onNodeWithTag("account-code-enter").performClick()
        rule.waitUntil(5000) { server.requestCount > 0 }
        // takeRequest waits up to 5 seconds and returns null on timeout; the !! turns that null
        // into a test failure.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/premium/access-code", request.path)
        assertTrue(request.body.readUtf8().contains("\"code\":\"ab12\""))
    }

    @Test
    fun anAcceptedCodeSignsInAndClosesThePage() {
        // Replies are served in order: first the code is exchanged for a token, then an account
        // body answers the follow-up call.
        server.enqueue(MockResponse().setBody("""{"token":"tok"}"""))
        server.enqueue(MockResponse().setBody("""{"user":{"name":"Ana"},"cine":{"lifetime":true}}"""))
        enterCode()
        rule.waitUntil(5000) { closed }
    }

    @Test
    fun aRefusedCodeShowsWhyAndThePageStays() {
        // A 404 for the code must show the error text and leave closed false.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"detail":"unknown code"}"""))
        enterCode()
        rule.waitUntil(5000) { rule.onAllNodes(hasTestTag("account-code-error")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("That code is not right. Check it and try again.").assertExists()
        assertFalse(closed)
    }
}
