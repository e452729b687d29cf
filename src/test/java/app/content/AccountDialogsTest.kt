/*
 * Shows the account screen in a real ComponentActivity with a SyncManager signed in against a
 * MockWebServer. verifyCode takes two queued responses, a token and then the user profile, before
 * the screen is set, so the screen starts signed in. The test opens and cancels the activate and
 * delete dialogs by tag and text, then goes through both delete steps to the server's DELETE. The
 * IO scope and the temp directory are shared with SyncManager and torn down after each test.
 */
package app.content

import app.cancelAndWait
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.premium.ConfigStore
import app.premium.PremiumApi
import app.premium.Profile
import app.premium.Session
import app.premium.SyncClient
import app.premium.SyncManager
import app.ui6.SkinTheme
import app.ui7.AccountScreenKt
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account screen's activate and delete dialogs (ScreenContent kinds 5-7): their text, and Cancel closing them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountDialogsTest {
    @get:org.junit.Rule
    val rule = createEmptyComposeRule()
    private val server = MockWebServer()
    /**
     * SupervisorJob keeps one failed child from cancelling the rest; stop() cancels the scope and
     * waits, so no work outlives the server.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dir: File = Files.createTempDirectory("account").toFile()

    /**
     * toUiState throws, so any attempt to snapshot local data fails the test; restoreState hands
     * the session back unchanged.
     */
    private object NoLocalData : SyncClient {
        override suspend fun toUiState(session: Session, profile: Profile?) = throw AssertionError("no snapshot")
        override suspend fun restoreState(map: LinkedHashMap<String, Any?>, session: Session, profile: Profile?) = session
    }

    @After
    fun stop() {
        scope.cancelAndWait()
        server.shutdown()
        dir.deleteRecursively()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun activateAndDeleteDialogsOpenAndCancel() {
        // ConfigStore writes into the fresh temp dir, so each run starts with no stored session.
        val sync = SyncManager(PremiumApi(OkHttpClient(), server.url("/")), ConfigStore(File(dir, "store.json")), NoLocalData, scope, "Phone")
        server.enqueue(MockResponse().setBody("""{"token":"tok"}"""))
        server.enqueue(MockResponse().setBody("""{"user":{"name":"Ana"},"cine":{"lifetime":true}}"""))
        // Both sign-in requests stay recorded on the server until they are drained below.
        runBlocking { sync.verifyCode("CODE-1") }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // settingsLocal is cast to a SyncManager local so that this manager reaches
            // AccountScreen.
            CompositionLocalProvider((SkinTheme.settingsLocal as ProvidableCompositionLocal<SyncManager?>) provides sync) {
                AccountScreenKt.AccountScreen(Modifier, currentComposer, 0)
            }
        }
        rule.onNodeWithTag("account-activate").performClick()
        rule.onNodeWithText("Use your premium on this device? Another device may lose it.").assertExists()
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Use your premium on this device? Another device may lose it.").assertDoesNotExist()

        rule.onNodeWithTag("account-delete").performClick()
        rule.onNodeWithText("Lists and settings stored on this device are kept.").assertExists()
        rule.onNodeWithText("You can also delete it on the web: streaming.example/borrar-cuenta").assertExists()
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Lists and settings stored on this device are kept.").assertDoesNotExist()

        // Continue, then the final confirmation deletes the account on the server.
        server.takeRequest(); server.takeRequest()
        // The two sign-in requests were drained just before, so this 204 answers the delete call.
        server.enqueue(MockResponse().setResponseCode(204))
        rule.onNodeWithTag("account-delete").performClick()
        rule.onNodeWithTag("account-delete-next").performClick()
        // After the first account-delete-next the first dialog's text is gone, so the same tag now
        // belongs to the final confirmation.
        rule.onNodeWithText("Lists and settings stored on this device are kept.").assertDoesNotExist()
        rule.onNodeWithTag("account-delete-next").performClick()
        // Waits up to five seconds because the delete runs on the IO scope; a null result fails at
        // the !!.
        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("DELETE", request.method)
    }
}
