/*
 * Runs the phone shell's VOD place against two local servers: the hub and a MockWebServer that
 * serves catalogue manifests from routes and one SQLite bundle, /cine.db, whose ETag the test can
 * change. openVod builds a real CatalogRepository on that server, registers the catalogues, stores
 * it in AppContainer and composes the shell under its own Recomposer, driven by the main looper
 * and the Choreographer. Every wait goes through until, which alternates waitForIdle, advancing
 * the main looper by 16 ms and sleeping, and fails after 750 rounds. close tears the composition
 * down first and then clears the AppContainer fields the tests fill, so a test starts with none of
 * them set.
 */
package app.ui7

import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertWidthIsAtLeast
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import app.secure.SecureStringCipher
import app.settings.TvTestHub
import app.tabs.TabSelection
import app.update.AppContainer
import app.vod.CatalogRepository
import app.vod.VodCatalog
import app.vod.VodEntry
import app.vod.VodRef
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The phone VOD place: reading again and a new version, media-server kinds, failures said, the grid's empty state, the detail's buttons. */
@RunWith(RobolectricTestRunner::class)
// Text measured as the start measures it (native graphics).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class PhoneVodPagesTest {
    /**
     * An empty rule: the shell is set on the activity with setContentView, and the rule only finds
     * nodes, clicks and waits.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Holds the bundle database file and each repository's folders; JUnit deletes it after every
     * test.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val hub = TvTestHub()
    /**
     * The VOD server, distinct from the hub's; shut down in close.
     */
    private val vod = MockWebServer()
    /**
     * Path to canned answer; entries are put before the UI asks for them, and any path without one
     * gets 404 from the dispatcher.
     */
    private val routes = HashMap<String, MockResponse>()
    /**
     * Parent of the scope that runs the recomposer; cancelling it in close ends
     * runRecomposeAndApplyChanges.
     */
    private val recomposerJob = kotlinx.coroutines.Job()
    /**
     * Kept so close can dispose the composition before the recomposer stops.
     */
    private var shell: ComposeView? = null

    @After
    fun close() {
        // Disposed first, while the recomposer still runs, then the recomposer's job is cancelled.
        shell?.disposeComposition()
        recomposerJob.cancel()
        AppContainer.vodRepository = null
        AppContainer.traktRepository = null
        // The EPG cache is released before the field is cleared; the safe call skips it when no
        // repository was set.
        AppContainer.epgRepository?.cache?.release()
        AppContainer.epgRepository = null
        AppContainer.scrobbler = null
        AppContainer.watchlistRepository = null
        AppContainer.iptvRepository = null
        hub.close()
        vod.shutdown()
    }

    /** A database with the film Metropolis and no series. */
    private fun bundle(): ByteArray {
        // Built with the platform's SQLite, which Robolectric backs with a real database, and read
        // back as bytes for the server to send.
        val file = File(tmp.root, "bundle.db")
        val sql = SQLiteDatabase.openOrCreateDatabase(file, null)
        sql.execSQL("CREATE TABLE movies (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT, category TEXT)")
        sql.execSQL("CREATE TABLE movie_links (movie_id TEXT, url TEXT, quality TEXT, audio TEXT)")
        // The film's id m7 becomes the grid's test tag vod-title-m7 that download waits for.
        sql.execSQL("INSERT INTO movies VALUES ('m7', 'Metropolis', 1927, NULL, NULL, NULL, NULL, 'Drama')")
        sql.execSQL("INSERT INTO movie_links VALUES ('m7', 'http://films.example/m.mp4', 'HD', NULL)")
        // The series table is created but left empty, which gives the series tab its empty grid.
        sql.execSQL("CREATE TABLE series (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT)")
        sql.close()
        return file.readBytes()
    }

    /**
     * The phone shell on its VOD place with the catalogues of [ids] (named as their ids, the last selected) on [vod]; their
     * manifests are /[id].json, and only /cine.db is served (with the validator [etag]).
     */
    private fun openVod(vararg ids: String) {
        // The same bytes are served on every request for /cine.db.
        val db = bundle()
        vod.dispatcher = object : Dispatcher() {
            // Only /cine.db has a body; any other bundle, such as /broken.db or /other.db, falls
            // to routes and, with no route, to 404.
            override fun dispatch(request: RecordedRequest) = if (request.path == "/cine.db") {
                // etag is read at each request, so changing it changes the next answer's
                // validator.
                MockResponse().setBody(Buffer().write(db)).setHeader("ETag", etag)
            } else routes[request.path] ?: MockResponse().setResponseCode(404)
        }
        // The blocked-hosts list is empty.
        routes["/static/catalogs/blocked.json"] = MockResponse().setBody("""{"hosts":[]}""")
        AppContainer.appContext = null
        AppContainer.epgRepository = null
        // The repository's base address is the VOD server's root.
        val repo = CatalogRepository(OkHttpClient(), tmp.newFolder(), vod.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        AppContainer.vodRepository = repo
        runBlocking {
            for (id in ids) {
                // For example openVod("other", "cine") serves /other.json naming other.db, which
                // answers 404, and /cine.json naming cine.db, which is served.
                routes["/$id.json"] = MockResponse().setBody("""{"ixdelio_catalog":1,"name":"$id","bundle":"$id.db"}""")
                // Added inside runBlocking, so every catalogue is stored before the shell is
                // composed; the last added is the one selected.
                repo.addCatalog(VodCatalog(id, vod.url("/$id.json").toString(), id, null, vod.url("/$id.db").toString(), null, false, null, null, 0x88))
            }
        }
        // As in PhoneVodTest: a recomposer on the main thread's dispatcher and choreographer, endless animations waiting.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The recomposer runs on a dispatcher over the main looper, takes frames from FrameClock,
        // and suspends endless animations until cancelled, so they never keep the UI from
        // settling.
        val context = Handler(Looper.getMainLooper()).asCoroutineDispatcher() + FrameClock() +
            object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            }
        val recomposer = Recomposer(context)
        // Launched in a scope tied to recomposerJob so close can stop it.
        CoroutineScope(context + recomposerJob).launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContentView(ComposeView(activity).also { shell = it }.apply {
            // The parent composition context has to be set before setContent so the shell composes
            // under this recomposer.
            setParentCompositionContext(recomposer)
            setContent { ComposeScreens.ScreenContent(hub.holder, TabSelection(0, 1), false, currentComposer, 0) }
        })
        // Once the bottom bar exists, the VOD tab is clicked again in each round where the VOD
        // screen is still absent.
        waitFor("nav-VOD")
        until("the VOD place") {
            rule.onAllNodesWithTag("vod-screen").fetchSemanticsNodes().isNotEmpty().also { if (!it) rule.onNodeWithTag("nav-VOD").performClick() }
        }
    }

    /**
     * Starts at v1; a test sets v2 so that later requests for the bundle carry a different
     * validator.
     */
    private var etag = "v1"

    private fun until(what: String, check: () -> Boolean) {
        // 750 rounds with a 20 ms sleep each give at least fifteen seconds of real time before the
        // AssertionError, which names what was awaited.
        for (i in 0 until 750) {
            rule.waitForIdle()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Waits until some node carries the tag.
     */
    private fun waitFor(tag: String) = until(tag) { rule.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Waits until some node shows the exact text.
     */
    private fun waitForText(text: String) = until(text) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Chooses the catalogue [name] in the top bar's menu. */
    private fun choose(name: String) {
        rule.onNodeWithTag("vod-menu").performClick()
        // The menu is taken as open once its "Add media server" entry shows.
        waitForText("Add media server")
        rule.onNodeWithText(name).performClick()
        // The choice counts as made once that entry has left, that is once the menu has closed.
        until(name) { rule.onAllNodesWithText("Add media server").fetchSemanticsNodes().isEmpty() }
    }

    private fun download() {
        // The download button shows while the selected catalogue has no database yet.
        waitFor("vod-download-catalog")
        rule.onNodeWithTag("vod-download-catalog").performClick()
        // The bundle's film appearing in the grid marks the download as finished.
        waitFor("vod-title-m7")
    }

    @Test
    fun theMenuOffersToDownloadAgainAndANewVersionIsMarked() {
        // cine is added last, so it is the one selected and downloaded.
        openVod("other", "cine")
        download()
        rule.onNodeWithTag("vod-menu").performClick()
        // After a download the menu offers "Download again".
        waitForText("Download again")
        // The database's validator changes: coming back to the catalogue, it says a new version waits.
        etag = "v2"
        // The menu is still open, so its "other" entry is clicked directly, switching away from
        // cine.
        rule.onNodeWithText("other").performClick()
        until("other") { rule.onAllNodesWithText("Add media server").fetchSemanticsNodes().isEmpty() }
        choose("cine")
        // Coming back to cine, whose bundle was fetched under v1 and is now served under v2, the
        // test expects the new-version mark.
        waitForText("New version")
    }

    @Test
    fun theServerMenuOffersJellyfinAndTheSharedFolder() {
        openVod("cine")
        rule.onNodeWithTag("vod-menu").performClick()
        waitForText("Add media server")
        rule.onNodeWithText("Add media server").performClick()
        waitFor("vod-server-startJellyfin")
        // The shared-folder option opens a form asking for the folder's address.
        rule.onNodeWithTag("vod-server-startSmb").performClick()
        waitForText("Shared folder address")
        // An address on the local machine at which sign-in is expected to fail, which brings up
        // the error node.
        rule.onNodeWithTag("vod-server-address").performTextInput("smb://127.0.0.1:1/share")
        rule.onNodeWithTag("vod-server-sign-in").performClick()
        waitFor("vod-server-error")
        // The system back leaves the form for a step that offers cancelServer, and cancelling
        // returns to the VOD top bar.
        androidx.test.espresso.Espresso.pressBack()
        waitFor("vod-server-cancelServer")
        rule.onNodeWithTag("vod-server-cancelServer").performClick()
        waitFor("vod-menu")
    }

    @Test
    fun failedAddsAndReadsSayWhyAndTheGridFollowsTheCatalogueChosen() {
        // Put before openVod, which writes only /cine.json and /broken.json, so this route is
        // kept.
        routes["/bad.json"] = MockResponse().setBody("{not json")
        // broken is added last, so it is selected when the VOD place first shows.
        openVod("cine", "broken")
        // An address that is no catalogue says so.
        rule.onNodeWithTag("vod-menu").performClick()
        waitForText("Add")
        rule.onNodeWithText("Add").performClick()
        waitFor("vod-add-address")
        // The address answers with a body that does not parse as a catalogue manifest.
        rule.onNodeWithTag("vod-add-address").performTextInput(vod.url("/bad.json").toString())
        rule.onNodeWithTag("vod-add-confirm").performClick()
        waitForText("This is not a catalog.")
        rule.onNodeWithText("Cancel").performClick()
        // A database the server does not have says why; another catalogue does not.
        waitFor("vod-download-catalog")
        // broken is still selected; its bundle /broken.db has no route, so the 404 answer shows
        // the download error.
        rule.onNodeWithTag("vod-download-catalog").performClick()
        waitFor("vod-download-error")
        choose("cine")
        download()
        // Choosing cine and downloading it removes broken's error.
        rule.onNodeWithTag("vod-download-error").assertDoesNotExist()
        // Its series (none) show the empty grid; "broken", still without its database, offers it again.
        rule.onNodeWithTag("vod-tab-series").performClick()
        // cine's series table is empty, so the series tab shows no titles.
        until("no titles") { rule.onAllNodesWithTag("vod-title-m7").fetchSemanticsNodes().isEmpty() }
        // cine is downloaded, so its empty grid offers no download button.
        rule.onNodeWithTag("vod-download-catalog").assertDoesNotExist()
        choose("broken")
        // Switching to broken shows its download button again, as it still has no database.
        waitFor("vod-download-catalog")
    }

    @Test
    fun theDetailKeepsPlayAndDownloadInViewWithASavedPosition() {
        openVod("cine")
        download()
        // Built with the same catalogue and film ids as the bundle's row, so its cache key matches
        // the film opened below.
        val ref = VodRef("cine", "m7", "Metropolis", null, false, null, null, null)
        // Stores a saved position of 5400 out of 7200 for the film before its detail opens.
        AppContainer.vodRepository!!.progressStore.replace(mapOf(ref.cacheKey() to VodEntry(5400L, 7200L, false, 1_000L, ref)))
        rule.onNodeWithTag("vod-title-m7").performClick()
        waitFor("vod-play")
        // The play button stays at least 120 dp wide with the saved position shown.
        rule.onNodeWithTag("vod-play").assertWidthIsAtLeast(120.dp)
        // The detail's download button for m7 is displayed too.
        rule.onNodeWithTag("vod-save-m7").assertIsDisplayed()
    }

    /** With a Trakt account connected (its token saved), a film's detail offers Trakt's mark (DeferredAction 1). */
    @Test
    fun aConnectedTraktOffersTheFilmsMark() {
        // A Trakt manager with only an access token saved; it is stored in AppContainer before
        // openVod composes the shell.
        AppContainer.traktRepository = app.vod.TraktSyncManager(OkHttpClient(), File(tmp.newFolder(), "trakt.json"), app.vod.TraktConfig("https://hub.example/"),
            SecureStringCipher(16), { emptyList() }, { emptyList() }).also { it.saveTokens(kotlinx.serialization.json.buildJsonObject {
                put("access_token", kotlinx.serialization.json.JsonPrimitive("tok")) }) }
        openVod("cine")
        download()
        rule.onNodeWithTag("vod-title-m7").performClick()
        waitFor("vod-trakt-mark")
        // The mark is reached by its content description and clicked.
        rule.onNodeWithContentDescription("Mark as seen").performClick()
    }

    /** The downloads page has one back, its own bar's, and it closes the page (a bare back stood above it; the bar's did nothing). */
    @Test
    fun theDownloadsPageHasOneBackThatClosesIt() {
        // The downloads entry is on the VOD screen as soon as it shows, with no catalogue
        // downloaded.
        openVod("cine")
        waitFor("vod-downloads-open")
        rule.onNodeWithTag("vod-downloads-open").performClick()
        waitForText("Downloads")
        // Exactly one node on screen carries the Back description.
        rule.onAllNodesWithContentDescription("Back").assertCountEquals(1)
        rule.onNodeWithTag("page-back").performClick()
        // The page counts as closed once no "Downloads" text is left.
        until("the downloads page closed") { rule.onAllNodesWithText("Downloads").fetchSemanticsNodes().isEmpty() }
    }

    /** Frames from the main thread's choreographer (of this test). */
    private class FrameClock : MonotonicFrameClock {
        /**
         * Suspends until the next Choreographer frame, then resumes with onFrame's result for the
         * frame time, or with its exception, which runCatching captures.
         */
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { c ->
            val callback = Choreographer.FrameCallback { time -> c.resumeWith(runCatching { onFrame(time) }) }
            Choreographer.getInstance().postFrameCallback(callback)
            // On cancellation the callback is removed, so a cancelled wait never runs onFrame.
            c.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
        }
    }
}
