/*
 * Drives the TV home screen under Robolectric through its VOD section and checks several things:
 * where the focus lands as each page or dialog opens and closes, the texts shown when an add or a
 * catalogue read fails, the Trakt device-code page and the continue cards. Each test first calls
 * shell. It serves a small SQLite bundle and JSON routes from one MockWebServer, builds the
 * catalogue repository and player session, shows HomeScreen and opens the VOD rail entry. Tests
 * then act through tags, key presses and model calls. They poll with until, because the session's
 * work runs on the main dispatcher.
 */
package app.settings

import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import app.browse.CatalogViewModel
import app.browse.ServerProviders
import app.fetch.ProgressStore
import app.iptv.TransferClient
import app.secure.SecureStringCipher
import app.vod.CatalogRepository
import app.vod.PlaybackTracker
import app.vod.TraktConfig
import app.vod.TraktSyncManager
import app.vod.VodCatalog
import app.vod.VodEntry
import app.vod.VodRef
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV VOD pages: focus as a page opens, a failed add or read says why, Trakt's device code, continue cards. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h720dp")
class TvVodPagesTest {
    /**
     * The compose rule and chain both come from this one TvComposeRule, so chain must stay the
     * JUnit rule that prepares rule.
     */
    private val tv = TvComposeRule()
    private val rule = tv.compose
    /**
     * Supplies the holder that every ChannelViewModel here is built on; it is closed after each
     * test.
     */
    private val hub = TvTestHub()
    private val vod = MockWebServer()
    /**
     * Holds the bundle, the repository's files, the progress file and the Trakt tokens. It is
     * deleted after each test so nothing carries over.
     */
    private val dir: File = Files.createTempDirectory("vodpages").toFile()
    /**
     * The dispatcher reads this map on every request. A test may register a route before shell, or
     * change one while the screen runs, as the Trakt test does with the token endpoint. A path not
     * found here gets 404.
     */
    private val routes = HashMap<String, MockResponse>()
    /**
     * Set by shell; the continue-card test writes progress straight into its store.
     */
    private lateinit var repo: CatalogRepository
    /**
     * Shared by shell, which provides it to the screen, and by the Trakt tests. Those tests point
     * its apiClient at the mock server or save tokens before the shell is built.
     */
    private val trakt = TraktSyncManager(OkHttpClient(), File(dir, "trakt.json"), TraktConfig("https://hub.example/"), SecureStringCipher(16),
        { emptyList() }, { emptyList() })

    @get:Rule
    val chain = tv.chain

    @After
    fun close() {
        // Runs even when a test fails, so the server's port and the temporary directory are
        // released every time.
        hub.close()
        vod.shutdown()
        dir.deleteRecursively()
    }

    /** The film Metropolis and the series Show (one episode). */
    private fun bundle(): ByteArray {
        // The database is built in the temporary directory and read back only after close, so the
        // returned bytes hold every inserted row.
        val file = File(dir, "bundle.db")
        val sql = SQLiteDatabase.openOrCreateDatabase(file, null)
        sql.execSQL("CREATE TABLE movies (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT, category TEXT)")
        sql.execSQL("CREATE TABLE movie_links (movie_id TEXT, url TEXT, quality TEXT, audio TEXT)")
        sql.execSQL("INSERT INTO movies VALUES ('m7', 'Metropolis', 1927, NULL, NULL, NULL, NULL, 'Drama')")
        sql.execSQL("INSERT INTO movie_links VALUES ('m7', 'http://films.example/m.mp4', 'HD', NULL)")
        sql.execSQL("CREATE TABLE series (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT)")
        sql.execSQL("CREATE TABLE episode_links (series_id TEXT, season INTEGER, episode INTEGER, url TEXT, quality TEXT, audio TEXT)")
        sql.execSQL("INSERT INTO series VALUES ('s1', 'Show', 1990, NULL, NULL, NULL, NULL)")
        // The series' single row is season 1, episode 1, which later gives the episode mark the
        // tag tv-vod-trakt-episode:1x1.
        sql.execSQL("INSERT INTO episode_links VALUES ('s1', 1, 1, 'http://films.example/s1.mp4', NULL, NULL)")
        sql.close()
        return file.readBytes()
    }

