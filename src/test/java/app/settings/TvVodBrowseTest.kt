/*
 * Builds a small SQLite catalogue, serves it from a mock server and drives the TV home screen
 * until the VOD grid holds its films. It then checks the header's category chips and search field
 * against both the drawn grid and CatalogViewModel.getItems. shellWithCatalog runs the whole path
 * in order: connect, confirm, open the catalogue, switch to the VOD tab and press its download
 * button. until polls a condition while letting Compose settle, since the catalogue loads off the
 * test thread.
 */
package app.settings

import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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

/** The TV catalog grid's header: the category chips read from the catalogue's database filter the grid; a search too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h720dp")
class TvVodBrowseTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()
    private val vod = MockWebServer()
    private val dir: File = Files.createTempDirectory("vod").toFile()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() {
        hub.close()
        vod.shutdown()
        dir.deleteRecursively()
    }

    /** A catalog "Cine": Metropolis and Sunrise (Drama), Nosferatu (Horror), Faust (no category); one series. */
    private fun bundle(): ByteArray {
        val file = File(dir, "bundle.db")
        val sql = SQLiteDatabase.openOrCreateDatabase(file, null)
        // Category is a column on movies only; the series table has none.
        sql.execSQL("CREATE TABLE movies (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT, category TEXT)")
        for ((id, title, category) in listOf(Triple("m1", "Metropolis", "'Drama'"), Triple("m2", "Nosferatu", "'Horror'"),
                Triple("m3", "Sunrise", "'Drama'"), Triple("m4", "Faust", "NULL"))) {
            // Each Triple's category is already an SQL literal, quoted or NULL, so Faust is stored
            // with no category.
            sql.execSQL("INSERT INTO movies VALUES ('$id', '$title', 1927, NULL, NULL, NULL, NULL, $category)")
        }
        sql.execSQL("CREATE TABLE series (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT)")
        sql.execSQL("INSERT INTO series VALUES ('s1', 'Show', 1990, NULL, NULL, NULL, NULL)")
        sql.close()
        return file.readBytes()
    }

    private fun shellWithCatalog(): CatalogViewModel {
        val db = bundle()
        // The dispatcher is set before start, so the first request is routed too; cine.db is the
        // bundle named in catalog.json and is served beside it under /cine/.
        vod.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path!!) {
                "/static/catalogs/blocked.json" -> MockResponse().setBody("""{"hosts":[]}""")
                "/cine/catalog.json" -> MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Cine","bundle":"cine.db"}""")
                "/cine/cine.db" -> MockResponse().setBody(Buffer().write(db))
                else -> MockResponse().setResponseCode(404)
            }
        }
        vod.start()
        val controller = ChannelViewModel(hub.holder, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        val repo = CatalogRepository(OkHttpClient(), File(dir, "vod").apply { mkdirs() }, vod.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        val tracker = PlaybackTracker(ProgressStore(File(dir, "progress.json")) { 0L }) { _, _, _ -> Unit }
        val model = controller.getOrCreatePlayerSession(repo, tracker, TransferClient(OkHttpClient(), vod.url("/transfer/")), null, null)
        rule.setContent { CompositionLocalProvider(ServerProviders.syncServerLocal provides tracker) { HomeScreen(controller) } }
        model.connectTo(vod.url("/cine/catalog.json").toString(), null)
        // connectTo ends in a Confirm dialog, and only openSelectedCatalog after it makes Cine the
        // current catalogue.
        until { model.getDialogState() is Confirm }
        model.openSelectedCatalog()
        until { model.currentCatalog()?.name == "Cine" }
        rule.onNodeWithTag("tv-nav-vod").performClick()
        waitFor("tv-vod-start-download")
        rule.onNodeWithTag("tv-vod-start-download").performClick()
        // Waiting for four items ties the return to the end of the database read.
        until { model.getItems().size == 4 }
        return model
    }

    /**
     * Polls every 20 ms for up to 10 s, calling waitForIdle between checks so recomposition and
     * main-thread work advance; a timeout throws AssertionError and fails the test.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            rule.waitForIdle()
            Thread.sleep(20)
        }
    }

    private fun shown(tag: String) = rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(tag: String) = until { shown(tag) }

    @Test
    fun theCategoriesOfTheDatabaseFilterTheGridAndAllShowsEveryTitleAgain() {
        val model = shellWithCatalog()
        // The most used category first; the film without one has no chip.
        until { rule.onAllNodes(hasText("Horror")).fetchSemanticsNodes().isNotEmpty() }
        // Drama has two films and Horror one, so Drama leads; episodes holds the chip names here.
        assertEquals(listOf("Drama", "Horror"), model.episodes.value)
        // More than one node may carry the text Horror; requiring a click action picks the chip.
        rule.onNode(hasText("Horror") and androidx.compose.ui.test.hasClickAction()).performClick()
        until { shown("tv-vod-title:m2") && !shown("tv-vod-title:m1") }
        assertEquals(listOf("Nosferatu"), model.getItems().map { it.title })
        rule.onNodeWithTag("tv-vod-category-all").performClick()
        // The All chip brings back every film, Faust too, though it had no chip of its own.
        until { model.getItems().size == 4 && shown("tv-vod-title:m4") }
    }

    @Test
    fun aSearchShowsTheMatchingTitles() {
        val model = shellWithCatalog()
        // Only Sunrise contains "rise", so Metropolis, a Drama like it, must leave the grid.
        rule.onNodeWithTag("tv-vod-search").performTextInput("rise")
        until { shown("tv-vod-title:m3") && !shown("tv-vod-title:m1") }
        assertEquals(listOf("Sunrise"), model.getItems().map { it.title })
    }
}
