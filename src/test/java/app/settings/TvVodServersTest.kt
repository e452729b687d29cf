/*
 * Checks the TV VOD media-server screens. It covers a server sign-in with a wrong and then the
 * right password, an add-on repository's card and rows, found network shares, the running search,
 * a Plex account's server rows and the shared-folder form. One MockWebServer plays each server
 * role through a dispatcher set per test. The first test drives the full shell from its VOD rail
 * entry. The others build a CatalogViewModel directly and compose a single screen. They push a
 * state with setScreenState or a model call, then poll with until for the dialog or screen state
 * that results.
 */
package app.settings

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.browse.CatalogViewModel
import app.browse.Confirm
import app.browse.ServerProviders
import app.fetch.ProgressStore
import app.iptv.TransferClient
import app.secure.SecureStringCipher
import app.vod.CatalogRepository
import app.vod.PlaybackTracker
import app.vod.ServerKind
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.HttpUrl.Companion.toHttpUrl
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

/** The TV VOD media-server screen's recovered forms (VodServerItem, VodSignInContent) from the shell. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h720dp")
class TvVodServersTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()
    /**
     * Serves as the sign-in server, the repository host or the Plex server, depending on the test.
     * Each test sets its dispatcher before calling start.
     */
    private val jellyfin = MockWebServer()
    /**
     * Holds each test's repository files and progress file; deleted after the test.
     */
    private val dir: File = Files.createTempDirectory("vodservers").toFile()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() {
        // Runs after every test, even a failed one, so the hub, the server's port and the files
        // are released.
        hub.close()
        jellyfin.shutdown()
        dir.deleteRecursively()
    }

    /** The shell on its VOD section, the media-server screen open. Jellyfin answers only the password "right". */
    private fun serverScreen(): CatalogViewModel {
        // The dispatcher is set before start, so the very first request already meets it.
        jellyfin.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                // Only the sign-in path is known; any other path is answered with 404.
                request.path != "/Users/AuthenticateByName" -> MockResponse().setResponseCode(404)
                // The request body is read as text and searched for the JSON pair "Pw":"right".
                // Any other password, including an empty one, gets 401.
                request.body.readUtf8().contains("\"Pw\":\"right\"") ->
                    MockResponse().setBody("""{"AccessToken":"tok","User":{"Id":"u1"}}""")
                else -> MockResponse().setResponseCode(401)
            }
        }
        jellyfin.start()
        // The controller's coroutines run on the main looper, which until lets run through
        // waitForIdle.
        val controller = ChannelViewModel(hub.holder, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        // The sign-in server doubles as the repository's hub.
        val repo = CatalogRepository(OkHttpClient(), File(dir, "vod").apply { mkdirs() }, jellyfin.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        val tracker = PlaybackTracker(ProgressStore(File(dir, "progress.json")) { 0L }) { _, _, _ -> Unit }
        // No Trakt manager is passed here, and only the tracker is provided to the screen.
        val model = controller.getOrCreatePlayerSession(repo, tracker, TransferClient(OkHttpClient(), jellyfin.url("/transfer/")), null, null)
        rule.setContent {
            CompositionLocalProvider(ServerProviders.syncServerLocal provides tracker) { HomeScreen(controller) }
        }
        rule.onNodeWithTag("tv-nav-vod").performClick()
        // Each step waits for its tag, because the next page only appears after recomposition.
        waitFor("tv-vod-server-open")
        rule.onNodeWithTag("tv-vod-server-open").performClick()
        waitFor("tv-vod-server-jellyfin")
        rule.onNodeWithTag("tv-vod-server-jellyfin").performClick()
        waitFor("tv-vod-server-address")
        return model
    }

    /**
     * Polls check for up to 10 000 ms. It idles the main looper and sleeps 20 ms per round, and
     * fails with "timed out" past the deadline.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            rule.waitForIdle()
            Thread.sleep(20)
        }
    }

    /**
     * Counting fetched nodes never throws on zero matches, so it can be polled.
     */
    private fun waitFor(tag: String) = until { rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aRefusedJellyfinSignInSaysWhyAndTheRetryWithTheRightPasswordAddsTheServer() {
        val model = serverScreen()
        // A URL ending in / loses that slash. This exact text is expected later as the catalog's
        // name.
        val address = jellyfin.url("/").toString().trimEnd('/')
        rule.onNodeWithTag("tv-vod-server-address").performTextInput(address)
        rule.onNodeWithTag("tv-vod-server-user").performTextInput("ana")
        rule.onNodeWithTag("tv-vod-server-password").performTextInput("wrong")
        // The first attempt sends the wrong password, so the server answers 401.
        rule.onNodeWithTag("tv-vod-server-sign-in").performClick()
        // Refused (401): the form stays, tells why, and its sign-in is now VodSignInContent's (same tag).
        until { (model.getScreenState() as? app.browse.Jellyfin)?.error != null }
        waitFor("tv-vod-server-sign-in")
        rule.onNodeWithText("The server refused the user or password.").assertExists()
        // Replacement leaves just "right" in the field; typing would add to "wrong" instead.
        rule.onNodeWithTag("tv-vod-server-password").performTextReplacement("right")
        rule.onNodeWithTag("tv-vod-server-sign-in").performClick()
        // Accepted: the server becomes a catalog to confirm, named by its address, signed in as the user.
        until { model.getDialogState() is Confirm }
        val catalog = (model.getDialogState() as Confirm).catalog
        assertEquals(address, catalog.name)
        assertEquals(ServerKind.JELLYFIN, catalog.server!!.kind)
        assertEquals("u1", catalog.server!!.user)
        // The server screen is closed once its catalog moves on to the confirm.
        assertEquals(null, model.getScreenState())
        waitFor("tv-vod-confirm-name")
    }

    /**
     * An add-on repository (not the app's own: served from 127.0.0.1 while the hub is localhost) through its recovered
     * rows: added and removed by its card's button, one add-on installed from its row, which then says so.
     */
    @Test
    fun aRepositoryIsAddedAndRemovedByItsCardAndItsAddOnInstalledFromItsRow() {
        // The add-on entry's relative path a/manifest.json is served at /a/manifest.json; every
        // path not listed gets 404.
        val routes = mapOf(
            "/static/catalogs/blocked.json" to """{"hosts":[]}""",
            "/repo.json" to """{"ixdelio_addon_repo":1,"id":"my.repo","name":"Repo","publisher":{"name":"Me","contact":"https://me.example"},""" +
                """"addons":[{"manifest":"a/manifest.json","name":"A"}]}""",
            "/a/manifest.json" to """{"ixdelio_addon":1,"id":"Demo.Addon","name":"Demo","version":"1.0","publisher":{"name":"Me",""" +
                """"contact":"me@mail.example"},"resources":["catalog","stream"],"types":["movie"],"catalogs":[{"type":"movie","id":"top","name":"Top"}]}""",
        )
        jellyfin.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = routes[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
        jellyfin.start()
        val repo = CatalogRepository(OkHttpClient(), File(dir, "vod").apply { mkdirs() }, jellyfin.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        val tracker = PlaybackTracker(ProgressStore(File(dir, "progress.json")) { 0L }) { _, _, _ -> Unit }
        // Built without the shell; its callback does nothing and both optional arguments are null.
        val model = CatalogViewModel(repo, tracker, TransferClient(OkHttpClient(), jellyfin.url("/transfer/")), CoroutineScope(SupervisorJob() + Dispatchers.Main),
            { _, _ -> }, null, null)
        rule.setContent {
            // The list only renders repository rows while the dialog state is Repo, so it stays
            // empty until connectTo.
            androidx.compose.foundation.lazy.LazyColumn {
                (model.getDialogState() as? app.browse.Repo)?.let { tvVodRepoItems(model, it) }
            }
        }
        val address = jellyfin.url("/repo.json").newBuilder().host("127.0.0.1").build().toString()
        rule.runOnIdle { model.connectTo(address, null) }
        waitFor("tv-vod-repo-add")
        rule.onNodeWithText("Repo").assertExists()
        rule.onNodeWithText("Me", substring = true).assertExists()
        rule.onNodeWithTag("tv-vod-repo-add").performClick()
        until { (model.getDialogState() as? app.browse.Repo)?.saved == true }
        // The saved source's id is exactly the address given to connectTo.
        assertEquals(listOf(address), repo.sources.value.map { it.id })
        rule.onNodeWithText("Remove repository").performClick()
        until { (model.getDialogState() as? app.browse.Repo)?.saved == false }
        assertEquals(emptyList<String>(), repo.sources.value.map { it.id })
        // The add-on's row: Install opens its dialog; once its catalogue is added the row says Installed.
        rule.onNodeWithText("Install").performClick()
        until { model.getDialogState() is Confirm }
        assertEquals("Demo", (model.getDialogState() as Confirm).catalog.name)
        // Adds the catalog held by the Confirm dialog.
        rule.runOnIdle { model.openSelectedCatalog() }
        until { repo.catalogs.value.any { it.name == "Demo" } }
        // Opening the repository again reads its rows afresh, now with the Demo catalogue present
        // in repo.catalogs.
        rule.runOnIdle { model.connectTo(address, null) }
        waitFor("tv-vod-repo-add")
        rule.onNodeWithText("Installed").assertExists()
        rule.onNodeWithText("Back").performClick()
        // Back closes the repository dialog entirely.
        until { model.getDialogState() == null }
    }

    /** Servers a NAS search found are rows of the recovered screen (VodServerItem2): the first takes focus, a click adds the server. */
    @Test
    fun aFoundServerIsARowThatAddsIt() {
        // No server is started: the hub uses an .invalid host that never resolves, and nothing in
        // this test needs the network.
        val repo = CatalogRepository(OkHttpClient(), File(dir, "vod").apply { mkdirs() }, okhttp3.HttpUrl.Builder().scheme("http").host("hub.invalid").build(),
            null, { null }, SecureStringCipher(16), { false }, {})
        val tracker = PlaybackTracker(ProgressStore(File(dir, "progress.json")) { 0L }) { _, _, _ -> Unit }
        val model = CatalogViewModel(repo, tracker, TransferClient(OkHttpClient(), "http://hub.invalid/".toHttpUrl()), CoroutineScope(SupervisorJob() + Dispatchers.Main),
            { _, _ -> }, null, null)
        val share = { name: String -> app.vod.VodServerChoice(name, app.vod.VodServer(ServerKind.SMB, "smb://nas.local/$name", "", "")) }
        // The content is composed only while there is a screen state, so it starts empty.
        rule.setContent { model.getScreenState()?.let { TvScreens.ServerContent(model, it, androidx.compose.runtime.currentComposer, 0) } }
        rule.runOnIdle { model.setScreenState(app.browse.Found(listOf(share("films"), share("series")))) }
        // Waiting for the second row makes sure the whole list is shown before the focus check.
        waitFor("tv-vod-server-found-1")
        until { rule.onAllNodes(hasTestTag("tv-vod-server-found-0") and androidx.compose.ui.test.isFocused()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("series").performClick()
        until { model.getDialogState() is Confirm }
        assertEquals("smb://nas.local/series", (model.getDialogState() as Confirm).catalog.server!!.url)
        // Picking a row closes the found-servers screen as its catalog moves to the confirm.
        assertEquals(null, model.getScreenState())
    }

    /** While the NAS search runs (ServerLoading) its Cancel takes the focus, as the Plex wait's does (it fell to the rail). */
    @Test
    fun theSearchsCancelTakesTheFocusWhileItRuns() {
        val repo = CatalogRepository(OkHttpClient(), File(dir, "vod").apply { mkdirs() }, "http://hub.invalid/".toHttpUrl(), null, { null }, SecureStringCipher(16), { false }, {})
        val model = CatalogViewModel(repo, PlaybackTracker(ProgressStore(File(dir, "progress.json")) { 0L }) { _, _, _ -> Unit },
            TransferClient(OkHttpClient(), "http://hub.invalid/".toHttpUrl()), CoroutineScope(SupervisorJob() + Dispatchers.Main), { _, _ -> }, null, null)
        rule.setContent { model.getScreenState()?.let { TvScreens.ServerContent(model, it, androidx.compose.runtime.currentComposer, 0) } }
        // Put in directly, as the search would be while it runs.
        rule.runOnIdle { model.setScreenState(app.browse.ServerLoading) }
        until { rule.onAllNodes(androidx.compose.ui.test.hasText("Cancel") and androidx.compose.ui.test.isFocused()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The Plex account's servers are rows too (VodServerItem2 0): one that can't be reached says so, one that answers is added. */
    @Test
    fun aPlexServerRowLinksTheServerOrSaysItIsUnreachable() {
        // Only /identity answers, with an empty JSON object; every other path gets 404.
        jellyfin.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/identity") MockResponse().setBody("{}") else MockResponse().setResponseCode(404)
        }
        jellyfin.start()
        val repo = CatalogRepository(OkHttpClient(), File(dir, "vod").apply { mkdirs() }, jellyfin.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        val tracker = PlaybackTracker(ProgressStore(File(dir, "progress.json")) { 0L }) { _, _, _ -> Unit }
        val model = CatalogViewModel(repo, tracker, TransferClient(OkHttpClient(), jellyfin.url("/transfer/")), CoroutineScope(SupervisorJob() + Dispatchers.Main),
            { _, _ -> }, null, null)
        // Away has no addresses to try. Home's single address is this server's root, which answers
        // /identity.
        val away = app.vod.PlexServer("Away", "m0", "t0", arrayListOf<Any>())
        val home = app.vod.PlexServer("Home", "m1", "t1", arrayListOf<Any>(jellyfin.url("/").toString()))
        rule.setContent { model.getScreenState()?.let { TvScreens.ServerContent(model, it, androidx.compose.runtime.currentComposer, 0) } }
        rule.runOnIdle { model.setScreenState(app.browse.PlexServers(listOf(away, home), false, null)) }
        waitFor("tv-vod-server-plex-1")
        // After the failed link the rows must stay, so the second row is still present when the
        // text appears.
        rule.onNodeWithText("Away").performClick()
        waitFor("tv-vod-server-plex-1")
        until { rule.onAllNodes(androidx.compose.ui.test.hasText("Could not reach the server.")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Home").performClick()
        until { model.getDialogState() is Confirm }
        val server = (model.getDialogState() as Confirm).catalog.server!!
        assertEquals(ServerKind.PLEX, server.kind)
        // The catalog's user is Home's second argument, m1.
        assertEquals("m1", server.user)
    }

    /** The shared-folder form: an address without a share is refused with its own text, and its retry (VodSignInContent 0) asks again. */
    @Test
    fun aShareAddressWithoutAShareIsRefusedAndTheRetryTriesAgain() {
        val repo = CatalogRepository(OkHttpClient(), File(dir, "vod").apply { mkdirs() }, "http://hub.invalid/".toHttpUrl(), null, { null }, SecureStringCipher(16), { false }, {})
        val tracker = PlaybackTracker(ProgressStore(File(dir, "progress.json")) { 0L }) { _, _, _ -> Unit }
        val model = CatalogViewModel(repo, tracker, TransferClient(OkHttpClient(), "http://hub.invalid/".toHttpUrl()), CoroutineScope(SupervisorJob() + Dispatchers.Main),
            { _, _ -> }, null, null)
        rule.setContent { model.getScreenState()?.let { TvScreens.ServerContent(model, it, androidx.compose.runtime.currentComposer, 0) } }
        // Opens the shared-folder form without any server behind it.
        rule.runOnIdle { model.startSmb() }
        waitFor("tv-vod-server-smb-address")
        // A host alone, with no share part.
        rule.onNodeWithTag("tv-vod-server-smb-address").performTextInput("nas.local")
        rule.onNodeWithTag("tv-vod-server-smb-sign-in").performClick()
        // The refusal must carry the BAD_ADDRESS reason, not just any error.
        until { (model.getScreenState() as? app.browse.SmbStatus)?.error == app.vod.SourceErrorReason.BAD_ADDRESS }
        waitFor("tv-vod-server-smb-sign-in")
        rule.onNodeWithText("The shared folder was not found.").assertExists()
        // The retry (the fields read again) asks anew: still no share, refused again, the form stays.
        val refused = model.getScreenState()
        rule.onNodeWithTag("tv-vod-server-smb-sign-in").performClick()
        // Comparing by identity proves the retry produced a new state object, not the old refused
        // one left in place.
        until { model.getScreenState().let { it !== refused && it is app.browse.SmbStatus && it.error != null } }
        rule.onNodeWithText("The shared folder was not found.").assertExists()
    }
}