    /** A catalogue on [vod] whose database is /[id].db (only /cine.db is served); its manifest is not on the hub's host. */
    private fun catalog(id: String) = VodCatalog(id, vod.url("/$id.json").newBuilder().host("127.0.0.1").build().toString(), id.replaceFirstChar { it.uppercase() }, null,
        vod.url("/$id.db").toString(), null, false, null, null, 0x88)

    /** The shell on VOD with the catalogues of [ids] (the last selected); with [download] its database is read. */
    private fun shell(download: Boolean, vararg ids: String): CatalogViewModel {
        // The bundle is built before the dispatcher is set, so every /cine.db request is answered
        // from the same bytes.
        val db = bundle()
        vod.dispatcher = object : Dispatcher() {
            // Runs on the server's thread for each request and checks /cine.db first, then the
            // routes map, then falls back to 404.
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/cine.db") MockResponse().setBody(Buffer().write(db)) else routes[request.path] ?: MockResponse().setResponseCode(404)
        }
        // Registered before refreshAll runs, so any request for this path gets the empty list
        // instead of a 404.
        routes["/static/catalogs/blocked.json"] = MockResponse().setBody("""{"hosts":[]}""")
        // The repository's hub is the server's root, so its relative requests reach this same
        // server.
        repo = CatalogRepository(OkHttpClient(), File(dir, "vod").apply { mkdirs() }, vod.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        // runBlocking makes refreshAll and every addCatalog finish before anything is composed.
        // Catalogues are added in argument order, and the tests expect the last one to be
        // selected.
        runBlocking { repo.refreshAll(); for (id in ids) repo.addCatalog(catalog(id)) }
        // On Dispatchers.Main the controller's coroutines only run when the test lets the main
        // looper go, which is why until calls waitForIdle.
        val controller = ChannelViewModel(hub.holder, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        // The progress store's clock always returns 0 and the tracker's callback does nothing, so
        // the checks see fixed times and no reports.
        val tracker = PlaybackTracker(ProgressStore(File(dir, "progress.json")) { 0L }) { _, _, _ -> Unit }
        // The session is created once here; tests keep the returned model to read and drive its
        // state.
        val model = controller.getOrCreatePlayerSession(repo, tracker, TransferClient(OkHttpClient(), vod.url("/transfer/")), null, trakt)
        rule.setContent {
            // Providing trakt and tracker as composition locals keeps the screen on this test's
            // instances.
            CompositionLocalProvider(ServerProviders.plexServerLocal provides trakt, ServerProviders.syncServerLocal provides tracker) { HomeScreen(controller) }
        }
        rule.onNodeWithTag("tv-nav-vod").performClick()
        // Without download, the catalogue's database stays unread and the VOD page shows its
        // start-download button instead of the grid.
        if (download) {
            waitFor("tv-vod-start-download")
            rule.onNodeWithTag("tv-vod-start-download").performClick()
            // The grid only has titles once the session's items are non-empty, so this wait marks
            // the end of the read.
            until { model.getItems().isNotEmpty() }
        }
        return model
    }

    /** Waits (up to 10 s) for check, letting the main thread run the controller's work meanwhile. */
    private fun until(check: () -> Boolean) {
        // The deadline is 10 000 ms from now. A check that already holds returns at once, without
        // idling.
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            // waitForIdle lets the main looper run queued coroutines and recompose. The 20 ms
            // sleep gives the server and IO threads time between polls.
            rule.waitForIdle()
            Thread.sleep(20)
        }
    }

    /**
     * Counting fetched nodes never throws on zero matches, unlike onNode assertions, so it can be
     * polled.
     */
    private fun shows(matcher: SemanticsMatcher) = rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(tag: String) = until { shows(hasTestTag(tag)) }
    /**
     * Focusing the node and pressing Enter follows the path a remote's D-pad takes, not a touch
     * click.
     */
    private fun enter(tag: String) = rule.onNodeWithTag(tag).requestFocus().performKeyInput { pressKey(Key.Enter) }

    @Test
    fun theAddPageTakesTheFocusAndAnAddressThatFailsSaysWhy() {
        val model = shell(true, "cine")
        enter("tv-vod-add-open")
        until { shows(hasTestTag("tv-vod-add-address") and isFocused()) }
        // From the rail, RIGHT lands on the address again.
        rule.onNodeWithTag("tv-nav-vod").requestFocus().performKeyInput { pressKey(Key.DirectionRight) }
        until { shows(hasTestTag("tv-vod-add-address") and isFocused()) }
        // /none.json has no route, so the add gets 404 and the screen shows the server-error text.
        rule.onNodeWithTag("tv-vod-add-address").performTextInput(vod.url("/none.json").toString())
        rule.onNodeWithTag("tv-vod-add-confirm").performClick()
        until { shows(hasText("The server answered with an error.")) }
        // The answer dialog must put the focus on its own Cancel, or Back below would not reach
        // it.
        until { shows(hasTestTag("tv-vod-dialog-cancel") and isFocused()) }
        // With the focus in it, Back closes the answer at once, back to the add page; Back again to the grid.
        androidx.test.espresso.Espresso.pressBack()
        until { shows(hasTestTag("tv-vod-add-address") and isFocused()) }
        androidx.test.espresso.Espresso.pressBack()
        waitFor("tv-vod-grid")
        // The Cine page's Free (the classics catalogue, which this hub lacks) says why too.
        rule.runOnIdle { model.openDefaultCatalog() }
        // Shows the same text as the failed add, since this request also meets no registered
        // route.
        until { shows(hasText("The server answered with an error.")) }
    }

    @Test
    fun addWithTheAddressLeftEmptySaysToCheckIt() {
        // download false is enough here, because the add page can be reached before the
        // catalogue's database is read.
        shell(false, "cine")
        rule.onNodeWithTag("tv-vod-add-open").performClick()
        waitFor("tv-vod-add-confirm")
        // The confirm is pressed with the address field still empty.
        rule.onNodeWithTag("tv-vod-add-confirm").performClick()
        until { shows(hasText("Check the address.")) }
        // Cancel returns to the add page, its address focused (not the rail).
        until { shows(hasTestTag("tv-vod-dialog-cancel") and isFocused()) }
        enter("tv-vod-dialog-cancel")
        until { shows(hasTestTag("tv-vod-add-address") and isFocused()) }
    }

    /** Cancel on the add page (as after a catalogue's Remove) hands the focus back to the Add that opened it, not the rail. */
    @Test
    fun theAddPagesCancelHandsTheFocusBackToAdd() {
        shell(true, "cine")
        enter("tv-vod-add-open")
        until { shows(hasTestTag("tv-vod-add-address") and isFocused()) }
        // Cancel is matched by its text inside the add page, since another Cancel may be on
        // screen; the focus is set before Enter.
        rule.onNode(hasText("Cancel") and hasAnyAncestor(hasTestTag("tv-vod-add"))).requestFocus().performKeyInput { pressKey(Key.Enter) }
        until { shows(hasTestTag("tv-vod-add-open") and isFocused()) }
    }

    /** Cancel on a catalogue's confirm (sent from the add page) hands the focus back to Add, not the rail. */
    @Test
    fun aConfirmsCancelHandsTheFocusBackToAdd() {
        // A valid catalogue manifest naming a bundle, so the add opens a confirm dialog rather
        // than an error.
        routes["/c.json"] = MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Clásicos","bundle":"c.db"}""")
        shell(true, "cine")
        enter("tv-vod-add-open")
        rule.onNodeWithTag("tv-vod-add-address").performTextInput(vod.url("/c.json").toString())
        rule.onNodeWithTag("tv-vod-add-confirm").performClick()
        // The confirm dialog itself must take the focus before its Cancel is pressed.
        until { shows(hasTestTag("tv-vod-confirm") and isFocused()) }
        enter("tv-vod-dialog-cancel")
        until { shows(hasTestTag("tv-vod-add-open") and isFocused()) }
    }

