/*
 * Puts the TV home screen on the VOD add page with catalogues already stored in a
 * CatalogRepository, then drives that page. The tests cover opening and removing catalogues with
 * the confirm step, the focus after a removal, the phone transfer code page, and adding a
 * catalogue or an add-on with its settings form. addPage builds the stack in order, from the mock
 * server through repository, tracker and sync manager to the composed screen. The server answers
 * from the routes map, which each test fills before addPage and may change while it runs.
 */
package app.settings

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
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
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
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

/** The TV add page's catalogue items: the catalogues with Open and Remove, the phone QR page, an add-on's settings. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h720dp")
class TvVodCatalogsTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()
    private val vod = MockWebServer()
    /**
     * Read by the dispatcher on every request, so replacing an entry changes the next answer; a
     * path with no entry gets 404.
     */
    private val routes = HashMap<String, MockResponse>()
    private val dir: File = Files.createTempDirectory("vodcat").toFile()
    /**
     * Set by addPage; the tests read selectedId and catalogs from it directly.
     */
    private lateinit var repo: CatalogRepository

    @get:Rule
    val chain = tv.chain

    @After
    fun close() {
        hub.close()
        vod.shutdown()
        dir.deleteRecursively()
    }

    /**
     * Both addresses point to a host other than the mock server; the catalogues exist here only as
     * entries added to the repository.
     */
    private fun catalog(id: String, name: String) = VodCatalog(id, "http://cat.example/$id.json", name, null, "http://cat.example/$id.db", null, false, null, null, 0x88)

    /** The TV shell on the VOD page's add page, with [catalogs] added (the last one chosen). */
    private fun addPage(vararg catalogs: VodCatalog): CatalogViewModel {
        // blocked.json answers with an empty hosts list in every test; a test's own routes are put
        // in before this call.
        routes["/static/catalogs/blocked.json"] = MockResponse().setBody("""{"hosts":[]}""")
        vod.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = routes[request.path] ?: MockResponse().setResponseCode(404)
        }
        vod.start()
        val controller = ChannelViewModel(hub.holder, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        repo = CatalogRepository(OkHttpClient(), File(dir, "vod").apply { mkdirs() }, vod.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        // refreshAll runs before the catalogues are added, and runBlocking waits for both, so they
        // are stored before anything is composed.
        runBlocking { repo.refreshAll(); catalogs.forEach { repo.addCatalog(it) } }
        val tracker = PlaybackTracker(ProgressStore(File(dir, "progress.json")) { 0L }) { _, _, _ -> Unit }
        val trakt = TraktSyncManager(OkHttpClient(), File(dir, "trakt.json"), TraktConfig("https://hub.example/"), SecureStringCipher(16), { emptyList() }, { emptyList() })
        val model = controller.getOrCreatePlayerSession(repo, tracker, TransferClient(OkHttpClient(), vod.url("/")), null, trakt)
        rule.setContent {
            // The TraktSyncManager is provided through plexServerLocal and the tracker through
            // syncServerLocal.
            CompositionLocalProvider(ServerProviders.plexServerLocal provides trakt, ServerProviders.syncServerLocal provides tracker) { HomeScreen(controller) }
        }
        rule.onNodeWithTag("tv-nav-vod").performClick()
        waitFor("tv-vod-add-open")
        rule.onNodeWithTag("tv-vod-add-open").performClick()
        waitFor("tv-vod-add")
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

    private fun waitFor(tag: String) = until { rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun anEarlierCatalogueOpensFromTheAddPageAndOneIsRemovedAfterItsConfirm() {
        addPage(catalog("a", "Alpha"), catalog("b", "Beta"))
        assertEquals("b", repo.selectedId.value)
        // Scrolling to Beta's row brings both rows into the tree, so tv-vod-open index 0 is
        // Alpha's Open.
        rule.onNodeWithTag("tv-vod-add").performScrollToNode(hasTestTag("tv-vod-catalog-b"))
        rule.onAllNodesWithTag("tv-vod-open")[0].performClick()
        // Opening a catalogue selects it and closes the add page.
        until { repo.selectedId.value == "a" && rule.onAllNodesWithTag("tv-vod-add").fetchSemanticsNodes().isEmpty() }

        rule.onNodeWithTag("tv-vod-add-open").performClick()
        rule.onNodeWithTag("tv-vod-add").performScrollToNode(hasTestTag("tv-vod-catalog-b"))
        // tv-vod-remove index 1 is Beta's Remove.
        rule.onAllNodesWithTag("tv-vod-remove")[1].performClick()
        // The first press only asks; the second removes.
        assertEquals(2, repo.catalogs.value.size)
        rule.onNodeWithTag("tv-vod-remove-yes").performClick()
        until { repo.catalogs.value.map { it.id } == listOf("a") }
    }

    /** Yes, remove by the remote: the next catalogue (the last one when the removed was last) takes the focus, then the address. */
    @Test
    fun aRemovedCataloguesFocusGoesToItsNeighbourThenToTheAddress() {
        addPage(catalog("a", "Alpha"), catalog("b", "Beta"), catalog("c", "Gamma"))
        // Each call focuses one Remove button, presses Enter on it and then on the Yes button, and
        // waits for both the remaining ids and the expected focus.
        fun removeAndFocus(at: Int, left: List<String>, focused: SemanticsMatcher) {
            rule.onNodeWithTag("tv-vod-add").performScrollToNode(hasTestTag("tv-vod-catalogs"))
            rule.onAllNodesWithTag("tv-vod-remove")[at].requestFocus().performKeyInput { pressKey(Key.Enter) }
            rule.onNodeWithTag("tv-vod-remove-yes").performKeyInput { pressKey(Key.Enter) }
            until { repo.catalogs.value.map { it.id } == left && rule.onAllNodes(focused and isFocused()).fetchSemanticsNodes().isNotEmpty() }
        }
        // Trace: removing a from [a, b, c] leaves [b, c] with focus in b's row; removing c, the
        // last of [b, c], leaves [b] with focus again in b's row; removing b empties the list and
        // focus falls to the address field.
        removeAndFocus(0, listOf("b", "c"), hasAnyAncestor(hasTestTag("tv-vod-catalog-b")))
        removeAndFocus(1, listOf("b"), hasAnyAncestor(hasTestTag("tv-vod-catalog-b")))
        removeAndFocus(0, emptyList(), hasTestTag("tv-vod-add-address"))
    }

    @Test
    fun fromThePhoneShowsACodeAndANewOneOnceItExpiresThenCancelCloses() {
        val id = "AbCdEfGhIjKlMnOpQrSt_-"
        routes["/catalogo"] = MockResponse()
        // The code request returns the fixed id and a ttl; the 404 on polling that id is what
        // brings up tv-vod-qr-again.
        routes["/api/transfer"] = MockResponse().setBody("""{"id":"$id","ttl":60}""")
        // Nothing waits under the code any more: it has expired.
        routes["/api/transfer/$id"] = MockResponse().setResponseCode(404)
        val model = addPage(catalog("a", "Alpha"))
        rule.onNodeWithTag("tv-vod-from-phone").performClick()
        waitFor("tv-vod-qr-again")
        // New answers go in before the second request: polling now gives 204, and the page shows a
        // code instead of the again action.
        routes["/api/transfer"] = MockResponse().setBody("""{"id":"$id","ttl":60}""")
        routes["/api/transfer/$id"] = MockResponse().setResponseCode(204)
        rule.onNodeWithTag("tv-vod-qr-again").performClick()
        waitFor("tv-vod-qr-code")
        rule.onNodeWithTag("tv-vod-qr-cancel").performClick()
        // Cancel clears the session's pending action and returns to the add page.
        until { model.getPendingAction() == null }
        waitFor("tv-vod-add")
    }

    /** A catalogue's `setup` is its bundle's SQL, not a form: it is added at once. */
    @Test
    fun aCatalogueWithSetupStatementsAsksForNothing() {
        // Only the descriptor is routed, so a request for cine.db would get 404.
        routes["/cine/catalog.json"] = MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Cine","bundle":"cine.db",
            "setup":["CREATE INDEX movies_title ON movies(title)"]}""")
        val model = addPage()
        rule.onNodeWithTag("tv-vod-add-address").performTextInput(vod.url("/cine/catalog.json").toString())
        rule.onNodeWithTag("tv-vod-add-confirm").performClick()
        waitFor("tv-vod-confirm")
        // Two confirms are needed, the address field's and then the dialog's; setup statements put
        // no settings form between them, so the dialog state is null after adding.
        rule.onNodeWithTag("tv-vod-confirm").performClick()
        until { repo.catalogs.value.map { it.name } == listOf("Cine") }
        assertEquals(null, model.getDialogState())
    }

    @Test
    fun anAddOnsSettingsAreFilledInAndSavedForItsRequests() {
        routes["/a/manifest.json"] = MockResponse().setBody("""{"ixdelio_addon":1,"id":"Demo.Addon","name":"Demo","version":"1.0",
            "publisher":{"name":"Me","contact":"me@mail.example"},"resources":["catalog","stream"],"types":["movie"],
            "catalogs":[{"type":"movie","id":"top","name":"Top"}],
            "settings":[{"key":"token","type":"text","name":"Token","required":true},{"key":"hd","type":"bool","name":"HD"}]}""")
        val model = addPage()
        // The saved values at the moment a catalogue is chosen.
        val atChoice = ArrayList<Map<String, String>>()
        // Unconfined starts the collector at once on the emitting thread, so each non-null
        // selectedId records the metadata stored at that moment; it runs outside the rule's
        // lifetime and is cancelled by hand below.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { repo.selectedId.collect { id -> if (id != null) atChoice += repo.getMetadata(id) } }
        rule.onNodeWithTag("tv-vod-add-address").performTextInput(vod.url("/a/manifest.json").toString())
        rule.onNodeWithTag("tv-vod-add-confirm").performClick()
        waitFor("tv-addon-setting-token")
        // A required setting left empty is named, and nothing is added.
        rule.onNodeWithTag("tv-vod-confirm").performClick()
        // missing lists the setting's name, Token, not its key, token.
        until { (model.getDialogState() as? app.browse.Confirm)?.missing == listOf("Token") }
        rule.onNodeWithTag("tv-addon-setting-token").performTextInput("s3cret")
        // Clicking the bool setting turns it on, and it is saved as the string true.
        rule.onNodeWithTag("tv-addon-setting-hd").performClick()
        rule.onNodeWithTag("tv-vod-confirm").performClick()
        until { repo.catalogs.value.isNotEmpty() }
        // Settings are stored as a string map keyed by each setting's key.
        until { repo.getMetadata(repo.catalogs.value[0].id) == mapOf("token" to "s3cret", "hd" to "true") }
        // They were saved before the add-on was chosen, which starts its first requests.
        assertEquals(mapOf("token" to "s3cret", "hd" to "true"), atChoice.first())
        watch.cancel()
        // The add-on's settings page (its VOD header entry) shows them again.
        until { rule.onAllNodesWithTag("tv-vod-add").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithTag("tv-vod-add-open").performClick()
        rule.onNodeWithTag("tv-vod-add").performScrollToNode(hasTestTag("tv-vod-addon-settings"))
        rule.onNodeWithTag("tv-vod-addon-settings").performClick()
        waitFor("tv-addon-setting-token")
        // The reopened form comes with the saved token, which the session returns for its key.
        assertEquals("s3cret", model.getUserValue("token"))
        // The form's Cancel hands the focus back to Add, not the rail.
        rule.onNodeWithTag("tv-vod-dialog-cancel").performScrollTo().requestFocus().performKeyInput { pressKey(Key.Enter) }
        until { rule.onAllNodes(hasTestTag("tv-vod-add-open") and isFocused()).fetchSemanticsNodes().isNotEmpty() }
    }
}
