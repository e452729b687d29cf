/*
 * Opens the TV Bellebex page over an AccountRepository that reads its session and library from a
 * temp folder, then checks what Refresh, Sign out and Sign in leave on screen. When a signed-in
 * start is wanted, open first writes a saved session and an empty library, so the page begins on
 * the library and not on the sign-in view. Each test then waits for the tag its action should
 * bring up.
 */
package app.settings

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import app.alleno.AlleNoApi
import app.bellebex.AccountRepository
import app.bellebex.BellebexSession
import app.bellebex.BellebexStore
import app.bellebex.Library
import app.torbevo.BellebexErrorMessages
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The TV Bellebex page's account actions (BellebexSectionsItem's TV kind: Refresh, Sign out) and the notice card
 * (TvScreens.BellebexNoticeCard) that tells what happened; the stand-in service refuses every key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h720dp")
class TvBellebexAccountTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()
    private val dir: File = Files.createTempDirectory("bellebex").toFile()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() {
        hub.close()
        dir.deleteRecursively()
    }

    /**
     * Polls for up to 10 seconds until at least one node carries the tag, because the page changes
     * after the click has already returned.
     */
    private fun waitFor(tag: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    private fun open(signedIn: Boolean) {
        if (signedIn) {
            // The library's time stamp is written in seconds: the current milliseconds divided by
            // 1000.
            BellebexStore.write(dir, BellebexSession("key-1", "ana", false, 0L), Json)
            BellebexStore.writeLibrary(dir, Library(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), System.currentTimeMillis() / 1000), Json)
        }
        // Dispatchers.Unconfined runs the repository's work on the caller's thread until that work
        // first suspends.
        val repo = AccountRepository(AlleNoApi(null), dir, Dispatchers.Unconfined)
        val controller = ChannelViewModel(hub.holder, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        rule.setContent {
            // The repository reaches the page through this composition local, not through
            // HomeScreen's arguments.
            CompositionLocalProvider(BellebexErrorMessages.LocalBellebexService provides repo) { HomeScreen(controller) }
        }
        rule.onNodeWithTag("tv-nav-bellebex").performClick()
    }

    @Test
    fun aRefusedRefreshSaysWhyOverTheSignInPage() {
        open(true)
        waitFor("bellebex-refresh")
        rule.onNodeWithTag("bellebex-refresh").performClick()
        waitFor("bellebex-signed-out")
        rule.onNodeWithText("Bellebex: ", substring = true).assertExists()
    }

    @Test
    fun signOutLeavesTheLibraryWithANotice() {
        open(true)
        waitFor("bellebex-sign-out")
        rule.onNodeWithTag("bellebex-sign-out").performClick()
        waitFor("bellebex-signed-out")
        rule.onNodeWithText("Signed out of Bellebex").assertExists()
    }

    @Test
    fun aSignInErrorFocusesTheNewCodeButton() {
        open(false)
        waitFor("bellebex-sign-in")
        rule.onNodeWithTag("bellebex-sign-in").performClick()
        // Passes only when the new-code button both exists and holds the focus.
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("bellebex-pin-again") and isFocused()).fetchSemanticsNodes().isNotEmpty() }
    }
}