    /** Cancel, or Back, on the media-server chooser hands the focus back to Add media server, not the rail. */
    @Test
    fun theServerChoosersCancelAndBackHandTheFocusBackToAddMediaServer() {
        shell(true, "cine")
        enter("tv-vod-server-open")
        // The server-kind chooser must move the focus onto its first kind as it opens.
        until { shows(hasTestTag("tv-vod-server-jellyfin") and isFocused()) }
        rule.onNode(hasText("Cancel") and hasAnyAncestor(hasTestTag("tv-vod-servers"))).requestFocus().performKeyInput { pressKey(Key.Enter) }
        until { shows(hasTestTag("tv-vod-server-open") and isFocused()) }
        enter("tv-vod-server-open")
        until { shows(hasTestTag("tv-vod-server-jellyfin") and isFocused()) }
        // Back from inside the chooser must land on the same button that Cancel returns to.
        androidx.test.espresso.Espresso.pressBack()
        until { shows(hasTestTag("tv-vod-server-open") and isFocused()) }
    }

    /** A film's Download, the Cine prompt's Free, then the classics' Add: their grid shows, not the film. */
    @Test
    fun theDownloadPromptsFreeLeavesTheFilmForTheClassics() {
        // Registered before shell, so the Free prompt's add finds a manifest for the classics
        // catalogue.
        routes["/static/catalogs/clasicos.json"] = MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Clásicos","bundle":"c.db"}""")
        val model = shell(true, "cine")
        enter("tv-vod-title:m7")
        waitFor("tv-vod-save-m7")
        // Saving the film m7 is what raises the Cine prompt with its Free option.
        rule.onNodeWithTag("tv-vod-save-m7").performClick()
        waitFor("tv-cine-free")
        rule.onNodeWithTag("tv-cine-free").performClick()
        waitFor("tv-vod-confirm")
        rule.onNodeWithTag("tv-vod-confirm").performClick()
        // This route's manifest is the only source of that name, so the wait proves the classics
        // catalogue became current.
        until { model.currentCatalog()?.name == "Clásicos" }
        waitFor("tv-vod-grid")
    }

    @Test
    fun aSeriesPageAndARepositoryTakeTheFocus() {
        // A valid add-on repository manifest that lists one add-on.
        routes["/repo.json"] = MockResponse().setBody("""{"ixdelio_addon_repo":1,"id":"my.repo","name":"Repo","publisher":{"name":"Me",""" +
            """"contact":"https://me.example"},"addons":[{"manifest":"a/manifest.json","name":"A"}]}""")
        val model = shell(true, "cine")
        rule.onNodeWithTag("tv-vod-series").performClick()
        waitFor("tv-vod-title:s1")
        enter("tv-vod-title:s1")
        // The focus must sit inside the series' own detail node, not on the rail.
        until { shows(isFocused() and hasAnyAncestor(hasTestTag("tv-vod-detail-s1"))) }
        rule.runOnIdle { model.goBack() }
        waitFor("tv-vod-add-open")
        rule.runOnIdle { model.connectTo(vod.url("/repo.json").newBuilder().host("127.0.0.1").build().toString(), null) }
        until { shows(hasTestTag("tv-vod-repo-add") and isFocused()) }
    }

    @Test
    fun theTraktPageShowsTheDeviceCodeThenWhyTheLinkFailed() {
        // Trakt requests now go to the mock server under /trakt/.
        trakt.apiClient = vod.url("/trakt/")
        routes["/trakt/oauth/device/code"] = MockResponse().setBody(
            """{"device_code":"dev1","user_code":"AB12CD","verification_url":"https://trakt.tv/activate","expires_in":600,"interval":1}""")
        // While the token poll gets 400 the page keeps showing the code; the 410 set below becomes
        // the expired-code text.
        routes["/trakt/oauth/device/token"] = MockResponse().setResponseCode(400)
        shell(false, "cine")
        rule.onNodeWithTag("tv-vod-add-open").performClick()
        // Requiring a click action picks the Trakt entry, not some plain label with the same word.
        rule.onNode(hasText("Trakt") and SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsActions.OnClick)).performClick()
        waitFor("tv-vod-trakt-connect")
        enter("tv-vod-trakt-connect")
        until { shows(hasTestTag("tv-trakt-code") and hasText("AB12CD")) }
        // The connect button that held the focus is gone: the page's Close takes it, not the rail.
        until { shows(isFocused() and hasAnyAncestor(hasTestTag("tv-trakt"))) }
        // Swapped while the page is polling; the dispatcher returns the new answer on the next
        // token request.
        routes["/trakt/oauth/device/token"] = MockResponse().setResponseCode(410)
        until { shows(hasTestTag("tv-trakt-error") and hasText("The code expired.")) }
    }

    @Test
    fun aFailedReadSaysWhyUntilAnotherCatalogueIsChosen() {
        // Neither catalogue's database is served, so reading the selected one, broken, fails with
        // 404.
        val model = shell(false, "other", "broken")
        // broken is added last, so it is the catalogue selected when the page opens.
        until { model.currentCatalog()?.id == "broken" }
        waitFor("tv-vod-start-download")
        rule.onNodeWithTag("tv-vod-start-download").performClick()
        until { shows(hasText("The server answered with an error.")) }
        // Choosing another catalogue must clear the error, so the wait checks both the id and that
        // the text is gone.
        model.selectCatalog("other")
        until { model.currentCatalog()?.id == "other" && !shows(hasText("The server answered with an error.")) }
    }

    @Test
    fun aContinueCardShowsItsTitle() {
        val model = shell(true, "cine")
        // The reference pairs the current catalogue's id with the film's id m7, so its cacheKey
        // matches the entry the grid looks up.
        val ref = VodRef(model.currentCatalog()!!.id, "m7", "Metropolis", null, false, null, null, null)
        // replace swaps the whole progress map. In TvVodTest the entry's 90 is shown as 90 000 ms,
        // that is 1:30.
        repo.progressStore.replace(mapOf(ref.cacheKey() to VodEntry(90L, 1200L, false, 1_000L, ref)))
        waitFor("tv-vod-continue-m7")
        // Matching in the unmerged tree finds the title text as its own node, even if the card
        // merges its children's semantics.
        rule.onNode(hasText("Metropolis") and hasAnyAncestor(hasTestTag("tv-vod-continue-m7")), useUnmergedTree = true).assertIsDisplayed()
    }

    /** With an account connected (its token saved), a film's page and an episode offer Trakt's mark; the Trakt page disconnects. */
    @Test
    fun aConnectedTraktMarksTitlesAndEpisodesAndDisconnects() {
        // A saved access token is what this screen takes as a connected account.
        trakt.saveTokens(kotlinx.serialization.json.buildJsonObject { put("access_token", kotlinx.serialization.json.JsonPrimitive("tok")) })
        val model = shell(true, "cine")
        enter("tv-vod-title:m7")
        until { shows(hasTestTag("tv-vod-trakt-mark") and hasText("Mark as seen")) }
        rule.onNodeWithTag("tv-vod-trakt-mark").performClick()
        rule.runOnIdle { model.goBack() }
        rule.onNodeWithTag("tv-vod-series").performClick()
        waitFor("tv-vod-title:s1")
        enter("tv-vod-title:s1")
        // The episode's tag joins season and episode, giving 1x1 for the bundle's only episode.
        until { shows(hasTestTag("tv-vod-trakt-episode:1x1") and hasText("Mark as seen")) }
        rule.runOnIdle { model.goBack() }
        rule.onNodeWithTag("tv-vod-add-open").performClick()
        rule.onNode(hasText("Trakt") and SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsActions.OnClick)).performClick()
        waitFor("tv-trakt-disconnect")
        // Disconnect must drop the account: the connect button returns and usernameFlow is null
        // again.
        rule.onNodeWithTag("tv-trakt-disconnect").performClick()
        waitFor("tv-vod-trakt-connect")
        assert(trakt.usernameFlow.value == null)
    }
}
