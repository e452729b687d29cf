/*
 * Follows the TV VOD header's download button for a catalogue whose database has not been read
 * yet. The tests cover the progress that takes the button's place, the titles after a good read, a
 * failed read's message with the button back, and the continue row for a film with saved progress.
 * shell adds the catalogue through the session, opens the VOD tab and presses the button. The mock
 * server holds the database answer on a latch, so each test chooses when the read may finish.
 */
package app.settings

import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import app.browse.CatalogViewModel
import app.browse.Confirm
import app.browse.ServerProviders
import app.fetch.ProgressStore
import app.iptv.TransferClient
import app.secure.SecureStringCipher
import app.vod.CatalogRepository
import app.vod.PlaybackTracker
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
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
import org.junit.Rule
import org.junit.Test
import app.vod.VodRef
import app.vod.VodEntry
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV VOD header's own download button (VodActionContent): the catalogue's database is read, with its progress meanwhile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h720dp")
class TvVodHeaderTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()
    private val vod = MockWebServer()
    private val dir: File = Files.createTempDirectory("vodheader").toFile()
    private lateinit var repo: CatalogRepository
    private lateinit var controller: ChannelViewModel
    /** The database answer waits for this, so the progress can be seen while it is read. */
    private val release = CountDownLatch(1)

    @get:Rule
    val chain = tv.chain

    @After
    fun close() {
        // Releasing the latch first frees a server thread still waiting on the database answer, so
        // shutdown does not wait out its 10 s.
        release.countDown()
        hub.close()
        vod.shutdown()
        dir.deleteRecursively()
    }

    private fun bundle(): ByteArray {
        val file = File(dir, "bundle.db")
        val sql = SQLiteDatabase.openOrCreateDatabase(file, null)
        sql.execSQL("CREATE TABLE movies (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT, category TEXT)")
        // movie_links gives m7 one link, the film the continue-row test plays.
        sql.execSQL("CREATE TABLE movie_links (movie_id TEXT, url TEXT, quality TEXT, audio TEXT)")
        sql.execSQL("INSERT INTO movies VALUES ('m7', 'Metropolis', 1927, NULL, NULL, NULL, NULL, 'Drama')")
        sql.execSQL("INSERT INTO movie_links VALUES ('m7', 'http://films.example/metropolis.mp4', 'HD', NULL)")
        sql.close()
        return file.readBytes()
    }

    /** The TV shell on VOD with "Cine" added (its database not read yet); db answers the database's address. */
    private fun shell(db: () -> MockResponse): CatalogViewModel {
        vod.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/static/catalogs/blocked.json" -> MockResponse().setBody("""{"hosts":[]}""")
                "/cine/catalog.json" -> MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Cine","bundle":"cine.db"}""")
                "/cine/cine.db" -> { release.await(10, TimeUnit.SECONDS); db() }
                else -> MockResponse().setResponseCode(404)
            }
        }
        vod.start()
        controller = ChannelViewModel(hub.holder, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        repo = CatalogRepository(OkHttpClient(), File(dir, "vod").apply { mkdirs() }, vod.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        val tracker = PlaybackTracker(ProgressStore(File(dir, "progress.json")) { 0L }) { _, _, _ -> Unit }
        val model = controller.getOrCreatePlayerSession(repo, tracker, TransferClient(OkHttpClient(), vod.url("/transfer/")), null, null)
        rule.setContent { CompositionLocalProvider(ServerProviders.syncServerLocal provides tracker) { HomeScreen(controller) } }
        model.connectTo(vod.url("/cine/catalog.json").toString(), null)
        until { model.getDialogState() is Confirm }
        model.openSelectedCatalog()
        until { model.currentCatalog()?.name == "Cine" }
        rule.onNodeWithTag("tv-nav-vod").performClick()
        // Matching the text Download as well as the tag makes sure the button is in its ready
        // state before it is pressed.
        waitFor(hasTestTag("tv-vod-start-download") and hasText("Download"))
        rule.onNodeWithTag("tv-vod-start-download").performClick()
        // Returns right after the press, while the read is still held by the latch.
        return model
    }

    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            rule.waitForIdle()
            Thread.sleep(20)
        }
    }

    private fun waitFor(matcher: androidx.compose.ui.test.SemanticsMatcher) = until { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    private fun gone(matcher: androidx.compose.ui.test.SemanticsMatcher) = until { rule.onAllNodes(matcher).fetchSemanticsNodes().isEmpty() }

    @Test
    fun theHeadersDownloadButtonShowsTheProgressThenTheCataloguesTitles() {
        val db = bundle()
        val model = shell { MockResponse().setBody(Buffer().write(db)) }
        // While the database is read its progress stands in place of the button.
        waitFor(hasText("Downloading…"))
        gone(hasTestTag("tv-vod-start-download"))
        // Only now may the server send the database.
        release.countDown()
        waitFor(hasTestTag("tv-vod-title:m7"))
        // Read: neither the progress nor the button is left.
        gone(hasTestTag("tv-vod-catalog-state"))
        // After a good read, neither a progress value nor a retry reason is left.
        until { model.getProgress() == null && model.getRetryReason() == null }
    }

    /** The header's continue row (VodScreenContent 1, MultiLambda 16, RowItemContent 1): a begun film is there and resumes. */
    @Test
    fun aBegunFilmIsInTheHeadersContinueRowAndPlays() {
        val db = bundle()
        val model = shell { MockResponse().setBody(Buffer().write(db)) }
        release.countDown()
        waitFor(hasTestTag("tv-vod-title:m7"))
        // The ref pairs the current catalogue's id with m7, so its cacheKey matches the grid's
        // film.
        val ref = VodRef(model.currentCatalog()!!.id, "m7", "Metropolis", null, false, null, null, 1927)
        // Replacing the progress store's contents with one entry for m7 is what brings the film
        // into the continue row.
        repo.progressStore.replace(mapOf(ref.cacheKey() to VodEntry(600L, 1200L, false, 1_000L, ref)))
        waitFor(hasTestTag("tv-vod-continue-m7"))
        rule.onNodeWithTag("tv-vod-continue-m7").performClick()
        // Pressing the continue item starts the film, seen as a zapper item named Metropolis.
        until { controller.getZapper().current?.name == "Metropolis" }
    }

    @Test
    fun aFailedReadTellsWhyAndOffersTheButtonAgain() {
        val model = shell { MockResponse().setResponseCode(500) }
        waitFor(hasText("Downloading…"))
        release.countDown()
        // The 500 answer gives this message in place of the progress.
        waitFor(hasText("The server answered with an error."))
        waitFor(hasTestTag("tv-vod-start-download"))
        // Nothing is left from the failed read: no progress and no items.
        until { model.getProgress() == null && model.getItems().isEmpty() }
    }
}
