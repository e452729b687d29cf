/*
 * Builds the full TV home screen over a signed-out premium SyncManager and a catalogue repository,
 * both pointed at one mock server that answers only the Cine offer. The tests then add or confirm
 * media-server catalogues and check when the Cine page replaces a catalogue's titles. Every test
 * must call shell first, because it sets the dispatcher, starts the server, sets the global
 * AppContainer.premiumService and fills repo. close clears that global service so it does not
 * carry into other tests, then releases the scope, the hub, the server and the temp folder.
 */
package app.settings

import app.cancelAndWait
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.browse.Confirm
import app.browse.ServerProviders
import app.fetch.ProgressStore
import app.iptv.TransferClient
import app.premium.ConfigStore
import app.premium.PremiumApi
import app.premium.Profile
import app.premium.Session
import app.premium.SyncClient
import app.premium.SyncManager
import app.secure.SecureStringCipher
import app.update.AppContainer
import app.vod.CatalogRepository
import app.vod.PlaybackTracker
import app.vod.ServerKind
import app.vod.TraktConfig
import app.vod.TraktSyncManager
import app.vod.VodCatalog
import app.vod.VodServer
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV Cine page: a second media-server catalogue without premium shows the offer's prices in place of its titles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h720dp")
class TvCinePageTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()
    private val server = MockWebServer()
    /**
     * Runs the premium sync work off the main thread; close ends it before the server shuts down
     * and the folder is deleted.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dir: File = Files.createTempDirectory("cine").toFile()

    @get:Rule
    val chain = tv.chain

    private object NoLocalData : SyncClient {
        override suspend fun toUiState(session: Session, profile: Profile?) = throw AssertionError("no snapshot")
        override suspend fun restoreState(map: LinkedHashMap<String, Any?>, session: Session, profile: Profile?) = session
    }

    @After
    fun close() {
        AppContainer.premiumService = null
        scope.cancelAndWait()
        hub.close()
        server.shutdown()
        dir.deleteRecursively()
    }

    /**
     * Set by shell; touching it before shell runs throws UninitializedPropertyAccessException.
     */
    private lateinit var repo: CatalogRepository

    /**
     * The catalogue's address and its server's address are both the base plus the id, with the
     * token t- plus the id. For example, home on the default base becomes the server root followed
     * by home, with the token t-home.
     */
    private fun jellyfin(id: String, name: String, base: String = server.url("/").toString()) =
        VodCatalog(id, base + id, name, null, "", null, false, VodServer(ServerKind.JELLYFIN, base + id, "ana", "t-$id"), null, 0x88)

    /** The TV shell, signed out of premium, with the catalogue session on [server]. */
    private fun shell(): Pair<ChannelViewModel, app.browse.CatalogViewModel> {
        // Only /api/cine/offer is answered, and every other path gets a 404, catalogue fetches
        // included. The offer's 4 and 40, and its premium 3 and 30, are the figures the tests read
        // back as "4 € a month or 40 € a year" and "With Premium: 3 € a month or 30 € a year".
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/api/cine/offer" -> MockResponse().setBody("""{"month":4,"year":40,"premium_month":3,"premium_year":30,"open":true}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Started before the url calls below, so the premium client, the repository and the
        // transfer client all share this server's address.
        server.start()
        // Signed out of the premium account: no full access.
        AppContainer.premiumService = SyncManager(PremiumApi(OkHttpClient(), server.url("/")), ConfigStore(File(dir, "store.json")), NoLocalData, scope, "TV")
        repo = CatalogRepository(OkHttpClient(), File(dir, "vod").apply { mkdirs() }, server.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        // The saved state (none) is read first, so the catalogues added below stay.
        runBlocking { repo.refreshAll() }
        val controller = ChannelViewModel(hub.holder, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        // Progress times come from a clock fixed at 0, and the tracker's callback does nothing.
        val tracker = PlaybackTracker(ProgressStore(File(dir, "progress.json")) { 0L }) { _, _, _ -> Unit }
        val trakt = TraktSyncManager(OkHttpClient(), File(dir, "trakt.json"), TraktConfig("https://hub.example/"), SecureStringCipher(16), { emptyList() }, { emptyList() })
        // The tests use this model to read the current catalogue and to set dialog states.
        val model = controller.getOrCreatePlayerSession(repo, tracker, TransferClient(OkHttpClient(), server.url("/transfer/")), null, trakt)
        rule.setContent {
            CompositionLocalProvider(ServerProviders.plexServerLocal provides trakt, ServerProviders.syncServerLocal provides tracker) { HomeScreen(controller) }
        }
        return controller to model
    }

    @Test
    fun aSecondServerCatalogueShowsTheCineOfferAndStaysLocked() {
        val (_, model) = shell()
        // The first server catalogue is the one allowed without premium; the second is selected as it is added.
        runBlocking { repo.addCatalog(jellyfin("home", "Home")); repo.addCatalog(jellyfin("second", "Second")) }
        // The second catalogue becomes current once it is added, and the test waits for that
        // before opening the VOD tab.
        rule.waitUntil(10_000) { model.currentCatalog()?.id == "second" }
        rule.onNodeWithTag("tv-nav-vod").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("4 € a month or 40 € a year")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Second needs Cine").assertExists()
        rule.onNodeWithText("With Premium: 3 € a month or 30 € a year").assertExists()
        rule.onNodeWithTag("tv-cine-qr").assertExists()
        // Signed out, the page leads to the account settings; the catalogue's titles stay closed.
        rule.onNodeWithTag("tv-cine-account").assertExists()
        rule.onNodeWithTag("tv-vod-grid").assertDoesNotExist()
        // Adding stays available from the locked page: tv-cine-add opens the add view, and the
        // current catalogue is still second.
        rule.onNodeWithTag("tv-cine-add").performClick()
        rule.onNodeWithTag("tv-vod-add").assertExists()
        assertEquals("second", model.currentCatalog()?.id)
    }

    @Test
    fun aServerAwayFromHomeShowsTheCinePageAsSoonAsItIsAdded() {
        val (_, model) = shell()
        rule.onNodeWithTag("tv-nav-vod").performClick()
        rule.waitForIdle()
        // Its sign-in answered, the server (a name that resolves nowhere: away from home) is confirmed; the page is already drawn.
        rule.runOnIdle { model.setDialogState(Confirm(jellyfin("away", "Away", "http://away.invalid/"), false, false, null, 8)) }
        // Confirm adds the away server, and the page already on screen must switch to the Cine
        // notice without being opened again.
        rule.onNodeWithTag("tv-vod-confirm").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Away needs Cine")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("This media server catalog is away from home: watching it there needs Cine.").assertExists()
        rule.onNodeWithTag("tv-vod-grid").assertDoesNotExist()
    }

    @Test
    fun aSecondServerConfirmedWithoutPremiumShowsTheCinePromptAndBackClosesIt() {
        val (_, model) = shell()
        runBlocking { repo.addCatalog(jellyfin("home", "Home")) }
        rule.onNodeWithTag("tv-nav-vod").performClick()
        rule.runOnIdle { model.setDialogState(Confirm(jellyfin("second", "Second"), false, false, null, 8)) }
        rule.onNodeWithTag("tv-vod-confirm").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Second needs Cine")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("This is a second media server catalog: more than one needs Cine.").assertExists()
        // The confirmed second server was not added: only home is in the repository.
        assertEquals(listOf("home"), repo.catalogs.value.map { it.id })
        // The page's first button takes the focus (the confirmed dialog's Add that held it is gone).
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("tv-cine-account") and androidx.compose.ui.test.isFocused()).fetchSemanticsNodes().isNotEmpty() }
        // Back closes the prompt (and only it): the server's dialog is there again.
        rule.runOnIdle { ((rule as androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>).activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        // The upgrade prompt's tag disappearing shows that Back closed the prompt.
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("tv-vod-upgrade")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithTag("tv-vod-confirm").assertExists()
    }
    /** Free on a second server's prompt closes that server's dialog too (as the phone's), and the classics open. */
    @Test
    fun freeOnASecondServersPromptClosesItsDialogForTheClassics() {
        val (_, model) = shell()
        // The classics list points at the mock server's static path, which the dispatcher answers
        // with a 404.
        val classics = VodCatalog("c", server.url("/static/catalogs/clasicos.json").toString(), "Clásicos", null, "", null, false, null, null, 0x88)
        runBlocking { repo.addCatalog(jellyfin("home", "Home")); repo.addCatalog(classics) }
        rule.onNodeWithTag("tv-nav-vod").performClick()
        rule.runOnIdle { model.setDialogState(Confirm(jellyfin("second", "Second"), false, false, null, 8)) }
        rule.onNodeWithTag("tv-vod-confirm").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-cine-free")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("tv-cine-free").performClick()
        // Free makes the classics catalogue c current, and then the second server's confirm dialog
        // must be gone.
        rule.waitUntil(10_000) { model.currentCatalog()?.id == "c" }
        rule.waitUntil(5_000) { rule.onAllNodes(hasTestTag("tv-vod-confirm")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithTag("tv-vod-confirm").assertDoesNotExist()
    }
}
