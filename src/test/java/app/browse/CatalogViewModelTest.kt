/*
 * Robolectric tests that drive CatalogViewModel against a MockWebServer whose answers come from
 * the path-keyed routes map, so a test sets or replaces a route before the model asks for it. The
 * tests share the temporary folder, the IO scope handed to each model, and the download controller
 * kept in held. Every test that fetches anything calls serve first; premium then builds a
 * SyncManager (and with true logs in through the mock server); repository and viewModel build the
 * pieces, and addCine walks the manifest dialog up to the downloaded database. Asynchronous
 * results are awaited by polling through until, never by a fixed wait except where nothing should
 * change.
 */
package app.browse

import app.cancelAndWait
import addons2.AddonRepoEntry
import android.database.sqlite.SQLiteDatabase
import app.fetch.ProgressStore
import app.iptv.TransferClient
import app.premium.ConfigStore
import app.premium.PremiumApi
import app.premium.Profile
import app.premium.Session
import app.premium.SyncClient
import app.premium.SyncManager
import app.secure.SecureStringCipher
import app.vod.CatalogRepository
import app.vod.PlaybackTracker
import app.vod.ServerKind
import app.vod.VodCatalog
import app.vod.VodServer
import app.vod.metadata
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The VOD browse job through CatalogViewModel, and its access decisions for media-server catalogs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogViewModelTest {
    /**
     * Holds every file the tests write: config stores, progress.json, bundle.db and each
     * repository folder.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    /**
     * Read afresh on every request, so a test can swap a route mid-test (as the ETag test does)
     * and the next request sees it; a path with no entry gets a 404.
     */
    private val routes = HashMap<String, MockResponse>()
    /**
     * SupervisorJob keeps one failing child from cancelling the others; the same scope is given to
     * the models and to SyncManager.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // A download controller holds its cache folder (one SimpleCache per folder in the JVM) until released.
    private var held: app.vod.DownloadController? = null

    /**
     * Any call for a UI snapshot fails the test with "no snapshot"; restoring state hands the
     * session back unchanged.
     */
    private object NoLocalData : SyncClient {
        override suspend fun toUiState(session: Session, profile: Profile?) = throw AssertionError("no snapshot")
        override suspend fun restoreState(map: LinkedHashMap<String, Any?>, session: Session, profile: Profile?) = session
    }

    @After
    fun tearDown() {
        // The scope's work stops first, then the server, then the held cache is released so a
        // later test can open the same cache folder.
        scope.cancelAndWait()
        server.shutdown()
        held?.cache?.release()
    }

    private fun serve() {
        server.dispatcher = object : Dispatcher() {
            // The lookup uses the full request path, query included, so a route must match it
            // exactly.
            override fun dispatch(request: RecordedRequest): MockResponse =
                // A HEAD answer carries the headers alone, as a server sends it.
                routes[request.path]?.let { if (request.method == "HEAD") MockResponse().setHeaders(it.headers) else it }
                    ?: MockResponse().setResponseCode(404)
        }
    }

    /** A premium service of this process; with [premium] its account has lifetime Cine. */
    private fun premium(premium: Boolean) = runBlocking {
        // Each call gets a new config file named by System.nanoTime, so no call reads a login left
        // by an earlier one.
        val sync = SyncManager(PremiumApi(OkHttpClient(), server.url("/")), ConfigStore(File(tmp.root, "store${System.nanoTime()}.json")), NoLocalData, scope, "TV")
        if (premium) {
            routes["/api/premium/access-code"] = MockResponse().setBody("""{"token":"tok"}""")
            routes["/api/premium/me"] = MockResponse().setBody("""{"cine":{"lifetime":true}}""")
            // verifyCode sends the code to the access-code route, gets the token, then reads the
            // lifetime Cine grant from /me; the assertion makes sure premium is active before the
            // test goes on.
            sync.verifyCode("CODE-1")
            assertTrue(sync.premiumActive.value)
        }
    }

    /**
     * Defaults: a tracker over progress.json whose clock always returns 0 and whose callback does
     * nothing, and an onPlay that drops what it is given; the model runs on the shared scope.
     */
    private fun viewModel(
        repo: CatalogRepository,
        tracker: PlaybackTracker = PlaybackTracker(ProgressStore(File(tmp.root, "progress.json")) { 0L }) { _, _, _ -> Unit },
        onPlay: (app.core.Channel, List<app.core.Channel>) -> Unit = { _, _ -> },
    ) = CatalogViewModel(repo, tracker, TransferClient(OkHttpClient(), server.url("/transfer/")), scope, onPlay, null, null)

    /** A repository whose saved state is read (as at start-up), so the model's own read cannot replace what a test adds. */
    private fun repository() =
        CatalogRepository(OkHttpClient(), tmp.newFolder(), server.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
            .also { runBlocking { it.refreshAll() } }

    /**
     * Polls every 20 ms for up to 10 s; the timeout, or any exception thrown by check, becomes an
     * AssertionError naming what was awaited.
     */
    private fun until(what: String, check: () -> Boolean) = runBlocking {
        try {
            withTimeout(10_000) { while (!check()) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for $what")
        }
    }

    /** 70 films: 50 dramas, 20 comedies, one of them "Metropolis". */
    private fun bundle(): ByteArray {
        // Rebuilt from scratch on each call, then returned as raw bytes for the cine.db route; the
        // same file is read again by the ETag test.
        val file = File(tmp.root, "bundle.db")
        val sql = SQLiteDatabase.openOrCreateDatabase(file, null)
        sql.execSQL("CREATE TABLE movies (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT, category TEXT)")
        sql.execSQL("CREATE TABLE movie_links (movie_id TEXT, url TEXT, quality TEXT, audio TEXT)")
        for (i in 1..70) {
            val title = if (i == 7) "Metropolis" else "Film $i"
            // Example: i = 7 gives id m7, title Metropolis, year 1907 (matching the VodTitle the
            // play and download tests use), category Drama since 7 <= 50.
            sql.execSQL("INSERT INTO movies VALUES (?, ?, ?, NULL, NULL, NULL, NULL, ?)", arrayOf<Any>("m$i", title, 1900 + i, if (i <= 50) "Drama" else "Comedy"))
        }
        // Only m7 has a playable link.
        sql.execSQL("INSERT INTO movie_links VALUES ('m7', 'http://films.example/metropolis.mp4', 'HD', NULL)")
        sql.execSQL("CREATE TABLE series (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT)")
        sql.execSQL("CREATE TABLE episode_links (series_id TEXT, season INTEGER, episode INTEGER, url TEXT, quality TEXT, audio TEXT)")
        sql.execSQL("INSERT INTO series VALUES ('s1', 'Show', 1990, NULL, NULL, NULL, NULL)")
        // Season 1 has two episodes and season 2 one, so the end of S1E2 leads into S2E1.
        for ((season, episode) in listOf(1 to 1, 1 to 2, 2 to 1)) {
            sql.execSQL("INSERT INTO episode_links VALUES ('s1', $season, $episode, 'http://films.example/s1/$season/$episode.mp4', NULL, NULL)")
        }
        sql.close()
        return file.readBytes()
    }

    /** Adds the "Cine" catalog from its manifest address through the dialog and downloads its database. */
    private fun addCine(vm: CatalogViewModel, repo: CatalogRepository) {
        // Served with no hosts, so no catalog address is held back by it.
        routes["/static/catalogs/blocked.json"] = MockResponse().setBody("""{"hosts":[]}""")
        // The bundle name is relative and resolves against the manifest address to /cine/cine.db.
        routes["/cine/catalog.json"] = MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Cine","bundle":"cine.db"}""")
        routes["/cine/cine.db"] = MockResponse().setBody(Buffer().write(bundle()))
        vm.connectTo(server.url("/cine/catalog.json").toString(), null)
        until("the catalog dialog") { vm.getDialogState() is Confirm }
        val dialog = vm.getDialogState() as Confirm
        assertEquals("Cine", dialog.catalog.name)
        // A catalog without a media server can be opened regardless of premium.
        assertTrue(vm.canOpenCatalog(dialog))
        vm.openSelectedCatalog()
        // The catalog must be selected before startLoading, which works on the current catalog.
        until("the catalog is selected") { vm.currentCatalog()?.name == "Cine" }
        vm.startLoading()
        // The wait ends once the repository's own isEmptyCatalog check holds for its only catalog.
        until("the database") { repo.isEmptyCatalog(repo.catalogs.value.single()) }
    }

    @Test
    fun addsACatalogFromItsManifestThenBrowsesPagesCategoriesAndSearch() {
        serve()
        premium(false)
        val repo = repository()
        val vm = viewModel(repo)
        addCine(vm, repo)

        // The downloaded database is browsed from its first page.
        until("the first page") { vm.getItems().size == 60 }
        vm.loadMoreItems()
        until("the second page") { vm.getItems().size == 70 }
        vm.loadMoreItems()
        // A third load has nothing left to add: after 200 ms the count must still be 70.
        Thread.sleep(200)
        assertEquals(70, vm.getItems().size)

        // The first toggle filters to the 20 comedies; the second, below, clears the filter before
        // the search.
        vm.toggleCategory("Comedy")
        until("the comedies") { vm.getItems().size == 20 }
        vm.toggleCategory("Comedy")
        vm.search("metro")
        // "metro" matches only "Metropolis": no "Film n" title contains it.
        until("the search") { vm.getItems().map { it.title } == listOf("Metropolis") }
    }

    @Test
    fun mediaServerCatalogsNeedPremiumUnlessTheFirstIsAtHome() {
        serve()
        premium(false)
        val repo = repository()
        val vm = viewModel(repo)
        val home = VodCatalog("home", "http://192.168.1.5:8096", "Home", null, "", null, false,
            VodServer(ServerKind.JELLYFIN, "http://192.168.1.5:8096", "ana", "t1"), null, 0x88)
        val away = VodCatalog("away", "http://8.8.8.8:8096", "Away", null, "", null, false,
            VodServer(ServerKind.JELLYFIN, "http://8.8.8.8:8096", "ana", "t2"), null, 0x88)
        val free = VodCatalog("free", "http://cat.example/c.json", "Free", null, "http://cat.example/c.db", null, false, null, null, 0x88)

        // Without premium the first server catalog may be added, a second one not.
        assertTrue(vm.canOpenCatalog(Confirm(home, false, false, null, 8)))
        runBlocking { repo.addCatalog(home) }
        // Once home is stored, a second server catalog is refused, while a catalog with no server
        // is still allowed.
        assertFalse(vm.canOpenCatalog(Confirm(away, false, false, null, 8)))
        assertTrue(vm.canOpenCatalog(Confirm(free, false, false, null, 8)))

        // The first server catalog opens at home; a second one waits for premium.
        runBlocking { vm.checkAccess(home) }
        assertEquals(AccessState.OPEN, vm.accessFor(home))
        runBlocking { repo.addCatalog(away) }
        // The away catalog is judged as a second server catalog, not by its address.
        assertEquals(AccessState.SECOND, vm.accessFor(away))
        assertEquals(AccessState.OPEN, vm.accessFor(free))

        // Downloads ask for premium.
        vm.downloadTitle(app.vod.VodTitle("m1", "Film", 2000, null, null, null, null, false), null, null)
        // Without premium, the download only raises pending UI; nothing is downloaded.
        assertTrue(vm.hasPendingUi())

        // Premium opens everything.
        premium(true)
        // The new login is seen by the model asynchronously, so the test polls for it.
        until("full access") { vm.canOpenCatalog(Confirm(away, false, false, null, 8)) }
        assertEquals(AccessState.OPEN, vm.accessFor(away))
    }

    @Test
    fun theOnlyServerCatalogAwayFromHomeNeedsPremium() {
        serve()
        premium(false)
        val repo = repository()
        val vm = viewModel(repo)
        val away = VodCatalog("away", "http://8.8.8.8:8096", "Away", null, "", null, false,
            VodServer(ServerKind.JELLYFIN, "http://8.8.8.8:8096", "ana", "t2"), null, 0x88)
        val free = VodCatalog("free", "http://cat.example/c.json", "Free", null, "http://cat.example/c.db", null, false, null, null, 0x88)
        // Added first, so free is the selected catalog when away is opened.
        runBlocking { repo.addCatalog(free) }
        // Added from its dialog it is kept, but the free catalog stays selected.
        vm.setDialogState(Confirm(away, false, false, null, 8))
        vm.openSelectedCatalog()
        // Opening runs the access check; away is the only server catalog here, so its public
        // address alone makes it AWAY.
        until("the access check") { vm.accessFor(away) == AccessState.AWAY }
        until("the earlier selection") { repo.selectedId.value == "free" }
        // Both catalogs remain stored even though away cannot be used.
        assertEquals(2, repo.catalogs.value.size)
    }

    /** A screen reads accessFor in a snapshot before the check: the check's result must redraw it (not wait for another read). */
    @Test
    fun theAccessCheckReachesAReadMadeBeforeIt() {
        val repo = repository()
        val away = VodCatalog("away", "http://away.invalid:8096", "Away", null, "", null, false,
            VodServer(ServerKind.JELLYFIN, "http://away.invalid:8096", "ana", "t2"), null, 0x88)
        runBlocking { repo.refreshAll(); repo.addCatalog(away) }
        // The model's own work never runs here (its scope's tasks are dropped): only the check below changes anything.
        val idle = CoroutineScope(java.util.concurrent.Executor { }.asCoroutineDispatcher())
        val vm = CatalogViewModel(repo, PlaybackTracker(ProgressStore(File(tmp.root, "progress.json")) { 0L }) { _, _, _ -> Unit },
            TransferClient(OkHttpClient(), server.url("/transfer/")), idle, { _, _ -> }, null, null)
        val seen = java.util.Collections.synchronizedList(ArrayList<AccessState>())
        // snapshotFlow re-reads accessFor whenever a snapshot state it read changes, and records
        // each new value.
        val watch = scope.launch { androidx.compose.runtime.snapshotFlow { vm.accessFor(away) }.collect { seen.add(it) } }
        until("the first read") { seen.isNotEmpty() }
        // Before any check the catalog reads as OPEN.
        assertEquals(AccessState.OPEN, seen[0])
        runBlocking { vm.checkAccess(away) }
        // Pushes the check's state writes to snapshot observers, so the flow re-reads without
        // waiting for another trigger.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        until("the check's result") { seen.lastOrNull() == AccessState.AWAY }
        watch.cancel()
    }

    @Test
    fun theBuiltInClassicsOpenFromTheHubOnceThenAreSelected() {
        serve()
        premium(false)
        routes["/static/catalogs/blocked.json"] = MockResponse().setBody("""{"hosts":[]}""")
        // No route serves clasicos.db, so this test stops at adding the catalog and never
        // downloads it.
        routes["/static/catalogs/clasicos.json"] = MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Clásicos","bundle":"clasicos.db"}""")
        val repo = repository()
        val vm = viewModel(repo)
        vm.openDefaultCatalog()
        until("the classics dialog") { vm.getDialogState() is Confirm }
        val dialog = vm.getDialogState() as Confirm
        assertEquals("Clásicos", dialog.catalog.name)
        // The built-in catalog's dialog has own set, which the manifest dialogs in the other tests
        // do not check.
        assertTrue(dialog.own)
        vm.openSelectedCatalog()
        until("the classics are added") { repo.catalogs.value.size == 1 }
        // Moves the selection away from the classics, so the second openDefaultCatalog must select
        // them again.
        runBlocking { repo.selectCatalog("other") }
        vm.openDefaultCatalog()
        until("the classics are selected") { repo.selectedId.value == dialog.catalog.id }
        // Already added, the classics are selected directly and no dialog is shown.
        assertEquals(null, vm.getDialogState())
    }

    @Test
    fun addOnRepositoryIsSavedAnAddOnInstalledFromItAndTheRepositoryRemoved() {
        serve()
        premium(false)
        routes["/static/catalogs/blocked.json"] = MockResponse().setBody("""{"hosts":[]}""")
        // The repository lists one add-on, whose manifest path is relative and resolves to
        // /a/manifest.json.
        routes["/repo.json"] = MockResponse().setBody("""{"ixdelio_addon_repo":1,"id":"my.repo","name":"Repo",
            "publisher":{"name":"Me","contact":"https://me.example"},"addons":[{"manifest":"a/manifest.json","name":"A"}]}""")
        routes["/a/manifest.json"] = MockResponse().setBody("""{"ixdelio_addon":1,"id":"Demo.Addon","name":"Demo","version":"1.0",
            "publisher":{"name":"Me","contact":"me@mail.example"},"resources":["catalog","stream"],"types":["movie"],
            "catalogs":[{"type":"movie","id":"top","name":"Top"}]}""")
        val repo = repository()
        val vm = viewModel(repo)
        val repoUrl = server.url("/repo.json").toString()

        vm.connectTo(repoUrl, null)
        until("the repository dialog") { vm.getDialogState() is Repo }
        vm.saveServer()
        // Saving is asynchronous; the dialog stays open and flips its saved flag.
        until("the repository is saved") { (vm.getDialogState() as? Repo)?.saved == true }
        val entry = (vm.getDialogState() as Repo).repo.addons.single() as AddonRepoEntry
        vm.connectToFound(entry)
        until("the add-on dialog") { vm.getDialogState() is Confirm }
        // The add-on dialog records the repository it came from.
        assertEquals("my.repo", (vm.getDialogState() as Confirm).from?.repoId)
        vm.openSelectedCatalog()
        until("the add-on is installed") { repo.catalogs.value.size == 1 }
        assertEquals("Demo", repo.catalogs.value.single().name)

        vm.connectTo(repoUrl, null)
        until("the repository dialog again") { vm.getDialogState() is Repo }
        vm.removeServer()
        // Removal empties the repository's sources and leaves the dialog open with saved false;
        // the installed add-on is not checked.
        until("the repository is removed") { repo.sources.value.isEmpty() && (vm.getDialogState() as? Repo)?.saved == false }
    }

    @Test
    fun continueWatchingKeepsTheNewestUnfinishedEntryPerTitleOfTheCatalog() {
        serve()
        premium(false)
        val repo = repository()
        val vm = viewModel(repo)
        addCine(vm, repo)
        val id = repo.selectedId.value!!
        // Progress is written to the repository's store, not to the tracker's progress.json.
        val store = repo.progressStore
        fun film(title: String, catalog: String = id) = app.vod.VodRef(catalog, title, title, null, false, null, null, null)
        fun episode(e: Int) = app.vod.VodRef(id, "s1", "Show", null, true, 1, e, null)
        store.saveProgress(film("m1"), 600L, 5400L)
        // 5390 of 5400 s is finished and dropped; m3 at 10 s is dropped as barely started; m4
        // belongs to another catalog.
        store.saveProgress(film("m2"), 5390L, 5400L) // finished
        store.saveProgress(film("m3"), 10L, 5400L) // barely started
        store.saveProgress(film("m4", "other"), 600L, 5400L) // another catalog
        store.saveProgress(episode(1), 1200L, 1300L)
        // The 5 ms pause gives episode 2 a newer save than episode 1, so it is the entry kept for
        // s1.
        Thread.sleep(5)
        store.saveProgress(episode(2), 100L, 1300L)
        // Of the five saved entries only m1 and one s1 episode remain; episode 2 stays although
        // only 100 of 1300 s were watched.
        val shown = vm.recentProgress().map { it.meta }
        assertEquals(2, shown.size)
        assertEquals(setOf("m1", "s1"), shown.map { it.id }.toSet())
        assertEquals(2, shown.single { it.id == "s1" }.episode)
    }

    @Test
    fun playsAFilmAndAnEpisodeThenOffersTheNextEpisodeOfTheNextSeason() {
        serve()
        premium(false)
        val repo = repository()
        val tracker = PlaybackTracker(ProgressStore(File(tmp.root, "progress.json")) { 0L }) { _, _, _ -> Unit }
        // Each onPlay call adds the item and its queue; poll waits up to 10 s and its null fails
        // through !!.
        val played = java.util.concurrent.LinkedBlockingQueue<Pair<app.core.Channel, List<app.core.Channel>>>()
        val vm = viewModel(repo, tracker) { item, queue -> played.add(item to queue) }
        addCine(vm, repo)
        fun url(item: app.core.Channel) = (item.sources.single() as app.core.Source).url

        // A film from the start: its single link plays and its saved position is skipped.
        vm.playTitle(app.vod.VodTitle("m7", "Metropolis", 1907, null, null, null, null, false), false)
        val film = played.poll(10, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("http://films.example/metropolis.mp4", url(film.first))
        assertTrue(tracker.skipResume.contains(film.first.id))

        val show = app.vod.VodTitle("s1", "Show", 1990, null, null, null, null, true)
        vm.playEpisode(show, 1, 2)
        val episode = played.poll(10, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("http://films.example/s1/1/2.mp4", url(episode.first))
        // The episode's play queue has two entries.
        assertEquals(2, episode.second.size)

        // The last episode of season 1 ends: the prompt offers season 2's first episode.
        runBlocking { tracker.events.emit(tracker.refFor(episode.first)!!) }
        until("the next-episode prompt") { vm.getNextEpisodePrompt() != null }
        assertEquals("T2 \u00b7 E1", vm.getNextEpisodePrompt()!!.label)
        // Continuing plays the prompted episode and clears the prompt.
        vm.continueWithPlayback()
        val next = played.poll(10, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("http://films.example/s1/2/1.mp4", url(next.first))
        assertEquals(null, vm.getNextEpisodePrompt())
    }

    @Test
    fun premiumDownloadsAFilmForOfflineAndRemovesItUnderTheSameId() {
        serve()
        premium(true)
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val repo = repository()
        // Kept in held so tearDown releases its cache.
        val downloads = app.vod.DownloadController(context, OkHttpClient(), null, app.update.AppServiceFactory(context, 0)).also { held = it }
        val vm = CatalogViewModel(
            repo, PlaybackTracker(ProgressStore(File(tmp.root, "progress.json")) { 0L }) { _, _, _ -> Unit },
            TransferClient(OkHttpClient(), server.url("/transfer/")), scope, { _, _ -> }, downloads, null,
        )
        addCine(vm, repo)
        val film = app.vod.VodTitle("m7", "Metropolis", 1907, null, null, null, null, false)
        // Robolectric records started services, so the download request can be read back without a
        // real service.
        val services = org.robolectric.Shadows.shadowOf(context)
        vm.downloadTitle(film, null, null)
        until("the download request") { services.peekNextStartedService() != null }
        val add = services.nextStartedService
        assertEquals("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD", add.action)
        @Suppress("DEPRECATION")
        val request = add.getParcelableExtra<androidx.media3.exoplayer.offline.DownloadRequest>("download_request")!!
        assertEquals("http://films.example/metropolis.mp4", request.uri.toString())
        // With premium the download proceeds and no pending UI is raised.
        assertFalse(vm.hasPendingUi())

        vm.removeDownload(vm.toPlaybackRequest(film)!!)
        val remove = services.nextStartedService
        assertEquals("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD", remove.action)
        // Removal names the same content id the add request carried.
        assertEquals(request.id, remove.getStringExtra("content_id"))
    }

    @Test
    fun aNewerCatalogueVersionIsFlaggedUntilItIsDownloaded() {
        serve()
        premium(false)
        val repo = repository()
        val vm = viewModel(repo)
        addCine(vm, repo)
        until("the first page") { vm.getItems().size == 60 }
        val bytes = File(tmp.root, "bundle.db").readBytes()
        routes["/cine/cine.db"] = MockResponse().setBody(Buffer().write(bytes)).setHeader("ETag", "\"v1\"")
        vm.startLoading()
        // Loading again stores the bundle's ETag in the catalog's metadata.
        until("the first version") { repo.catalogs.value.single().metadata?.get("etag") == "\"v1\"" }

        // The bundle's validators change: the catalogue, loaded again, is flagged.
        routes["/cine/cine.db"] = MockResponse().setBody(Buffer().write(bytes)).setHeader("ETag", "\"v2\"")
        // Loading the catalog again compares validators with the stored one: v2 against v1 sets
        // the flag.
        vm.loadCatalog()
        until("the new-version flag") { vm.hasNewVersion() }
        vm.startLoading()
        // Downloading the new version stores v2 and clears the flag.
        until("the new version") { !vm.hasNewVersion() && repo.catalogs.value.single().metadata?.get("etag") == "\"v2\"" }
    }
}
