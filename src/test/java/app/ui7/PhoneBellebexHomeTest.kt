/*
 * Drives the phone shell's Bellebex place through Robolectric and the Compose test APIs, starting
 * from a signed-in session written into a temporary folder. openBellebex seeds that folder, builds
 * an AccountRepository over the given AlleNoApi, provides it to the screens through the
 * composition local, and navigates More, then Bellebex. until and waitFor then pump the main
 * looper and Compose until a tagged node appears. The tests differ in the API stub and in whether
 * a library is saved first: a fresh library renders at once, a missing one with a failing first
 * call exercises the retry, and a bare API exercises the refused refresh.
 */
package app.ui7

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.printToString
import app.alleno.AlleNoApi
import app.bellebex.AccountRepository
import app.bellebex.BellebexException
import app.bellebex.BellebexSession
import app.bellebex.BellebexStore
import app.bellebex.BellebexUser
import app.bellebex.Library
import app.bellebex.Magnet
import app.bellebex.MagnetEntry
import app.bellebex.Origin
import app.bellebex.RemoteFile
import app.bellebex.Video
import app.settings.TvTestHub
import app.tabs.TabSelection
import app.torbevo.BellebexErrorMessages
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The phone shell's Bellebex place for a signed-in account: the library home (BellebexPages.HomeContent, the list
 * MultiLambda kind 6 builds) shows the account row and the library sections, and a section opens its page; when the
 * library sync fails with no library kept, the home shows the error item, whose "Try again" syncs again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneBellebexHomeTest {
    /**
     * An empty rule owns no activity: each test builds one with Robolectric and calls setContent,
     * and the rule finds that composition.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Gives each test a fresh store folder; newFolder("alleno") throws if the folder already
     * exists, so openBellebex can run only once per test.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val hub = TvTestHub()

    @After
    fun close() = hub.close()

    /** Signs "ana" in through the account store, keeps [library] if given, and opens Bellebex from the shell's "More". */
    private fun openBellebex(api: AlleNoApi, library: Library?) {
        val dir = tmp.newFolder("alleno")
        // The session is written before the repository is built, so the repository starts with
        // user "ana" and key "key-1" on disk.
        BellebexStore.write(dir, BellebexSession("key-1", "ana", false, 0L), Json)
        // With null nothing is kept on disk, and the home has to sync from the api before it can
        // show sections.
        if (library != null) BellebexStore.writeLibrary(dir, library, Json)
        // Dispatchers.Unconfined starts the repository's coroutines in the calling thread instead
        // of posting them elsewhere.
        val repo = AccountRepository(api, dir, Dispatchers.Unconfined)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The Bellebex screens read the service from this local, so the repository built here
            // is the one they use.
            CompositionLocalProvider(BellebexErrorMessages.LocalBellebexService provides repo) {
                // The whole phone shell is rendered, so the test reaches Bellebex through the
                // shell's own navigation.
                ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0)
            }
        }
        rule.onNodeWithTag("nav-MORE").performClick()
        // The Bellebex entry appears only after the More click has recomposed, so it is waited for
        // before it is clicked.
        until { rule.onAllNodes(hasText("Bellebex")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Bellebex").performClick()
    }

    /**
     * Polls check until it holds, for at most 10 seconds. Between checks it drains Robolectric's
     * main looper, where posted work runs, and waits for Compose to go idle. On timeout it prints
     * the semantics tree and then fails.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) {
                println(rule.onRoot().printToString()); throw AssertionError("timed out")
            }
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
        }
    }

    /**
     * Holds once any node carries the tag; it does not check that the node is visible.
     */
    private fun waitFor(tag: String) = until { rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theHomeShowsTheAccountAndSectionsAndASectionOpens() {
        // A single file inside the magnet entry given to the library below.
        val video = Video("One.mkv", 10L, "https://files.example/One.mkv", Origin.MAGNET, "files.example", 7L, emptyList<Any>(), 0L, 0)
        // A library fetched just now is fresh, so the home shows it without asking the service.
        openBellebex(AlleNoApi(null), Library(listOf(MagnetEntry(7L, "Pack", 3L shl 30, 0L, arrayListOf(video))),
            emptyList<Any>(), emptyList<Any>(), System.currentTimeMillis() / 1000))
        // The home list has to be composed before its rows are looked for.
        waitFor("bellebex-home")
        // The account row shows the session's user "ana" together with the free-account label the
        // test expects.
        rule.onNodeWithText("Account: ana \u00b7 Free account").assertExists()
        // Only sections 0 to 3 are composed at first: the home is a lazy list, so section 4 is
        // composed only once it is scrolled into view.
        for (i in 0..3) waitFor("bellebex-section-$i")
        // Scrolls the lazy home to the item keyed "history".
        rule.onNodeWithTag("bellebex-home").performScrollToKey("history")
        waitFor("bellebex-section-4")
        // Section 2 opens a page that lists the library's magnets, where the entry with id 7 is
        // tagged bellebex-magnet-7.
        rule.onNodeWithTag("bellebex-section-2").performClick()
        waitFor("bellebex-magnet-7")
    }

    @Test
    fun aFailedSyncShowsTheErrorAndRefreshLoadsTheLibrary() {
        // Counts fetchMagnetStatus calls: the first one throws a NETWORK error, and every later
        // one returns a single magnet.
        var calls = 0
        val api = object : AlleNoApi(null) {
            // The other fetches answer with the user "ana" and with fixed or empty results, so
            // only the magnet status decides whether the sync fails.
            override suspend fun fetchUser(key: String) = BellebexUser(0L, "ana", false)
            override suspend fun fetchMagnetStatus(key: String): List<Magnet> =
                if (calls++ == 0) throw BellebexException("NETWORK", "unreachable", null)
                else listOf(Magnet(7L, "Pack", 3L shl 30, true, 0L))
            override suspend fun fetchMagnetFiles(key: String, ids: List<Long>) =
                mapOf(7L to listOf(RemoteFile("One.mkv", 10L, "https://files.example/One.mkv", emptyList<Any>(), 0L, 0)))
            override suspend fun fetchLinks(key: String) = emptyList<RemoteFile>()
            override suspend fun fetchHistory(key: String) = emptyList<RemoteFile>()
        }
        // No library is kept, so opening Bellebex syncs at once and meets the failing first call.
        openBellebex(api, null)
        // The expected message joins the "Bellebex failed: " prefix with the text the app shows
        // for the NETWORK failure.
        until { rule.onAllNodes(hasText("Bellebex failed: Bellebex could not be reached. Check your connection.")).fetchSemanticsNodes().isNotEmpty() }
        // "Try again" syncs again; calls is now 1, so this time the magnet status answers and the
        // library loads.
        rule.onNodeWithText("Try again").performClick()
        waitFor("bellebex-section-2")
        // Once the library has loaded, the error item must be gone.
        rule.onNodeWithText("Bellebex failed", substring = true).assertDoesNotExist()
    }

    @Test
    fun aRefusedRefreshSaysWhyOverTheSignInPage() {
        // A fresh but empty library, so the home renders without a sync.
        openBellebex(AlleNoApi(null), Library(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), System.currentTimeMillis() / 1000))
        waitFor("bellebex-refresh")
        // The refresh goes to an AlleNoApi with nothing overridden; the test expects the
        // signed-out page, with a message starting "Bellebex: " shown over it.
        rule.onNodeWithTag("bellebex-refresh").performClick()
        waitFor("bellebex-signed-out")
        rule.onNodeWithText("Bellebex: ", substring = true).assertExists()
    }
}
