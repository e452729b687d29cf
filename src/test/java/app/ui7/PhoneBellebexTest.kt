/*
 * Renders BellebexScreen directly over a PlaybackViewModel whose selected channel is a
 * ListViewModel that already has a page pushed, so no navigation is needed. open writes a session
 * and a fresh library that holds the given magnets, so the repository reads everything from disk.
 * The ListViewModel's play callback records each played item together with its list in played, and
 * the tests check that list. until and waitFor pump the main looper and Compose until a condition
 * holds.
 */
package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import app.alleno.AlleNoApi
import app.bellebex.AccountRepository
import app.bellebex.BellebexSession
import app.bellebex.BellebexStore
import app.bellebex.Library
import app.bellebex.MagnetEntry
import app.bellebex.Origin
import app.bellebex.Video
import app.core.Channel
import app.settings.TvTestHub
import app.torbevo.BellebexErrorMessages
import app.torbevo.BellebexSection
import app.torbevo.BellebexSectionDownloads
import app.torbevo.BellebexSectionTorrents
import app.torbevo.ContextHolder
import app.torbevo.ListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The phone Bellebex section's lists (BellebexPages: PagedListBuilder's magnet and show rows, PageLambda's video rows),
 * signed in through a local account store: a magnet opens its files and a file plays; a show lists its episodes.
 * The page is pushed on the view model here; the library home that leads to it is PhoneBellebexHomeTest's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneBellebexTest {
    @get:Rule val rule = createEmptyComposeRule()
    @get:Rule val tmp = TemporaryFolder()
    private val hub = TvTestHub()
    /**
     * Each entry is the clicked Channel paired with the whole list handed over with it.
     */
    private val played = ArrayList<Pair<Channel, List<*>>>()

    @After
    fun close() = hub.close()

    /**
     * Only the name differs between videos, and each video's URL ends with its name.
     */
    private fun video(name: String) =
        Video(name, 10L, "https://files.example/$name", Origin.MAGNET, "files.example", 1L, emptyList<Any>(), 0L, 0)

    private fun open(page: BellebexSection, vararg magnets: MagnetEntry) {
        val dir = tmp.newFolder("alleno")
        BellebexStore.write(dir, BellebexSession("key-1", "ana", false, 0L), Json)
        // The fetch time is now, in seconds, so the library counts as fresh and the page shows it
        // without asking the service.
        BellebexStore.writeLibrary(dir, Library(magnets.toList(), emptyList<Any>(), emptyList<Any>(), System.currentTimeMillis() / 1000), Json)
        val repo = AccountRepository(AlleNoApi(null), dir, Dispatchers.Unconfined)
        // Dispatchers.Main runs on the main looper, which until idles between checks.
        val scope = CoroutineScope(Dispatchers.Main)
        val state = PlaybackViewModel(hub.holder, scope)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The callback casts what it receives to a Channel and a list, so played.single().first
        // has a name to check.
        state.selectedChannel = ListViewModel(repo, scope, ContextHolder(activity.applicationContext)) { item, list ->
            played += (item as Channel) to (list as List<*>)
        }.also { it.pushPage(page) }
        activity.setContent {
            CompositionLocalProvider(BellebexErrorMessages.LocalBellebexService provides repo) {
                BellebexScreen(state, Modifier, true)
            }
        }
    }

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

    private fun waitFor(tag: String) = until { rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aMagnetOpensItsFilesAndAFilePlays() {
        // The magnet is 3 shl 30 = 3,221,225,472 bytes with two videos, which the row is expected
        // to show as "2 videos · 3.0 GB".
        open(BellebexSectionDownloads.INSTANCE, MagnetEntry(7L, "Pack", 3L shl 30, 0L, arrayListOf(video("One.mkv"), video("Two.mkv"))))
        waitFor("bellebex-magnet-7")
        rule.onNodeWithText("2 videos \u00b7 3.0 GB", substring = true).assertExists()
        // Clicking the magnet opens its file list.
        rule.onNodeWithTag("bellebex-magnet-7").performClick()
        until { rule.onAllNodes(hasText("Two.mkv")).fetchSemanticsNodes().isNotEmpty() }
        // Playing the second file should hand over that file together with both files of the
        // magnet.
        rule.onNodeWithText("Two.mkv").performClick()
        until { played.isNotEmpty() }
        // single() also checks that exactly one play was recorded.
        assertEquals("Two.mkv", played.single().first.name)
        assertEquals(2, played.single().second.size)
    }

    @Test
    fun aShowListsItsEpisodesWithTheirQuality() {
        // In the torrents section the names follow the S01E01 pattern with 1080p, and the row is
        // expected to sum them up as "2 episodes · 1080p".
        open(BellebexSectionTorrents.INSTANCE,
            MagnetEntry(3L, "Dark S01", 40L, 0L, arrayListOf(video("Dark.S01E01.1080p.mkv"), video("Dark.S01E02.1080p.mkv"))))
        until { rule.onAllNodes(hasText("2 episodes \u00b7 1080p", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}
