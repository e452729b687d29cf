/*
 * Drives CatalogRepository against a MockWebServer whose answers come from the routes map, keyed
 * by exact request path, with 404 for anything else. serve() installs that dispatcher along with a
 * blocked list naming the server's /bad/ address. Tests follow the order the repository needs:
 * resolveCatalogUrl parses the manifest, addCatalog records it, and downloadCatalog fetches and
 * stores the database. browse() then opens the stored file read-only to check its contents.
 * Failure cases check the SourceErrorReason raised and what is left on disk.
 */
package app.vod

import android.database.sqlite.SQLiteDatabase
import app.secure.SecureStringCipher
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The VOD catalog job: a catalog added from its manifest address, downloaded, saved and browsed; the built-in classics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogRepositoryTest {
    /**
     * Gives each test a new folder, which the rule removes afterwards.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    /**
     * The dispatcher reads this map on every request, so routes added after serve() still apply.
     */
    private val routes = HashMap<String, MockResponse>()

    @After
    fun tearDown() = server.shutdown()

    private fun serve() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                routes[request.path] ?: MockResponse().setResponseCode(404)
        }
        // The blocked list names this server's /bad/ prefix, so any manifest under it is expected
        // to be refused.
        routes["/static/catalogs/blocked.json"] = MockResponse().setBody("""{"hosts":["${server.url("/bad/")}"]}""")
    }

    /**
     * Each call makes a fresh repository; pointing two of them at one folder models a restart.
     */
    private fun repository(dir: File, assets: ((String) -> InputStream?)? = null) =
        CatalogRepository(OkHttpClient(), dir, server.url("/"), assets, { null }, SecureStringCipher(16), { false }, {})

    /** A catalog database with two films in two categories. */
    private fun bundle(): ByteArray {
        // newFile creates the file, and deleting it lets openOrCreateDatabase make a fresh
        // database at that path.
        val file = tmp.newFile("bundle.db").also { it.delete() }
        val sql = SQLiteDatabase.openOrCreateDatabase(file, null)
        sql.execSQL("CREATE TABLE movies (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT, category TEXT)")
        sql.execSQL("CREATE TABLE movie_links (movie_id TEXT, url TEXT, quality TEXT, audio TEXT)")
        sql.execSQL("CREATE TABLE series (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT)")
        sql.execSQL("CREATE TABLE episode_links (series_id TEXT, season INTEGER, episode INTEGER, url TEXT, quality TEXT, audio TEXT)")
        sql.execSQL("INSERT INTO movies VALUES ('m1', 'Nosferatu', 1922, NULL, NULL, NULL, NULL, 'Horror'), ('m2', 'Metropolis', 1927, NULL, NULL, NULL, NULL, 'Sci-fi')")
        sql.close()
        // The closed database's raw bytes are what the mock server serves as a bundle.
        return file.readBytes()
    }

    private fun browse(repo: CatalogRepository, id: String): Pair<List<Any?>, List<String>> {
        // Opened read-only straight from the stored file, so the check sees what was written to
        // disk.
        val db = CatalogDatabase(SQLiteDatabase.openDatabase(repo.databaseFile(id).path, null, SQLiteDatabase.OPEN_READONLY))
        try {
            // The movie categories, and the titles on a first page of up to ten.
            return db.listCatalogs(Credentials.MOVIES) to db.listForSource(Credentials.MOVIES, "", "", 10, 0).map { (it as VodTitle).title }
        } finally {
            db.close()
        }
    }

    @Test
    fun addsCatalogFromItsManifestDownloadsSavesAndBrowsesIt() = runBlocking {
        serve()
        routes["/cine/catalog.json"] = MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Cine","bundle":"cine.db"}""")
        routes["/cine/cine.db"] = MockResponse().setBody(Buffer().write(bundle())).setHeader("ETag", "\"v1\"")
        val dir = tmp.newFolder("cache")
        val repo = repository(dir)

        // A shared link carries the manifest address after the fragment.
        val found = repo.resolveCatalogUrl("https://app.example/#/vod/add/" + server.url("/cine/catalog.json"), null)
        val catalog = (found as ParsedSource).catalog
        assertEquals("Cine", catalog.name)
        // addCatalog comes before downloadCatalog, which is expected to make this catalog the
        // selected one and to record the bundle's ETag.
        repo.addCatalog(catalog)
        val steps = ArrayList<VodDownload>()
        // The callback collects progress steps; the test only checks that there was at least one.
        repo.downloadCatalog(catalog) { steps.add(it) }

        assertEquals(catalog.id, repo.selectedId.value)
        // The ETag is kept in the catalog's metadata, quotes included.
        assertEquals("\"v1\"", repo.catalogs.value.single().metadata?.get("etag"))
        assertTrue(steps.isNotEmpty())
        assertEquals(setOf("Horror", "Sci-fi"), browse(repo, catalog.id).first.toSet())
        // Sorted, because page order is not what this test checks.
        assertEquals(listOf("Metropolis", "Nosferatu"), browse(repo, catalog.id).second.sorted())

        // A second repository over the same folder restores the saved list and selection.
        val again = repository(dir)
        // The saved list and selection are checked after refreshAll.
        again.refreshAll()
        assertEquals(listOf(catalog.id), again.catalogs.value.map { it.id })
        assertEquals(catalog.id, again.selectedId.value)
    }

    @Test
    fun builtInClassicsFallBackToTheBundledCopyWhenTheHubFails() = runBlocking {
        serve()
        // The hub's manifest answers 503, so the expected name Clásicos can only come from the
        // asset copy.
        routes["/static/catalogs/clasicos.json"] = MockResponse().setResponseCode(503)
        val db = bundle()
        // The asset reader is keyed by file name; any other name gives null.
        val assets: (String) -> InputStream? = { name ->
            when (name) {
                "clasicos.json" -> """{"ixdelio_catalog":1,"name":"Clásicos","bundle":"clasicos.db"}""".byteInputStream()
                "clasicos.db" -> db.inputStream()
                else -> null
            }
        }
        val repo = repository(tmp.newFolder("cache"), assets)
        val url = server.url("/static/catalogs/clasicos.json").toString()
        val catalog = (repo.resolveCatalogUrl(url, null) as ParsedSource).catalog
        assertEquals("Clásicos", catalog.name)
        repo.addCatalog(catalog)
        // The bundle is not served either, so the bundled database stands in.
        repo.downloadCatalog(catalog) {}
        assertEquals(listOf("Metropolis", "Nosferatu"), browse(repo, catalog.id).second.sorted())
    }

    @Test
    fun jellyfinLibraryIsImportedIntoTheCatalogDatabase() = runBlocking {
        // Answers every request: the movie query gets two items and any other query an empty list.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setBody(
                if ("IncludeItemTypes=Movie" in request.path!!) {
                    """{"Items":[{"Id":"a1","Name":"Nosferatu","Genres":["Horror"]},{"Id":"a2","Name":"Metropolis","Genres":["Sci-fi"]}],"TotalRecordCount":2}"""
                } else {
                    """{"Items":[],"TotalRecordCount":0}"""
                },
            )
        }
        // The user id and token match what MediaServers.authenticateJellyfin returns as user and
        // token.
        val media = VodServer(ServerKind.JELLYFIN, server.url("/jf").toString(), "u1", "tok")
        val catalog = VodCatalog("jf", "jellyfin:home", "Home", "", "", "", "", emptyList<String>(), false, null, media, null)
        val repo = repository(tmp.newFolder("cache"))
        repo.addCatalog(catalog)
        // This catalog has no manifest but carries a media server, and downloading is expected to
        // import its library into the database.
        repo.downloadCatalog(catalog) {}
        // Two movies and no other items, so the count metadata is expected to be "2".
        assertEquals("2", repo.catalogs.value.single().metadata?.get("count"))
        val (categories, titles) = browse(repo, "jf")
        assertEquals(setOf("Horror", "Sci-fi"), categories.toSet())
        assertEquals(listOf("Metropolis", "Nosferatu"), titles.sorted())
    }

    @Test
    fun blockedManifestsAndHttpErrorsAreRefused() = runBlocking {
        serve()
        routes["/bad/catalog.json"] = MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Bad","bundle":"bad.db"}""")
        val repo = repository(tmp.newFolder("cache"))
        // Returns the SourceErrorReason a resolve fails with, or null; runBlocking is needed
        // because this local function is not suspending.
        fun reason(url: String): SourceErrorReason? = try {
            runBlocking { repo.resolveCatalogUrl(url, null) }
            null
        } catch (e: SourceException) {
            e.reason
        }
        // The manifest itself is valid, but its address is under the blocked /bad/ prefix.
        assertEquals(SourceErrorReason.BLOCKED, reason(server.url("/bad/catalog.json").toString()))
        // An unrouted path gets 404, which becomes HTTP.
        assertEquals(SourceErrorReason.HTTP, reason(server.url("/missing.json").toString()))
        // An ftp address fails as BAD_ADDRESS.
        assertEquals(SourceErrorReason.BAD_ADDRESS, reason("ftp://x/catalog.json"))
        // A bundle that can't be had fails as HTTP and leaves no database behind.
        val gone = CatalogParser.parseCatalog("""{"ixdelio_catalog":1,"name":"x","bundle":"gone.db"}""", server.url("/x.json").toString())
        try {
            repo.downloadCatalog(gone) {}
            fail()
        } catch (e: SourceException) {
            assertEquals(SourceErrorReason.HTTP, e.reason)
        }
        // Neither the database file nor its .part file may remain after the failure.
        assertTrue(!repo.databaseFile(gone.id).exists() && !File(repo.databaseFile(gone.id).path + ".part").exists())
    }

    @Test
    fun traktUpNextKeepsTheWatchlistTitlesTheCatalogHasByTmdbId() = runBlocking {
        serve()
        // Ids here are TMDB numbers: 603 is a film and 1399 a series.
        val file = tmp.newFile("tmdb.db").also { it.delete() }
        val sql = SQLiteDatabase.openOrCreateDatabase(file, null)
        sql.execSQL("CREATE TABLE movies (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT, category TEXT)")
        sql.execSQL("CREATE TABLE series (id TEXT, title TEXT, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT)")
        sql.execSQL("INSERT INTO movies VALUES ('603', 'The Matrix', 1999, NULL, NULL, NULL, NULL, 'Sci-fi')")
        sql.execSQL("INSERT INTO series VALUES ('1399', 'Thrones', 2011, NULL, NULL, NULL, NULL)")
        sql.close()
        routes["/tmdb/catalog.json"] = MockResponse().setBody("""{"ixdelio_catalog":1,"name":"Tmdb","bundle":"tmdb.db"}""")
        routes["/tmdb/tmdb.db"] = MockResponse().setBody(Buffer().write(file.readBytes()))
        val repo = repository(tmp.newFolder("cache"))
        val catalog = (repo.resolveCatalogUrl(server.url("/tmdb/catalog.json").toString(), null) as ParsedSource).catalog
        repo.addCatalog(catalog)
        repo.downloadCatalog(catalog) {}

        // Watchlist order is kept; a film id that is a series here, an entry without a TMDB id and
        // a title the catalog lacks are left out.
        val upNext = listOf(
            TraktListItem(true, Progress(7, 1390, 1399L, null), "Thrones", 2011),
            TraktListItem(true, Progress(7, 481, 603L, null), "Matrix show", 1999),
            TraktListItem(false, Progress(7, 7, null, null), "No tmdb", null),
            TraktListItem(false, Progress(7, 481, 603L, null), "The Matrix", 1999),
            TraktListItem(false, Progress(7, 9, 9L, null), "Missing", null),
        )
        // Expected in list order: 1399 from the first entry and 603 from the fourth; the second
        // entry's 603 is not taken, nor the entries with no id or id 9.
        assertEquals(listOf("1399", "603"), repo.matchUpNext(catalog, upNext).map { it.id })
    }
}
