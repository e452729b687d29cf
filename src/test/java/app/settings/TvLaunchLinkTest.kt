/*
 * Runs the TV home screen under Robolectric against a mock web server that serves one catalogue
 * descriptor and an empty blocked-hosts list, and answers 404 to every other path. The test builds
 * a catalogue repository, playback tracker and sync manager in a temporary directory and attaches
 * them to the view model's player session. It then composes the screen and, once it is idle,
 * writes a catalogue URL into the global SharedState. It waits for the confirmation name, checks
 * the destination, and checks that the link was consumed.
 */
package app.settings

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.runtime.CompositionLocalProvider
import app.browse.ServerProviders
import app.fetch.ProgressStore
import app.iptv.TransferClient
import app.vod.PlaybackTracker
import app.vod.TraktConfig
import app.vod.TraktSyncManager
import app.browse.SharedState
import app.secure.SecureStringCipher
import app.vod.CatalogRepository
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A catalogue address the app is opened with on TV (MainActivity's VIEW link, MultiStepTask kind 8): the TV shell goes to VOD and offers it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h720dp")
class TvLaunchLinkTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()
    private val vod = MockWebServer()
    private val dir: File = Files.createTempDirectory("tvlink").toFile()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() {
        // SharedState is global, so it is reset after each test; a leftover link would otherwise
        // be picked up by the next screen that observes it.
        SharedState.state.value = null
        hub.close()
        vod.shutdown()
        dir.deleteRecursively()
    }

    @Test
    fun aCatalogLinkOpensVodAndOffersTheCatalog() {
        vod.dispatcher = object : Dispatcher() {
            // The response is chosen by the request path only, so query strings or other paths
            // fall through to 404.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/cine/catalog.json" -> MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Cine","bundle":"cine.db"}""")
                "/static/catalogs/blocked.json" -> MockResponse().setBody("""{"hosts":[]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // The server is started here, before vod.url is read below, so every base address points
        // at its port.
        vod.start()
        // SupervisorJob keeps one failing child coroutine from cancelling the rest of this scope.
        val controller = ChannelViewModel(hub.holder, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        // The repository's base is the server root, so the catalogue link and the blocked list
        // resolve against this dispatcher.
        val repo = CatalogRepository(OkHttpClient(), File(dir, "vod").apply { mkdirs() }, vod.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        val tracker = PlaybackTracker(ProgressStore(File(dir, "progress.json")) { 0L }) { _, _, _ -> Unit }
        val trakt = TraktSyncManager(OkHttpClient(), File(dir, "trakt.json"), TraktConfig("https://hub.example/"), SecureStringCipher(16), { emptyList() }, { emptyList() })
        // The session is set up before composing, with transfers aimed at /transfer/, a path the
        // dispatcher answers with 404.
        controller.getOrCreatePlayerSession(repo, tracker, TransferClient(OkHttpClient(), vod.url("/transfer/")), null, trakt)
        rule.setContent {
            CompositionLocalProvider(ServerProviders.plexServerLocal provides trakt, ServerProviders.syncServerLocal provides tracker) { HomeScreen(controller) }
        }
        // The link is set only after the first composition, so the screen must react to a change
        // it is already observing.
        rule.waitForIdle()
        SharedState.state.value = vod.url("/cine/catalog.json").toString()
        // The wait is long because the descriptor is fetched over HTTP before the confirmation
        // appears.
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-vod-confirm-name")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("tv-vod-confirm-name").assertTextEquals("Cine")
        assertEquals(NavigationDestination.VOD, controller.destination.value)
        // The link is taken once.
        assertNull(SharedState.state.value)
    }
}
