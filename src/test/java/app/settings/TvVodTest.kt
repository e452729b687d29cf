/*
 * Drives the TV home screen under Robolectric through its VOD and Bellebex entries.
 * shellWithCatalog serves catalogue and add-on manifests plus one SQLite bundle from a
 * MockWebServer. It adds and reads the "Cine" catalogue through the session, opens the VOD rail
 * entry, and returns both the controller and the catalogue model. Tests then open titles, seasons,
 * the add page and the media-server menu, and check what plays through the controller's zapper.
 * The bellebex helper instead writes a session and library into a local account store and opens
 * the Bellebex entry. Every wait goes through until, which lets the main looper run the
 * controller's coroutines.
 */
package app.settings

import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isFocused
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import app.alleno.AlleNoApi
import app.bellebex.AccountRepository
import app.bellebex.BellebexSession
import app.bellebex.BellebexStore
import app.bellebex.Library
import app.bellebex.MagnetEntry
import app.bellebex.Origin
import app.bellebex.Video
import app.torbevo.BellebexErrorMessages
import kotlinx.serialization.json.Json
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.browse.CatalogViewModel
import app.browse.ServerProviders
import app.vod.TraktConfig
import app.vod.TraktSyncManager
import app.browse.Confirm
import app.fetch.ProgressStore
import app.iptv.TransferClient
import app.secure.SecureStringCipher
import app.vod.CatalogRepository
import app.vod.PlaybackTracker
import app.vod.VodEntry
import app.vod.VodRef
import androidx.compose.ui.test.hasText
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV shell's VOD entry (the catalog grid, a title's page, playing from it) and Bellebex entry (the library's magnets). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h720dp")
class TvVodTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()
    /**
     * Serves the manifests and the bundle; started in shellWithCatalog and shut down after each
     * test.
     */
    private val vod = MockWebServer()
    /**
     * Holds the bundle, repository files, progress, Trakt tokens and the Bellebex store; deleted
     * after each test.
     */
    private val dir: File = Files.createTempDirectory("vod").toFile()
    /**
     * Set by shellWithCatalog so the resume test can write progress into its store.
     */
    private lateinit var repo: CatalogRepository

    @get:Rule
    val chain = tv.chain

    @After
    fun close() {
        // Runs after every test, even a failed one, so the hub, the port and the files are
        // released.
        hub.close()
        vod.shutdown()
        dir.deleteRecursively()
    }

    /** A catalog "Cine" with the film Metropolis (one link) and the series Show (S1E1, S1E2, S2E1). */
    private fun bundle(): ByteArray {
        val file = File(dir, "bundle.db")
        // Closed before its bytes are read, so the returned copy holds every inserted row.
        val sql = SQLiteDatabase.openOrCreateDatabase(file, null)
        sql.execSQL("CREATE TABLE movies (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT, category TEXT)")
        sql.execSQL("CREATE TABLE movie_links (movie_id TEXT, url TEXT, quality TEXT, audio TEXT)")
        sql.execSQL("INSERT INTO movies VALUES ('m7', 'Metropolis', 1927, NULL, 'A city of the future.', NULL, NULL, 'Drama')")
        sql.execSQL("INSERT INTO movie_links VALUES ('m7', 'http://films.example/metropolis.mp4', 'HD', NULL)")
        sql.execSQL("CREATE TABLE series (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT)")
        sql.execSQL("CREATE TABLE episode_links (series_id TEXT, season INTEGER, episode INTEGER, url TEXT, quality TEXT, audio TEXT)")
        sql.execSQL("INSERT INTO series VALUES ('s1', 'Show', 1990, NULL, NULL, NULL, NULL)")
        // Inserts S1E1, S1E2 and S2E1, with URLs such as s1/2/1.mp4. Season 1 has two episodes and
        // season 2 one, which the series test relies on.
        for ((season, episode) in listOf(1 to 1, 1 to 2, 2 to 1)) {
            sql.execSQL("INSERT INTO episode_links VALUES ('s1', $season, $episode, 'http://films.example/s1/$season/$episode.mp4', NULL, NULL)")
        }
        sql.close()
        return file.readBytes()
    }

    /** The shell with the VOD session on a local catalog server, "Cine" added and downloaded. */
    private fun shellWithCatalog(): Pair<ChannelViewModel, CatalogViewModel> {
        val routes = mapOf(
            "/static/catalogs/blocked.json" to """{"hosts":[]}""",
            "/cine/catalog.json" to """{"ixdelio_catalog":1,"name":"Cine","bundle":"cine.db"}""",
            "/more/catalog.json" to """{"ixdelio_catalog":1,"name":"More","bundle":"more.db"}""",
            "/repo.json" to """{"ixdelio_addon_repo":1,"id":"my.repo","name":"Repo","publisher":{"name":"Me","contact":"https://me.example"},""" +
                """"addons":[{"manifest":"a/manifest.json","name":"A"}]}""",
            "/a/manifest.json" to """{"ixdelio_addon":1,"id":"Demo.Addon","name":"Demo","version":"1.0","publisher":{"name":"Me",""" +
                """"contact":"me@mail.example"},"resources":["catalog","stream"],"types":["movie"],"catalogs":[{"type":"movie","id":"top","name":"Top"}]}""",
        )
        // Built before the dispatcher is set, so every database request gets the same bytes.
        val db = bundle()
        vod.dispatcher = object : Dispatcher() {
            // The Cine manifest names cine.db, and only the path beside it, /cine/cine.db, is
            // served. More's bundle has no route, so it would get 404.
            override fun dispatch(request: RecordedRequest) = when (val path = request.path!!) {
                "/cine/cine.db" -> MockResponse().setBody(Buffer().write(db))
                else -> routes[path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        vod.start()
        // The app's controller runs on the main thread (the player is only touched there).
        val controller = ChannelViewModel(hub.holder, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        // Kept in the field so a test can reach its progress store.
        repo = CatalogRepository(OkHttpClient(), File(dir, "vod").apply { mkdirs() }, vod.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        // The store's clock always returns 0 and the tracker's callback does nothing.
        val tracker = PlaybackTracker(ProgressStore(File(dir, "progress.json")) { 0L }) { _, _, _ -> Unit }
        val trakt = TraktSyncManager(OkHttpClient(), File(dir, "trakt.json"), TraktConfig("https://hub.example/"), SecureStringCipher(16), { emptyList() }, { emptyList() })
        val model = controller.getOrCreatePlayerSession(repo, tracker, TransferClient(OkHttpClient(), vod.url("/transfer/")), null, trakt)
        // Provided here, the tracker and Trakt keep the screen off the app-wide services (and their download cache).
        rule.setContent {
            CompositionLocalProvider(ServerProviders.plexServerLocal provides trakt, ServerProviders.syncServerLocal provides tracker) { HomeScreen(controller) }
        }
        // Adding goes by the manifest's address: a Confirm dialog appears, and openSelectedCatalog
        // makes Cine the current catalogue.
        model.connectTo(vod.url("/cine/catalog.json").toString(), null)
        until { model.getDialogState() is Confirm }
        model.openSelectedCatalog()
        until { model.currentCatalog()?.name == "Cine" }
        rule.onNodeWithTag("tv-nav-vod").performClick()
        // The new catalog's database is read from its page.
        waitFor("tv-vod-start-download")
        rule.onNodeWithTag("tv-vod-start-download").performClick()
        // The grid only has titles once items are non-empty, so callers can look for them right
        // away.
        until { model.getItems().isNotEmpty() }
        return controller to model
    }

    /** Waits (up to 10 s) for check, letting the main thread run the controller's work meanwhile. */
    private fun until(check: () -> Boolean) {
        // The deadline is 10 000 ms; a check that already holds returns without idling.
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            // Lets the main looper run queued coroutines and recompose; the 20 ms sleep leaves the
            // server threads time between polls.
            rule.waitForIdle()
            Thread.sleep(20)
        }
    }

    /**
     * Counting fetched nodes never throws on zero matches, so it can be polled.
     */
    private fun waitFor(tag: String) = until { rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aFilmOpensFromTheGridAndPlaysFromItsPage() {
        val (controller, model) = shellWithCatalog()
        waitFor("tv-vod-title:m7")
        rule.onNodeWithTag("tv-vod-title:m7").performClick()
        waitFor("tv-vod-detail-m7")
        waitFor("tv-vod-play")
        rule.onNodeWithTag("tv-vod-play").performClick()
        // The zapper's current channel takes the film's title, so this shows the film reached the
        // player.
        until { controller.getZapper().current?.name == "Metropolis" }
        // The film plays in the TV section's player; Back stops it, and the VOD page still holds the title.
        waitFor("tv-player")
        rule.runOnIdle { controller.handleBack(NavigationDestination.TV) }
        rule.onNodeWithTag("tv-nav-vod").performClick()
        // After playback stops, the VOD section must still show the title's page, not the grid.
        waitFor("tv-vod-detail-m7")
        // Back leaves the title for the grid, which gives the title focus again.
        rule.runOnIdle { model.goBack() }
        waitFor("tv-vod-grid")
        // Returning to the grid must put the focus back on the title that was opened.
        until { rule.onAllNodes(hasTestTag("tv-vod-title:m7") and isFocused()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aFilmBegunHereOffersToResumeWhereItWasLeft() {
        val (_, model) = shellWithCatalog()
        // Metropolis was left at 1:30: its page offers Resume with that time (as the phone's button does).
        val ref = VodRef(model.currentCatalog()!!.id, "m7", "Metropolis", null, false, null, null, null)
        // The entry's 90 matches the 90 000 ms in the expected label, that is 1:30.
        repo.progressStore.replace(mapOf(ref.cacheKey() to VodEntry(90L, 1200L, false, 1_000L, ref)))
        waitFor("tv-vod-title:m7")
        rule.onNodeWithTag("tv-vod-title:m7").performClick()
        waitFor("tv-vod-play")
        // Builds the expected text with the app's own formatter, so it matches whatever format the
        // page uses.
        rule.onNode(hasTestTag("tv-vod-resume") and hasText("Resume from " + app.ui6.PlayerUiUtils.formatDuration(90_000))).assertExists()
    }

    @Test
    fun aSeriesShowsItsSeasonsAndPlaysAnEpisode() {
        val (controller, _) = shellWithCatalog()
        waitFor("tv-vod-series")
        rule.onNodeWithTag("tv-vod-series").performClick()
        waitFor("tv-vod-title:s1")
        rule.onNodeWithTag("tv-vod-title:s1").performClick()
        // Both tags exist at first because season 1 is shown, with episodes 1 and 2.
        waitFor("tv-vod-season-2")
        waitFor("tv-vod-episode-2")
        rule.onNodeWithTag("tv-vod-season-2").performClick()
        // Season 2 has a single episode, so episode-2 disappearing shows the switch happened.
        until { rule.onAllNodes(hasTestTag("tv-vod-episode-2")).fetchSemanticsNodes().isEmpty() }
        // Season 2's episodes load after the click: its own row (S2E1) is pressed once it is shown.
        val secondSeasonFirst = hasTestTag("tv-vod-episode-1") and hasText("T2 E1", substring = true)
        until { rule.onAllNodes(secondSeasonFirst).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(secondSeasonFirst).performClick()
        until { controller.getZapper().current?.name?.contains("T2 E1") == true }
        // The session's item cache maps the playing item back to its reference, whose id must be
        // the series s1.
        assertEquals("s1", (controller.getZapper().current?.let { model(controller).itemCache.refFor(it) })?.id)
    }

    /**
     * The test relies on this call returning the session made in shellWithCatalog, whose item
     * cache knows the playing episode.
     */
    private fun model(controller: ChannelViewModel) = controller.getOrCreatePlayerSession(null, null, TransferClient(OkHttpClient(), vod.url("/")), null, null)

    @Test
    fun aCatalogIsAddedByTheAddressTypedOnTheAddPage() {
        val (_, model) = shellWithCatalog()
        waitFor("tv-vod-add-open")
        rule.onNodeWithTag("tv-vod-add-open").performClick()
        // The add page also leads to the Trakt link (the app has Trakt here); Back returns.
        rule.onAllNodes(androidx.compose.ui.test.hasText("Trakt")).onFirst().performClick()
        waitFor("tv-trakt")
        androidx.test.espresso.Espresso.pressBack()
        waitFor("tv-vod-add-address")
        rule.onNodeWithTag("tv-vod-add-address").performTextInput(vod.url("/more/catalog.json").toString())
        rule.onNodeWithTag("tv-vod-add-confirm").performClick()
        waitFor("tv-vod-confirm")
        // The confirm's name comes from the More manifest.
        rule.onNodeWithTag("tv-vod-confirm-name").assertTextEquals("More")
        rule.onNodeWithTag("tv-vod-confirm").performClick()
        until { model.currentCatalog()?.name == "More" }
        waitFor("tv-vod-grid")
    }

    @Test
    fun anAddOnRepositoryIsSavedAndAnAddOnInstalledFromIt() {
        val (_, model) = shellWithCatalog()
        waitFor("tv-vod-add-open")
        rule.onNodeWithTag("tv-vod-add-open").performClick()
        // Not the app's own repository (its host is not the hub's), so its card offers to add it.
        rule.onNodeWithTag("tv-vod-add-address").performTextInput(vod.url("/repo.json").newBuilder().host("127.0.0.1").build().toString())
        rule.onNodeWithTag("tv-vod-add-confirm").performClick()
        waitFor("tv-vod-repo-add")
        rule.onNodeWithTag("tv-vod-repo-add").performClick()
        until { (model.getDialogState() as? app.browse.Repo)?.saved == true }
        rule.onNodeWithText("Install").performClick()
        waitFor("tv-vod-confirm")
        // The name comes from the add-on's manifest, not from the repository's entry "A".
        rule.onNodeWithTag("tv-vod-confirm-name").assertTextEquals("Demo")
        rule.onNodeWithTag("tv-vod-confirm").performClick()
        until { model.currentCatalog()?.name == "Demo" }
    }

    @Test
    fun theMediaServerMenuOpensAKindAndBackReturnsToItThenCancelCloses() {
        val (_, model) = shellWithCatalog()
        waitFor("tv-vod-server-open")
        rule.onNodeWithTag("tv-vod-server-open").performClick()
        waitFor("tv-vod-server-jellyfin")
        // The menu offers four kinds; the other three must exist alongside Jellyfin.
        for (kind in listOf("plex", "nas", "smb")) rule.onNodeWithTag("tv-vod-server-$kind").assertExists()
        rule.onNodeWithTag("tv-vod-server-jellyfin").performClick()
        until { model.getScreenState() is app.browse.Jellyfin }
        // goBack from a kind's form returns to the menu, shown by the smb button reappearing.
        rule.runOnIdle { model.goBack() }
        waitFor("tv-vod-server-smb")
        rule.onNodeWithTag("tv-vod-server-smb").performClick()
        until { model.getScreenState() is app.browse.SmbStatus }
        rule.runOnIdle { model.goBack() }
        // A NAS search that finds nothing says so and offers to search again.
        rule.onNodeWithTag("tv-vod-server-nas").performClick()
        // The test network holds no servers, so the search ends in an empty Found state.
        until { model.getScreenState() is app.browse.Found }
        waitFor("tv-vod-servers")
        rule.onNodeWithText("No servers found on your network.").assertExists()
        rule.onNodeWithText("Search again").assertExists()
        rule.runOnIdle { model.goBack() }
        waitFor("tv-vod-server-jellyfin")
        rule.onNodeWithText("Cancel").performClick()
        // Cancel on the menu clears the screen state, and the grid shows again.
        until { model.getScreenState() == null }
        waitFor("tv-vod-grid")
    }

    /**
     * Only the name varies, also ending the file's URL; every other field is fixed.
     */
    private fun video(name: String) = Video(name, 10L, "https://files.example/$name", Origin.MAGNET, "files.example", 1L, emptyList<Any>(), 0L, 0)

    /** The shell on its Bellebex entry, signed in (when magnets are given, with that library) through a local account store. */
    private fun bellebex(vararg magnets: MagnetEntry): ChannelViewModel {
        // The Bellebex store sits in its own subfolder of the test's directory.
        val dir = File(dir, "alleno")
        // A session and library are written only when magnets are given. Without them the store
        // stays empty and the entry shows its sign-in.
        if (magnets.isNotEmpty()) {
            BellebexStore.write(dir, BellebexSession("key-1", "ana", false, 0L), Json)
            // The library's timestamp is written in seconds.
            BellebexStore.writeLibrary(dir, Library(magnets.toList(), emptyList<Any>(), emptyList<Any>(), System.currentTimeMillis() / 1000), Json)
        }
        // With Dispatchers.Unconfined the repository's coroutines start in the calling thread,
        // running until their first suspension.
        val repo = AccountRepository(AlleNoApi(null), dir, Dispatchers.Unconfined)
        val controller = ChannelViewModel(hub.holder, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        rule.setContent {
            // Provided as a composition local, so the screen uses this repository.
            CompositionLocalProvider(BellebexErrorMessages.LocalBellebexService provides repo) { HomeScreen(controller) }
        }
        rule.onNodeWithTag("tv-nav-bellebex").performClick()
        return controller
    }

    @Test
    fun bellebexMagnetsOpenTheirFilesAndPlayOneAMagnetOfOneFilePlaysAtOnce() {
        // Pack's size is 3L shl 30 = 3 × 1 073 741 824 = 3 221 225 472 bytes, shown as 3.0 GB
        // alongside its two videos.
        val controller = bellebex(MagnetEntry(1L, "Pack", 3L shl 30, 0L, arrayListOf(video("One.mkv"), video("Two.mkv"))),
            MagnetEntry(2L, "Single", 20L, 0L, arrayListOf(video("Solo.mkv"))))
        waitFor("bellebex-section-magnets")
        rule.onNodeWithTag("bellebex-section-magnets").performClick()
        waitFor("bellebex-magnet-0")
        rule.onNodeWithText("2 videos \u00b7 3.0 GB", substring = true).assertExists()
        rule.onNodeWithTag("bellebex-magnet-0").performClick()
        waitFor("bellebex-video-1")
        rule.onNodeWithTag("bellebex-video-1").performClick()
        until { controller.getZapper().current?.name == "Two.mkv" }
        // Both files of the opened magnet are queued, so the zapper holds 2 channels.
        assertEquals(2, controller.getZapper().channels.size)
        // The file plays in the TV section's player; Back stops it. Back in Bellebex, the magnet with a single file plays at once.
        waitFor("tv-player")
        rule.runOnIdle { controller.handleBack(NavigationDestination.TV) }
        rule.onNodeWithTag("tv-nav-bellebex").performClick()
        waitFor("bellebex-section-magnets")
        rule.onNodeWithTag("bellebex-section-magnets").performClick()
        waitFor("bellebex-magnet-1")
        // Single holds one file, so opening it plays that file with no file list in between.
        rule.onNodeWithTag("bellebex-magnet-1").performClick()
        until { controller.getZapper().current?.name == "Solo.mkv" }
    }

    @Test
    fun bellebexShowsListTheirEpisodesWhichPlay() {
        // One magnet whose two files follow an S01E01 pattern, which the shows section lists as a
        // show.
        val controller = bellebex(MagnetEntry(3L, "Dark S01", 40L, 0L, arrayListOf(video("Dark.S01E01.1080p.mkv"), video("Dark.S01E02.1080p.mkv"))))
        waitFor("bellebex-section-shows")
        rule.onNodeWithTag("bellebex-section-shows").performClick()
        waitFor("bellebex-show-0")
        rule.onNodeWithText("2 episodes \u00b7 1080p", substring = true).assertExists()
        rule.onNodeWithTag("bellebex-show-0").performClick()
        waitFor("bellebex-video-1")
        // S01E02 in the file name is shown as T1 E2 after the show's name.
        rule.onNodeWithText("Dark \u00b7 T1 E2").assertExists()
        rule.onNodeWithTag("bellebex-video-1").performClick()
        until { controller.getZapper().current?.name == "Dark.S01E02.1080p.mkv" }
    }

    @Test
    fun bellebexSignInWithoutTheServiceTellsWhyAndOffersANewCode() {
        // No magnets are given, so no session is written and the entry starts signed out.
        bellebex()
        waitFor("bellebex-sign-in")
        rule.onNodeWithTag("bellebex-sign-in").performClick()
        waitFor("bellebex-pin-error")
        // Besides the error, the page must offer a new code.
        rule.onNodeWithTag("bellebex-pin-again").assertExists()
    }
}
