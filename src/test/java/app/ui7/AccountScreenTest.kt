/*
 * Renders AccountScreen under Robolectric with a SyncManager talking to a MockWebServer, then
 * checks what the screen shows for each premium state. Each test first sets the state through
 * SyncManager directly, either by verifyCode against queued answers or by signOut with a reason.
 * It then calls showAccount, which provides the manager through SkinTheme.settingsLocal and
 * composes the screen. Interaction goes through test tags and visible text. Calls the screen makes
 * are checked by taking the recorded request from the server, which hands out its queued answers
 * in request order.
 */
package app.ui7

import app.cancelAndWait
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.premium.ConfigStore
import app.premium.FailureReason
import app.premium.PremiumApi
import app.premium.Profile
import app.premium.Session
import app.premium.SyncClient
import app.premium.SyncManager
import app.ui6.SkinTheme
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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account screen (AccountScreenKt.AccountScreen) draws the premium state SyncManager holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountScreenTest {
    /**
     * The empty rule creates no activity: content is set on an activity built by Robolectric, and
     * the rule only finds nodes and waits.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    private val server = MockWebServer()
    /**
     * Backs SyncManager's network work off the main thread and is cancelled in stop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var dir: File
    private lateinit var sync: SyncManager

    private object NoLocalData : SyncClient {
        override suspend fun toUiState(session: Session, profile: Profile?) = throw AssertionError("no snapshot")
        override suspend fun restoreState(map: LinkedHashMap<String, Any?>, session: Session, profile: Profile?) = session
    }

    @Before
    fun start() {
        server.start()
        dir = Files.createTempDirectory("account").toFile()
        // A fresh temporary directory per test means store.json starts absent.
        sync = SyncManager(PremiumApi(OkHttpClient(), server.url("/")), ConfigStore(File(dir, "store.json")), NoLocalData, scope, "Phone")
    }

    @After
    fun stop() {
        // The scope is cancelled before the server stops and the store's directory is deleted.
        scope.cancelAndWait()
        server.shutdown()
        dir.deleteRecursively()
    }

    /**
     * The local is cast to a ProvidableCompositionLocal of SyncManager so that provides can bind
     * sync to it. The suppression covers that unchecked generic cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showAccount() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider((SkinTheme.settingsLocal as ProvidableCompositionLocal<SyncManager?>) provides sync) {
                AccountScreenKt.AccountScreen(Modifier, currentComposer, 0)
            }
        }
        // Lets the first composition settle before any node is looked up.
        rule.waitForIdle()
    }

    @Test
    fun signedInAccountWithPremiumElsewhereShowsUserAndActivate() {
        // Signs in with a token answer followed by a profile answer, before the screen exists, so
        // its first frame already has the signed-in state.
        server.enqueue(MockResponse().setBody("""{"token":"tok"}"""))
        server.enqueue(MockResponse().setBody("""{"user":{"name":"Ana"},"cine":{"lifetime":true}}"""))
        runBlocking { sync.verifyCode("CODE-1") }
        showAccount()
        rule.onNodeWithText("User: Ana").assertExists()
        rule.onNodeWithText("Premium is not active here").assertExists()
        rule.onNodeWithTag("account-activate").assertExists()
        rule.onNodeWithTag("account-sign-out").assertExists()
    }

    @Test
    fun expiredLinkShowsItsReasonAndTheAccessCodeFormOpens() {
        // No request is needed here: the screen builds its message from the reason given to
        // signOut.
        runBlocking { sync.signOut(FailureReason.LINK_EXPIRED) }
        showAccount()
        rule.onNodeWithText("The code expired. Ask for a new one.").assertExists()
        rule.onNodeWithTag("account-telegram").assertExists()
        rule.onNodeWithTag("account-access-code").performClick()
        // The click changes state, so the screen must recompose before the code field can be
        // found.
        rule.waitForIdle()
        rule.onNodeWithTag("account-code-field").assertExists()
    }

    @Test
    fun submittedAccessCodeGoesToThePremiumApiAndARefusalShowsItsError() {
        // The only queued answer is a 404, and it answers the code submission.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"detail":"unknown code"}"""))
        runBlocking { sync.signOut(FailureReason.LINK_EXPIRED) }
        showAccount()
        rule.onNodeWithTag("account-access-code").performClick()
        rule.onNodeWithTag("account-code-field").performTextInput("CODE-9")
        rule.onNodeWithTag("account-code-enter").performClick()
        // The submission is sent from the IO scope, so the request is awaited with a timeout. The
        // !! fails the test if nothing arrives within 5 seconds.
        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        org.junit.Assert.assertEquals("/api/premium/access-code", request.path)
        org.junit.Assert.assertTrue(request.body.readUtf8().contains("\"code\":\"CODE-9\""))
        val refused = "That code is not right. Check it and try again."
        // The refusal is shown only after the server's answer comes back, so the semantics tree is
        // polled.
        rule.waitUntil(5000) { rule.onAllNodesWithText(refused).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(refused).assertExists()
    }

    @Test
    fun signInAsksTheHubForALinkShowsItsQrCodeAndThePollShowsItWasScanned() {
        // The first answer creates link L1 (the test passes ttl 600). The 202 with seen true
        // answers the first poll.
        server.enqueue(MockResponse().setBody("""{"id":"L1","secret":"s1","ttl":600}"""))
        server.enqueue(MockResponse().setResponseCode(202).setBody("""{"seen":true}"""))
        runBlocking { sync.signOut(FailureReason.LINK_EXPIRED) }
        showAccount()
        rule.onNodeWithTag("account-signin").performClick()
        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        org.junit.Assert.assertEquals("/api/premium/app-link", request.path)
        // The QR code appears once the link answer arrives, before any poll is made.
        rule.waitUntil(5000) { rule.onAllNodesWithTag("account-qr").fetchSemanticsNodes().isNotEmpty() }
        // The polling loop starts once the initial load is done; its first poll reports the code scanned.
        sync.initialized.complete(Unit)
        // The poll's path ends with the id from the first answer.
        org.junit.Assert.assertEquals("/api/premium/app-link/L1", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)
        // This message comes from the 202 poll answer.
        val scanned = "Code scanned. Confirm on your phone."
        rule.waitUntil(5000) { rule.onAllNodesWithText(scanned).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The sign-in views' buttons do what they say: Access code opens the code form, "Use another phone" (Telegram) shows a QR, Cancel signs out. */
    @Test
    fun theSignInViewsButtonsDoWhatTheySay() {
        // Two identical link answers, each with a telegram address, are queued for the link
        // requests this flow can make.
        repeat(2) { server.enqueue(MockResponse().setBody("""{"id":"L1","secret":"s1","ttl":600,"telegram":"https://t.me/bot?start=L1"}""")) }
        runBlocking { sync.signOut(FailureReason.LINK_EXPIRED) }
        showAccount()
        rule.onNodeWithTag("account-telegram").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("Use another phone").fetchSemanticsNodes().isNotEmpty() }
        // From the telegram view, Access code opens the code form.
        rule.onNodeWithText("Access code").performClick()
        rule.onNodeWithTag("account-code-field").assertExists()
        // Cancel on the code form goes back to the view offering Use another phone.
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Use another phone").performClick()
        // Use another phone leads to the QR view.
        rule.waitUntil(5000) { rule.onAllNodesWithTag("account-qr").fetchSemanticsNodes().isNotEmpty() }
        // The QR view's row lies below this small window: its buttons are clicked by their action.
        rule.onNodeWithText("Access code").performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithTag("account-code-field").assertExists()
        // The first Cancel closes the code form. The second, on the QR view, must return to the
        // signed-out screen with its sign-in button.
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Cancel").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(5000) { rule.onAllNodesWithTag("account-signin").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun signingOutDropsTheFailedDeleteNotice() {
        server.enqueue(MockResponse().setBody("""{"token":"tok"}"""))
        server.enqueue(MockResponse().setBody("""{"user":{"name":"Ana"},"cine":{"lifetime":true}}"""))
        runBlocking { sync.verifyCode("CODE-1") }
        // The 500 answers the delete request that the steps below send.
        server.enqueue(MockResponse().setResponseCode(500))
        showAccount()
        // The delete flow is walked through with the next button pressed twice before the failure
        // is awaited.
        rule.onNodeWithTag("account-delete").performClick()
        rule.onNodeWithTag("account-delete-next").performClick()
        rule.onNodeWithTag("account-delete-next").performClick()
        val failed = "The account could not be deleted. Try again later."
        rule.waitUntil(5000) { rule.onAllNodesWithText(failed).fetchSemanticsNodes().isNotEmpty() }
        // Signing out must clear the failure notice together with the signed-in state.
        rule.onNodeWithTag("account-sign-out").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithTag("account-signin").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(failed).assertDoesNotExist()
    }
}
