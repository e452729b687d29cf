/*
 * Drives the phone VOD screen under Robolectric against a MockWebServer whose answers come from
 * the mutable routes map, so a test can change what an address answers partway through. Each test
 * builds the app's catalogue repository once (openVodRepository) and may add catalogues straight
 * into it. It then composes the phone shell under its own main-thread recomposer and frame clock
 * (openVod) and steps through the UI by test tags. All waiting goes through until, which
 * alternates Compose idling, main-looper time and real sleeps so that worker-thread repository
 * calls can finish. close disposes the composition and clears the shared AppContainer state so
 * nothing reaches the next test.
 */
package app.ui7

import android.database.sqlite.SQLiteDatabase
import androidx.activity.ComponentActivity
import android.os.Looper
import androidx.compose.runtime.Recomposer
import android.os.Handler
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.android.asCoroutineDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithContentDescription
import app.vod.VodCatalog
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import app.core.PlaybackState2
import app.secure.SecureStringCipher
import app.settings.TvTestHub
import app.tabs.TabSelection
import app.update.AppContainer
import app.vod.CatalogRepository
import java.io.File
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
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The phone VOD place (ComposeScreens' VOD entry, BellebexScreensKt.showPlaybackState) on a local catalogue server:
 * adding a catalogue, add-on or repository by its address, a series' seasons and episodes, the menu's media-server and
 * Trakt pages, and the downloads page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneVodTest {
    /**
     * Empty rule: it hosts no content of its own, because openVod sets the shell into a
     * Robolectric activity; the rule only finds and drives the shell's nodes.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Holds the repository's folder, the Trakt token file and the SQLite files the tests write;
     * each test gets a fresh one.
     */
    @get:Rule val tmp = TemporaryFolder()
    /**
     * Supplies the holder passed to the shell, whose player state the playback test reads; closed
     * in close.
     */
    private val hub = TvTestHub()
    private val vod = MockWebServer()
    /**
     * Looked up by request path on every request, so a test may replace an entry mid-test, as the
     * sign-in and Trakt tests do. A key must equal the whole path, query included, and any other
     * path gets 404.
     */
    private val routes = HashMap<String, MockResponse>()

    @After
    fun close() {
        // The shell's composition goes with the test: kept, it would react to a later test's link with a VOD model on this test's folder.
        shell?.disposeComposition()
        // Stops runRecomposeAndApplyChanges, which openVod launches as a child of this job.
        recomposerJob.cancel()
        // Every repository put into AppContainer during the test is dropped, since AppContainer is
        // shared by all tests in the process.
        AppContainer.vodRepository = null
        AppContainer.traktRepository = null
        // The cache is released while the repository can still be reached, before its reference is
        // cleared.
        AppContainer.epgRepository?.cache?.release()
        AppContainer.epgRepository = null
        // Built over this test's repository (and folder) too, and kept for the process otherwise.
        AppContainer.scrobbler = null
        AppContainer.watchlistRepository = null
        AppContainer.iptvRepository = null
        hub.close()
        vod.shutdown()
    }

    /**
     * Makes openVodRepository run once per test. Trakt tests call traktOnTheMockServer and then
     * openVodWithACatalog, and the second call must keep the first repository, folder and
     * dispatcher.
     */
    private var repositoryReady = false
    /**
     * Parent of the recomposer's loop; each test instance has its own, and close cancels it.
     */
    private val recomposerJob = kotlinx.coroutines.Job()
    /**
     * The ComposeView made by openVod, kept so close can dispose its composition; null when no
     * shell was made.
     */
    private var shell: ComposeView? = null

    /** The app's catalogue repository on [vod]. */
    private fun openVodRepository() {
        if (repositoryReady) return
        repositoryReady = true
        // Because the dispatcher reads routes at request time, routes may be filled after this
        // runs, as every test does.
        vod.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = routes[request.path] ?: MockResponse().setResponseCode(404)
        }
        // Served with an empty hosts list, so this path gets a valid body rather than 404.
        routes["/static/catalogs/blocked.json"] = MockResponse().setBody("""{"hosts":[]}""")
        // The app component of this test's application (an earlier test may have left its own behind).
        AppContainer.appContext = null
        AppContainer.epgRepository = null
        // The base address is the mock server's root, so the repository's fixed paths, such as
        // /static/catalogs/clasicos.json awaited by two tests, reach routes. The folder is new for
        // this test.
        AppContainer.vodRepository = CatalogRepository(OkHttpClient(), tmp.newFolder(), vod.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
    }

    /** The phone shell on its VOD place, its catalogues read from [vod]. */
    private fun openVod() {
        // A no-op when a test has already set the repository up.
        openVodRepository()
        // The shell composes under a recomposer on the main thread's UI dispatcher, as the app's window recomposer does:
        // the test's own dispatcher would resume a screen's coroutine on the worker thread of its last suspension, where
        // the player refuses calls.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // This test's main looper and choreographer drive it; endless animations (progress spinners) wait, as the test
        // rule's own recomposer has them wait.
        val context = Handler(Looper.getMainLooper()).asCoroutineDispatcher() + FrameClock() +
            object : InfiniteAnimationPolicy {
                // Suspends until cancelled, so an endless animation requests no frames and never
                // keeps the UI from reaching idle.
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            }
        // Built over context, so recomposition and frames run on the main looper that until
        // advances.
        val recomposer = Recomposer(context)
        // The loop stops only when recomposerJob is cancelled, which close does.
        CoroutineScope(context + recomposerJob).launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContentView(ComposeView(activity).also { shell = it }.apply {
            // Set before setContent so the content composes under this recomposer rather than one
            // the view would find on its window.
            setParentCompositionContext(recomposer)
            setContent { ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0) }
        })
        waitFor("nav-VOD")
        // A click is made on each poll that finds no vod-screen, so the wait ends as soon as the
        // screen shows, however many clicks that takes.
        until("the VOD place") {
            rule.onAllNodesWithTag("vod-screen").fetchSemanticsNodes().isNotEmpty().also { if (!it) rule.onNodeWithTag("nav-VOD").performClick() }
        }
    }

    /** Lets the screen and the background work run until [check] holds (15 s at most). */
    private fun until(what: String, check: () -> Boolean) {
        // 750 rounds of a 20 ms real sleep make the 15 s budget. Each round also advances the main
        // looper by 16 ms, so about 12 s of looper time passes in all.
        for (i in 0 until 750) {
            rule.waitForIdle()
            // Runs main-looper work due within 16 ms, about one frame, including the frame
            // callbacks FrameClock posts.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            if (check()) return
            // Real time for the IO workers and the mock server's thread to progress; the main
            // looper does not wait on them.
            Thread.sleep(20)
        }
        // The message names what was awaited; for waitFor it is the tag, e.g. "timed out waiting
        // for vod-install-confirm".
        throw AssertionError("timed out waiting for $what")
    }

    /** Runs the repository's calls on a worker while the main thread goes on (runBlocking on it waited, once in a few runs, for the repository's lock while a media server's page opened). */
    private fun onRepository(calls: suspend () -> Unit) {
        // Dispatchers.IO keeps the calls off the main thread, which meanwhile keeps idling Compose
        // and the looper through until.
        val job = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { calls() }
        // isCompleted is also true once the job fails or is cancelled, so a throwing call ends the
        // wait early instead of at the 15 s limit.
        until("the repository's calls") { job.isCompleted }
    }

    /**
     * Presence in the semantics tree is enough; this does not check that the node is displayed or
     * enabled.
     */
    private fun waitFor(tag: String) = until(tag) { rule.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

    private fun add(address: String) {
        // Used only after a plain openVod with no catalogue yet, where the add field shows.
        rule.onNodeWithTag("vod-add-address").performTextInput(address)
        rule.onNodeWithTag("vod-add-confirm").performClick()
    }

    /** Adds the catalogue by its address, downloads its database and opens its series. */
    private fun openSeriesOfAnAddedCatalog() {
        // The manifest names its database cine.db, and the route for it sits beside the manifest
        // under /cine/.
        routes["/cine/catalog.json"] = MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Cine","bundle":"cine.db"}""")
        // The body is the SQLite file from bundle(), served as raw bytes.
        routes["/cine/cine.db"] = MockResponse().setBody(Buffer().write(bundle()))
        openVod()
        add(vod.url("/cine/catalog.json").toString())
        // Each wait is for the control the previous step brings: the install confirm, then the
        // download button, then the series title s1.
        waitFor("vod-install-confirm")
        rule.onNodeWithTag("vod-install-confirm").performClick()
        waitFor("vod-download-catalog")
        rule.onNodeWithTag("vod-download-catalog").performClick()
        // The series tab is clicked right after the download with no wait between; the wait for
        // vod-title-s1 covers the download.
        rule.onNodeWithTag("vod-tab-series").performClick()
        waitFor("vod-title-s1")
        rule.onNodeWithTag("vod-title-s1").performClick()
    }

    /** A database with one series of two seasons. */
    private fun bundle(): ByteArray {
        // Written under tmp.root, then read back whole into memory.
        val file = File(tmp.root, "bundle.db")
        val sql = SQLiteDatabase.openOrCreateDatabase(file, null)
        // Only series and episode_links get rows; movies and movie_links are created empty.
        sql.execSQL("CREATE TABLE movies (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT, category TEXT)")
        sql.execSQL("CREATE TABLE movie_links (movie_id TEXT, url TEXT, quality TEXT, audio TEXT)")
        sql.execSQL("CREATE TABLE series (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT)")
        sql.execSQL("CREATE TABLE episode_links (series_id TEXT, season INTEGER, episode INTEGER, url TEXT, quality TEXT, audio TEXT)")
        sql.execSQL("INSERT INTO series VALUES ('s1', 'Show', 1990, NULL, NULL, NULL, NULL)")
        // Three links: season 1 gets episodes 1 and 2, and season 2 gets episode 1. So the detail
        // shows two seasons, and episode 2 exists only in season 1.
        for ((season, episode) in listOf(1 to 1, 1 to 2, 2 to 1)) {
            // Stream addresses on a host the mock does not serve; the playback test checks only
            // the player's channel name.
            sql.execSQL("INSERT INTO episode_links VALUES ('s1', $season, $episode, 'http://films.example/s1/$season/$episode.mp4', NULL, NULL)")
        }
        sql.close()
        // The database is closed before the file is read, so its content is on disk.
        return file.readBytes()
    }

    @Test
    fun addsACatalogByItsAddressThenOpensASeriesWithItsSeasonsAndPlaysAnEpisode() {
        openSeriesOfAnAddedCatalog()
        // vod-season:2 shows the second season is listed. vod-episode-2 can only be season 1's
        // row, since season 2 has just episode 1.
        waitFor("vod-season:2")
        waitFor("vod-episode-2")
        rule.onNodeWithTag("vod-episode-2").performScrollTo().performClick()
        // Polls the hub's player state until a channel is set, which marks that playback started.
        until("the episode plays") { (hub.holder.player.state.value as PlaybackState2).channel != null }
        // Series title, a middle dot, then T1 E2 for season 1 episode 2 from the bundle.
        assertEquals("Show \u00b7 T1 E2", (hub.holder.player.state.value as PlaybackState2).channel!!.name)
    }

    @Test
    fun addsAnAddOnRepositoryThenInstallsAnAddOnFromIt() {
        // The add-on's manifest path is relative; the test serves it at /a/manifest.json, beside
        // /repo.json.
        routes["/repo.json"] = MockResponse().setBody("""{"ixdelio_addon_repo":1,"id":"my.repo","name":"Repo",
            "publisher":{"name":"Me","contact":"https://me.example"},"addons":[{"manifest":"a/manifest.json","name":"A"}]}""")
        routes["/a/manifest.json"] = MockResponse().setBody("""{"ixdelio_addon":1,"id":"Demo.Addon","name":"Demo","version":"1.0",
            "publisher":{"name":"Me","contact":"me@mail.example"},"resources":["catalog","stream"],"types":["movie"],
            "catalogs":[{"type":"movie","id":"top","name":"Top"}]}""")
        openVod()
        add(vod.url("/repo.json").toString())
        // One confirm installs the repository, then its add-on A is listed and picked, and a
        // second confirm installs the add-on.
        waitFor("repo-install")
        rule.onNodeWithTag("repo-install").performClick()
        waitFor("repo-addon-A")
        rule.onNodeWithTag("repo-addon-A").performClick()
        waitFor("vod-install-confirm")
        rule.onNodeWithTag("vod-install-confirm").performClick()
        // Any text node showing Demo, the manifest's name, ends the wait.
        until("the add-on's catalogue") { rule.onAllNodesWithText("Demo").fetchSemanticsNodes().isNotEmpty() }
    }

    /** A catalogue already added, so the screen opens on its grid with the top bar. */
    private fun openVodWithACatalog() {
        openVodRepository()
        // Added straight into the repository before the shell composes, so the place opens with a
        // catalogue already present.
        runBlocking { AppContainer.vodRepository!!.addCatalog(VodCatalog("free", "http://cat.example/c.json", "Free", null, "http://cat.example/c.db", null, false, null, null, 0x88)) }
        openVod()
        waitFor("vod-menu")
    }

    /** The top bar's menu is the recovered one (VodScreenContent 0): it lists the catalogues, and one chosen opens. */
    @Test
    fun theMenuListsTheCataloguesAndOpensTheOneChosen() {
        openVodWithACatalog()
        val repo = AppContainer.vodRepository!!
        // A second catalogue makes the menu list two names.
        runBlocking { repo.addCatalog(VodCatalog("other", "http://cat.example/o.json", "Other", null, "http://cat.example/o.db", null, false, null, null, 0x88)) }
        // Picks whichever catalogue is not selected now, so the click always changes
        // selectedIdState: with "other" selected it chooses Free, otherwise Other.
        val (id, name) = if (repo.selectedIdState.value == "other") "free" to "Free" else "other" to "Other"
        rule.onNodeWithTag("vod-menu").performClick()
        until("the menu") { rule.onAllNodesWithText("Add media server").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(name).performClick()
        // The new selection and the menu's closing, with its "Add media server" item gone, must
        // both hold in the same poll.
        until("the chosen catalogue") { repo.selectedIdState.value == id && rule.onAllNodesWithText("Add media server").fetchSemanticsNodes().isEmpty() }
        // One node must carry both the menu tag and the name, so the top bar's title shows the
        // chosen catalogue.
        until("the chosen catalogue's title") { rule.onAllNodes(androidx.compose.ui.test.hasTestTag("vod-menu") and androidx.compose.ui.test.hasText(name)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("vod-menu").assertTextContains(name)
    }

    /** Without premium, a second media server chosen from the menu shows the Cine card in place of its titles. */
    @Test
    fun aSecondMediaServerChosenFromTheMenuShowsTheCineCardNotItsTitles() {
        openVodWithACatalog()
        val repo = AppContainer.vodRepository!!
        // Server entries have an empty database address and point at the mock server under /home
        // or /second.
        fun server(id: String, name: String) = VodCatalog(id, vod.url("/$id").toString(), name, null, "", null, false,
            app.vod.VodServer(app.vod.ServerKind.JELLYFIN, vod.url("/$id").toString(), "ana", "t-$id"), null, 0x88)
        // Ends with free selected, whose grid the next wait expects.
        runBlocking { repo.addCatalog(server("home", "Home")); repo.addCatalog(server("second", "Second")); repo.selectCatalog("free") }
        until("the free catalogue") { rule.onAllNodesWithTag("vod-grid").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("vod-menu").performClick()
        until("the menu") { rule.onAllNodesWithText("Add media server").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Second").performClick()
        waitFor("vod-cine")
        rule.onNodeWithText("This is a second media server catalog: more than one needs Cine.").assertExists()
        rule.onNodeWithTag("vod-grid").assertDoesNotExist()
        rule.onNodeWithTag("vod-download-catalog").assertDoesNotExist()
        // Its Free (ViewModelActions 13) asks the hub for the classics catalogue.
        rule.onNodeWithTag("vod-cine-free").performClick()
        // takeRequest with a zero timeout returns null when nothing is queued, which ends
        // generateSequence, so each poll drains the requests recorded so far. Any of them for the
        // classics manifest ends the wait. That route is not set, so the answer is 404, but the
        // request is still recorded.
        until("the classics asked for") { generateSequence { vod.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }
            .any { it.path == "/static/catalogs/clasicos.json" } }
    }

    /** A media server whose library is not read yet offers to read it (ButtonLabelLambda 1), not a download. */
    @Test
    fun aMediaServersUnreadLibraryOffersReadLibrary() {
        openVodWithACatalog()
        val repo = AppContainer.vodRepository!!
        // Run through onRepository so the new selection reaches the screen while the main looper
        // keeps turning.
        onRepository { repo.addCatalog(VodCatalog("home", vod.url("/home").toString(), "Home", null, "", null, false,
            app.vod.VodServer(app.vod.ServerKind.JELLYFIN, vod.url("/home").toString(), "ana", "t-home"), null, 0x88)); repo.selectCatalog("home") }
        until("the server's page") { rule.onAllNodesWithText("Home").fetchSemanticsNodes().isNotEmpty() }
        waitFor("vod-download-catalog")
        // The same vod-download-catalog control as for a database catalogue, here labelled to read
        // the library.
        rule.onNodeWithTag("vod-download-catalog").assertTextContains("Read library")
    }

    @Test
    fun theChosenCatalogueIsRemovedAfterItsConfirm() {
        openVodWithACatalog()
        rule.onNodeWithTag("vod-remove").performClick()
        // The confirm names the chosen catalogue, Free.
        until("the confirm") { rule.onAllNodesWithText("Remove Free?").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("vod-remove-yes").performClick()
        // Checked on the repository rather than the screen: its catalogue list must be empty.
        until("no catalogue") { AppContainer.vodRepository!!.catalogs.value.isEmpty() }
    }

    /** Without premium an episode's download shows the Cine prompt; Back closes it alone. */
    @Test
    fun anEpisodesDownloadWithoutPremiumShowsTheCinePromptAndBackClosesItAlone() {
        openSeriesOfAnAddedCatalog()
        waitFor("vod-episode-1")
        rule.onAllNodesWithContentDescription("Download")[0].performScrollTo().performClick()
        waitFor("vod-upgrade")
        rule.onNodeWithText("Downloads need Cine.").assertExists()
        // A system Back sent through Espresso to the activity holding the shell.
        androidx.test.espresso.Espresso.pressBack()
        until("the prompt closed") { rule.onAllNodesWithTag("vod-upgrade").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithTag("vod-detail").assertExists()
    }

    /** The Cine prompt's Free (ViewModelActions 14) closes the prompt and the title (the classics, here the added one, open). */
    @Test
    fun theCinePromptsFreeClosesItAndTheTitle() {
        openSeriesOfAnAddedCatalog()
        waitFor("vod-episode-1")
        rule.onAllNodesWithContentDescription("Download")[0].performScrollTo().performClick()
        waitFor("vod-upgrade")
        rule.onNodeWithTag("vod-cine-free").performClick()
        // The prompt and the detail must both be gone in the same poll.
        until("the prompt and the title closed") { rule.onAllNodesWithTag("vod-upgrade").fetchSemanticsNodes().isEmpty() &&
            rule.onAllNodesWithTag("vod-detail").fetchSemanticsNodes().isEmpty() }
        waitFor("vod-grid")
    }

    /** With no catalogue the place offers the classics catalogue (Free, ViewModelActions 8: openDefaultCatalog). */
    @Test
    fun theEmptyPlacesFreeOffersTheClassicsCatalogue() {
        // Only the manifest is served; the test ends at the install confirm, before any database
        // is needed.
        routes["/static/catalogs/clasicos.json"] = MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Clásicos","bundle":"clasicos.db"}""")
        openVod()
        rule.onNodeWithTag("vod-cine-free").performClick()
        waitFor("vod-install-confirm")
        // The confirm shows the name from the served manifest.
        rule.onNodeWithText("Clásicos").assertExists()
    }

    /** Add with the address left empty sends it as it is (ClickLambda 0), as on TV: the answer asks to check it. */
    @Test
    fun addWithTheAddressLeftEmptySaysToCheckIt() {
        openVod()
        rule.onNodeWithTag("vod-add-confirm").performClick()
        until("the answer") { rule.onAllNodesWithText("Check the address.").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The menu's Add media server, then Jellyfin: its sign-in form. */
    private fun openTheJellyfinForm() {
        openVodWithACatalog()
        rule.onNodeWithTag("vod-menu").performClick()
        until("the menu") { rule.onAllNodesWithText("Add media server").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Add media server").performClick()
        // The menu item opens a choice of server kinds; the one tagged vod-server-startJellyfin
        // leads to the form with the address field.
        waitFor("vod-server-startJellyfin")
        rule.onNodeWithTag("vod-server-startJellyfin").performClick()
        waitFor("vod-server-address")
    }

    @Test
    fun signsInToAMediaServerFromTheMenuAfterAWrongPassword() {
        openTheJellyfinForm()
        // The address is the mock's /jf, so sign-in requests go to /jf/Users/AuthenticateByName.
        rule.onNodeWithTag("vod-server-address").performTextInput(vod.url("/jf").toString())
        rule.onNodeWithTag("vod-server-user").performTextInput("ana")
        rule.onNodeWithTag("vod-server-password").performTextInput("pw")
        // Set before the click so the first sign-in meets 401.
        routes["/jf/Users/AuthenticateByName"] = MockResponse().setResponseCode(401)
        rule.onNodeWithTag("vod-server-sign-in").performClick()
        waitFor("vod-server-error")
        rule.onNodeWithTag("vod-server-error").assertTextEquals("The server refused the user or password.")

        // "Done" on the password field signs in again.
        routes["/jf/Users/AuthenticateByName"] = MockResponse().setBody("""{"AccessToken":"t1","User":{"Id":"u1"}}""")
        // The fields keep their typed values, so only the route differs for this second try.
        rule.onNodeWithTag("vod-server-password").performImeAction()
        waitFor("vod-install-confirm")
        rule.onNodeWithTag("vod-install-confirm").performClick()
        // The saved catalogue carries the answer's AccessToken, t1, as its server token.
        until("the server catalogue") { AppContainer.vodRepository!!.catalogs.value.any { it.server?.token == "t1" } }
    }

    /** The typed password shows as dots, as the TV form's (VodServerItem: TvTextField kind 7, password). */
    @Test
    fun theMediaServersPasswordIsHidden() {
        openTheJellyfinForm()
        // Nine characters typed, so nine bullets are expected.
        rule.onNodeWithTag("vod-server-password").performTextInput("salon2024")
        // The field must carry password semantics as well as show masked text.
        rule.onNodeWithTag("vod-server-password").assert(SemanticsMatcher.keyIsDefined(SemanticsProperties.Password))
            .assertTextContains("\u2022".repeat(9))
    }

    @Test
    fun theDownloadsPageAndTheTraktDialogOpenFromTheTopBarAndClose() {
        openVodWithACatalog()
        rule.onNodeWithTag("vod-downloads-open").performClick()
        // The page's title text shows it, and the top bar's menu is gone while the page is open.
        until("the downloads page") { rule.onAllNodesWithText("Downloads").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("vod-menu").assertDoesNotExist()
        rule.onAllNodesWithContentDescription("Back")[0].performClick()
        // Back returns to the screen with its top bar.
        waitFor("vod-menu")

        rule.onNodeWithTag("vod-menu").performClick()
        waitFor("vod-menu-trakt")
        rule.onNodeWithTag("vod-menu-trakt").performClick()
        waitFor("vod-trakt-connect")
        rule.onNodeWithText("Connect Trakt to sync what you watch.").assertExists()
    }

    @Test
    fun connectsTraktByDeviceCodeFromTheMenu() {
        // Sets up the repository and the Trakt manager before the shell, with the device-code
        // route in place.
        traktOnTheMockServer()
        // The user has not approved yet.
        routes["/trakt/oauth/device/token"] = MockResponse().setResponseCode(400)
        // The account name shown after connecting comes from this answer.
        routes["/trakt/users/settings"] = MockResponse().setBody("""{"user":{"username":"ana"}}""")
        openVodWithACatalog()
        rule.onNodeWithTag("vod-menu").performClick()
        waitFor("vod-menu-trakt")
        rule.onNodeWithTag("vod-menu-trakt").performClick()
        waitFor("vod-trakt-connect")
        rule.onNodeWithTag("vod-trakt-connect").performClick()
        waitFor("vod-trakt-code")
        // The user code from the device-code answer is shown to the user.
        rule.onNodeWithText("AB12CD").assertExists()
        // Once this route answers, the pending polls succeed. created_at is now in seconds and
        // expires_in is 86400, one day, so the token is not yet expired.
        routes["/trakt/oauth/device/token"] = MockResponse().setBody(
            """{"access_token":"tok","refresh_token":"r1","created_at":${System.currentTimeMillis() / 1000},"expires_in":86400}""")
        waitFor("vod-trakt-user")
        until("the account's name") { rule.onAllNodesWithText("Connected as ana").fetchSemanticsNodes().isNotEmpty() }
        // Disconnecting brings the connect button back.
        rule.onNodeWithTag("vod-trakt-disconnect").performClick()
        waitFor("vod-trakt-connect")
    }

    /** Trakt on [vod] under /trakt/ (the manager's API address), a code ready to hand out. */
    /** With a Trakt account connected (its token saved), each episode row offers Trakt's mark (DeferredAction 0). */
    @Test
    fun aConnectedTraktOffersAnEpisodesMark() {
        traktOnTheMockServer()
        // Saved before the shell opens, so the episode rows are composed with an account already
        // connected.
        AppContainer.traktRepository!!.saveTokens(kotlinx.serialization.json.buildJsonObject { put("access_token", kotlinx.serialization.json.JsonPrimitive("tok")) })
        openSeriesOfAnAddedCatalog()
        waitFor("vod-trakt-episode-2")
        // Opens episode 2's Trakt control, scrolled into view first.
        rule.onNodeWithTag("vod-trakt-episode-2").performScrollTo().performClick()
        // Two matches, the number of episode rows in the bundle's first season.
        rule.onAllNodesWithContentDescription("Mark as seen").assertCountEquals(2)
    }

    private fun traktOnTheMockServer() {
        // The repository comes first so the mock's dispatcher is in place. A later
        // openVodWithACatalog then reuses it instead of replacing it.
        openVodRepository()
        // apiClient is then pointed at /trakt/ on the mock, where the test's Trakt routes live.
        AppContainer.traktRepository = app.vod.TraktSyncManager(OkHttpClient(), File(tmp.newFolder(), "trakt.json"),
            app.vod.TraktConfig("https://hub.example/"), SecureStringCipher(16), { emptyList() }, { emptyList() })
            .also { it.apiClient = vod.url("/trakt/") }
        // Device-code answer: user code AB12CD, expiring in 600 s, polling interval 1 s.
        routes["/trakt/oauth/device/code"] = MockResponse().setBody(
            """{"device_code":"dev1","user_code":"AB12CD","verification_url":"https://trakt.tv/activate","expires_in":600,"interval":1}""")
    }

    @Test
    fun anExpiredOrDeniedTraktCodeIsToldAndCanBeTriedAgain() {
        traktOnTheMockServer()
        // 410 on the token route is shown as an expired code.
        routes["/trakt/oauth/device/token"] = MockResponse().setResponseCode(410)
        openVodWithACatalog()
        rule.onNodeWithTag("vod-menu").performClick()
        waitFor("vod-menu-trakt")
        rule.onNodeWithTag("vod-menu-trakt").performClick()
        waitFor("vod-trakt-connect")
        rule.onNodeWithTag("vod-trakt-connect").performClick()
        until("the expired code") { rule.onAllNodesWithText("The code expired.").fetchSemanticsNodes().isNotEmpty() }
        // Swapped before Retry so the second attempt meets 418, shown as a denial.
        routes["/trakt/oauth/device/token"] = MockResponse().setResponseCode(418)
        rule.onNodeWithText("Retry Trakt").performClick()
        until("the denial") { rule.onAllNodesWithText("Access was denied.").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Frames from the main thread's choreographer (of this test). */
    private class FrameClock : MonotonicFrameClock {
        /**
         * Suspends until the next choreographer frame, then resumes with onFrame's result for that
         * frame's time in nanoseconds, or with what onFrame threw.
         */
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { c ->
            val callback = Choreographer.FrameCallback { time -> c.resumeWith(runCatching { onFrame(time) }) }
            // Choreographer.getInstance is per thread; this runs on the main thread, where the
            // recomposer's context dispatches.
            Choreographer.getInstance().postFrameCallback(callback)
            // A cancelled wait removes its callback, so onFrame never runs after cancellation.
            c.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
        }
    }

    @Test
    fun theCategoryChipsOfTheCatalogueDatabaseFilterTheGrid() {
        // A database separate from bundle(): movies only, with no link tables.
        val file = File(tmp.root, "films.db")
        val sql = SQLiteDatabase.openOrCreateDatabase(file, null)
        sql.execSQL("CREATE TABLE movies (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT, category TEXT)")
        sql.execSQL("CREATE TABLE series (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT)")
        // m1 and m3 are Drama and m2 is Horror, so the Horror chip should leave only m2.
        for ((id, category) in listOf("m1" to "Drama", "m2" to "Horror", "m3" to "Drama")) {
            sql.execSQL("INSERT INTO movies VALUES ('$id', 'Film $id', 1927, NULL, NULL, NULL, NULL, '$category')")
        }
        sql.close()
        routes["/cine/catalog.json"] = MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Cine","bundle":"cine.db"}""")
        // Served on the same routes openSeriesOfAnAddedCatalog uses, with this database instead.
        routes["/cine/cine.db"] = MockResponse().setBody(Buffer().write(file.readBytes()))
        openVod()
        add(vod.url("/cine/catalog.json").toString())
        waitFor("vod-install-confirm")
        rule.onNodeWithTag("vod-install-confirm").performClick()
        waitFor("vod-download-catalog")
        rule.onNodeWithTag("vod-download-catalog").performClick()
        waitFor("vod-categories")
        waitFor("vod-title-m1")
        rule.onNodeWithText("Horror").performClick()
        // m2 present and m1 gone must hold in the same poll; m3 is not checked.
        until("the Horror films alone") {
            rule.onAllNodesWithTag("vod-title-m2").fetchSemanticsNodes().isNotEmpty() && rule.onAllNodesWithTag("vod-title-m1").fetchSemanticsNodes().isEmpty()
        }
        // The all chip brings the Drama film m1 back.
        rule.onNodeWithTag("vod-category-all").performClick()
        waitFor("vod-title-m1")
    }
}
