package app.settings

import android.app.Application
import android.app.UiModeManager
import android.content.res.Configuration
import android.hardware.input.InputManager
import android.view.InputDevice
import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performKeyPress
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.test.core.app.ApplicationProvider
import app.premium.ConfigStore
import app.premium.FailureReason
import app.premium.PremiumApi
import app.premium.Profile
import app.premium.Session
import app.premium.SyncClient
import app.premium.SyncManager
import app.update.AppContainer
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.InputDeviceBuilder
import org.robolectric.Shadows.shadowOf

/** The TV account page takes the focus on its first button when it opens, and again after a failed sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TvAccountFocusTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()
    private val server = MockWebServer()
    private val dir: File = Files.createTempDirectory("tvaccountfocus").toFile()
    private val remote = 7

    @get:Rule
    val chain = tv.chain

    private object NoLocalData : SyncClient {
        override suspend fun toUiState(session: Session, profile: Profile?) = throw AssertionError("no snapshot")
        override suspend fun restoreState(map: LinkedHashMap<String, Any?>, session: Session, profile: Profile?) = session
    }

    @After
    fun close() {
        AppContainer.premiumService = null
        hub.close()
        server.shutdown()
        dir.deleteRecursively()
    }

    private fun openAccountPage(prepare: suspend (SyncManager) -> Unit) {
        val sync = SyncManager(PremiumApi(OkHttpClient(), server.url("/")), ConfigStore(File(dir, "store.json")), NoLocalData, hub.scope, "TV")
        runBlocking { prepare(sync) }
        AppContainer.premiumService = sync
        rule.setContent { HomeScreen(ChannelViewModel(hub.holder, hub.uiScope)) }
        rule.onNodeWithTag("tv-nav-settings").performClick()
        rule.onNodeWithTag("setting-account").performClick()
    }

    private fun accessCodeFocused() = rule.waitUntil(5_000) {
        rule.onAllNodes(hasTestTag("account-access-code") and isFocused()).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theAccountPageKeepsTheFocusOnOpeningAndAfterASignInError() {
        server.enqueue(MockResponse().setResponseCode(500))
        openAccountPage { it.signOut(FailureReason.LINK_EXPIRED) }
        accessCodeFocused()
        rule.onNodeWithTag("account-signin").requestFocus().performClick()
        rule.waitUntil(5_000) { server.requestCount > 0 }
        accessCodeFocused()
    }

    /** The QR sign-in's buttons lie below the screen's edge: the page scrolls, so the remote goes on past Open here. */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theRemoteReachesTheQrSignInsButtonsBelowTheEdge() {
        openQrSignIn()
        rule.onNodeWithTag("account-open-here").requestFocus().performKeyInput { pressKey(Key.DirectionDown) }
        rule.waitForIdle()
        assertEquals(0, rule.onAllNodes(hasTestTag("account-open-here") and isFocused()).fetchSemanticsNodes().size)
        assertEquals(1, rule.onAllNodes(isFocused()).fetchSemanticsNodes().size)
    }

    private fun openQrSignIn() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.method == "POST")
                MockResponse().setBody("""{"id":"abc","secret":"s","ttl":600,"telegram":"https://t.example/abc"}""")
            else MockResponse().setResponseCode(202).setBody("""{"waiting":true,"seen":false}""")
        }
        openAccountPage { it.signOut(FailureReason.LINK_EXPIRED) }
        accessCodeFocused()
        rule.onNodeWithTag("account-signin").requestFocus().performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("account-open-here")).fetchSemanticsNodes().isNotEmpty() }
    }

    // A television (PlayerUiUtils.isTelevision), as the start's TV host says.
    private fun television() = shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(UiModeManager::class.java))
        .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)

    /** The account page's own code form (the second "account-access-code"; the first opens the keyboard page). */
    private fun openCodeForm() {
        television()
        openAccountPage { it.signOut(FailureReason.LINK_EXPIRED) }
        accessCodeFocused()
        rule.onAllNodes(hasTestTag("account-access-code"))[1].performClick()
        fieldFocused()
    }

    private fun fieldFocused() = rule.waitUntil(5_000) {
        rule.onAllNodes(hasTestTag("account-code-field") and isFocused()).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * The account page's own code form takes the remote on its field as it opens, and again each time a sent code is
     * refused: an empty code is refused at once (busy never shows in a frame), then the server refuses one.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theAccountCodeFormFocusesItsFieldOnOpeningAndAfterARefusal() {
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"detail":"unknown code"}"""))
        openCodeForm()
        rule.onNodeWithTag("account-code-enter").requestFocus().performKeyInput { pressKey(Key.Enter) }
        fieldFocused()
        rule.onNodeWithTag("account-code-field").performTextInput("wrong1")
        rule.onNodeWithTag("account-code-enter").requestFocus().performKeyInput { pressKey(Key.Enter) }
        rule.waitUntil(5_000) { server.requestCount > 0 }
        fieldFocused()
    }

    /** DOWN (from the remote's D-pad) on the code form's field goes to Enter, not to Cancel (nearer the wide field's middle). */
    @Test
    fun downFromTheCodeFieldReachesEnter() {
        openCodeForm()
        rule.onNodeWithTag("account-code-field").performTextInput("ab12cd")
        // A remote's D-pad (as the start's host): only its keys leave a text field.
        shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(InputManager::class.java))
            .addInputDevice(InputDeviceBuilder.newBuilder().setId(remote).setSources(InputDevice.SOURCE_DPAD).build())
        val down = NativeKeyEvent(0, 0, NativeKeyEvent.ACTION_DOWN, NativeKeyEvent.KEYCODE_DPAD_DOWN, 0, 0, remote, 0, 0, InputDevice.SOURCE_DPAD)
        shadowOf(down).setDevice(InputDevice.getDevice(remote))
        rule.onRoot().performKeyPress(KeyEvent(down))
        rule.onNodeWithTag("account-code-enter").assertIsFocused()
    }

    /** The code form's focused button draws the TV focus border (white), not only the phone's faint focus tint. */
    @Test
    fun theCodeFormsFocusedButtonShowsItsFocus() {
        openCodeForm()
        for (button in listOf(rule.onNodeWithTag("account-code-enter"), rule.onNodeWithText("Cancel"))) {
            assertEquals(Color.White, button.requestFocus().border())
        }
    }

    /** The code form opened from the QR sign-in hands the focus back to its opener there as Cancel closes it (not to the rail). */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theCodeFormsCancelHandsTheFocusBackToTheQrView() {
        television()
        openQrSignIn()
        rule.onAllNodesWithText("Access code").onLast().requestFocus().performClick()
        fieldFocused()
        rule.onNodeWithText("Cancel").requestFocus().performKeyInput { pressKey(Key.Enter) }
        rule.waitUntil(5_000) { runCatching { rule.onAllNodesWithText("Access code").onLast().assertIsFocused() }.isSuccess }
    }

    /** The code form opened from the signed-out view hands the focus back to its Access code as Cancel closes it (not to the rail). */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theCodeFormsCancelHandsTheFocusBackToItsOpener() {
        openCodeForm()
        rule.onNodeWithText("Cancel").requestFocus().performKeyInput { pressKey(Key.Enter) }
        rule.waitUntil(5_000) { runCatching { rule.onAllNodes(hasTestTag("account-access-code"))[1].assertIsFocused() }.isSuccess }
    }

    /** The access-code page opens with the focus on its keyboard's first key, not on the rail. */
    @Test
    fun theAccessCodePageFocusesItsKeyboard() {
        openAccountPage {}
        accessCodeFocused()
        rule.onNodeWithTag("account-access-code").performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("key-a") and isFocused()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Waiting for approval on an account with a recovery code: the TV's recovery button opens the code page for a recovery code. */
    @Test
    fun theRecoveryButtonOpensTheCodePageForARecoveryCode() {
        server.enqueue(MockResponse().setBody("""{"token":"tok"}"""))
        val me = """{"cine":{"lifetime":true},"cars":[{"id":"c1","active":true,"recovery":{"wrap":{"box":"AAAA"}}}]}"""
        server.enqueue(MockResponse().setBody(me))
        server.enqueue(MockResponse().setBody(me))
        openAccountPage { it.verifyCode("C") }
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("tv-account-recovery")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("tv-account-recovery").performClick()
        rule.onNodeWithText("Recovery").assertExists()
        rule.onNodeWithTag("key-a").performClick()
        rule.onNodeWithTag("account-code-enter").performClick()
        rule.waitUntil(5_000) { server.requestCount > 2 }
        // A recovery code is checked against the car's recovery box (the account), not redeemed as an access code.
        server.takeRequest(); server.takeRequest()
        assertEquals("/api/premium/me", server.takeRequest().path)
    }
}

/** The colour of the border a node's modifiers draw (the TV focus mark), null without one (also TvUpNextTest's). */
internal fun SemanticsNodeInteraction.border() = fetchSemanticsNode().layoutInfo.getModifierInfo().map { it.modifier }
    .filterIsInstance<InspectableValue>().lastOrNull { it.nameFallback == "border" }?.valueOverride
