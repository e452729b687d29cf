/*
 * Checks the Bellebex section pages against an empty library saved in a temp folder. The test
 * opens the magnets page, goes back, then opens the shows page, and on each page checks the shared
 * title tag and the empty-row tag.
 */
package app.settings

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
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

/** The TV Bellebex magnets and shows pages as PageColumnContent fills them: each page's own title, and the "empty" row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h720dp")
class TvBellebexListTest {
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
     * Polls check until it returns true and throws an AssertionError after 10 seconds; the check
     * runs before any wait, so a condition already met returns at once.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            // Each round lets Compose settle and then sleeps 20 ms, so the 10-second limit allows
            // at most 500 rounds.
            rule.waitForIdle()
            Thread.sleep(20)
        }
    }

    private fun waitFor(tag: String) = until { rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun anEmptyLibraryShowsEachPageTitledWithItsEmptyRow() {
        // A signed-in session plus a library with three empty lists is enough for both pages to
        // show only their empty row.
        BellebexStore.write(dir, BellebexSession("key-1", "ana", false, 0L), Json)
        BellebexStore.writeLibrary(dir, Library(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), System.currentTimeMillis() / 1000), Json)
        val repo = AccountRepository(AlleNoApi(null), dir, Dispatchers.Unconfined)
        val controller = ChannelViewModel(hub.holder, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        rule.setContent {
            CompositionLocalProvider(BellebexErrorMessages.LocalBellebexService provides repo) { HomeScreen(controller) }
        }
        rule.onNodeWithTag("tv-nav-bellebex").performClick()
        waitFor("bellebex-section-magnets")
        rule.onNodeWithTag("bellebex-section-magnets").performClick()
        waitFor("bellebex-magnets")
        // Both pages use the same title and empty-row tags, so only the title text tells the
        // magnets page from the shows page.
        rule.onNodeWithTag("bellebex-list-title").assertTextEquals("Magnets")
        rule.onNodeWithTag("bellebex-list-empty").assertExists()
        // No first magnet row exists, which confirms the empty row stands alone.
        rule.onNodeWithTag("bellebex-magnet-0").assertDoesNotExist()
        // Back leaves the magnets page for the section list, and the shows entry must appear there
        // again before it can be clicked.
        androidx.test.espresso.Espresso.pressBack()
        waitFor("bellebex-section-shows")
        rule.onNodeWithTag("bellebex-section-shows").performClick()
        waitFor("bellebex-shows")
        rule.onNodeWithTag("bellebex-list-title").assertTextEquals("Shows")
        rule.onNodeWithTag("bellebex-list-empty").assertExists()
    }
}
