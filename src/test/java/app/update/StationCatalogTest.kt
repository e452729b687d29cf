/*
 * Runs StationCatalog against a MockWebServer that serves both the hub's channel lists and the
 * radio directory's search, with switches that make either one answer 503. Each catalog is built
 * from fresh HTTP clients, the temporary folder for its disk cache, a callback that records every
 * rename map it receives, and a clock that reads now. Tests take the servers down, move the clock
 * forward, or build a new catalog over the same folder. This checks which list stationFlow emits
 * first, what it writes to disk and when it asks the hub again.
 */
package app.update

import app.core.Catalog
import app.core.Channel
import app.core.MediaType
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** Live TV and radio lists: the hub's channels per region, cached on disk, and the radio directory's stations. */
class StationCatalogTest {
    private val server = MockWebServer().apply { start() }
    private val dir: File = Files.createTempDirectory("catalog").toFile()
    /**
     * Checked on each request; false makes every /api/channels/ path answer 503.
     */
    private var hubUp = true
    /**
     * Checked on each request; false makes every /json/ path of the radio directory answer 503.
     */
    private var directoryUp = true
    /**
     * Counts TV list responses only, so a test can tell a read from memory from a new request.
     */
    private var tvRequests = 0
    /**
     * The clock handed to the catalog; tests move it forward to age what is cached.
     */
    private var now = 1_000L
    /**
     * Every value the catalog passes to its rename callback, in order.
     */
    private val renames = mutableListOf<Any?>()

    init {
        server.dispatcher = object : Dispatcher() {
            // The order of the branches matters: the down checks come before the normal routes, so
            // a down hub fails both the TV and the radio paths.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/api/channels/") && !hubUp -> MockResponse().setResponseCode(503)
                // One group of two channels, with a tag on the first, plus an alias map from tve1
                // to la1.
                request.path!!.startsWith("/api/channels/tv") -> MockResponse().also { tvRequests++ }
                    .setBody("""{"groups":[{"name":"TDT","channels":[{"id":"la1","name":"La 1","tags":["News"]},{"id":"la2","name":"La 2"}]}],"aliases":{"tve1":"la1"}}""")
                request.path!!.startsWith("/json/") && !directoryUp -> MockResponse().setResponseCode(503)
                request.path!!.startsWith("/api/channels/radio") ->
                    MockResponse().setBody("""{"groups":[{"name":"RNE","channels":[{"id":"rne1","name":"Radio Nacional"}]}]}""")
                request.path!!.startsWith("/json/stations/search") ->
                    MockResponse().setBody("""[{"stationuuid":"u1","name":"Radio Uno","url_resolved":"https://s.example/1","codec":"MP3","votes":9,"bitrate":128}]""")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    /**
     * The hub address and the single directory address both point at this one server.
     */
    private val config = HubConfig(server.url("/"), listOf(server.url("/")), null)
    /**
     * Each call makes a new catalog over the same folder and clock, which is how these tests model
     * an app restart.
     */
    private fun catalog() = StationCatalog(ChannelApi(OkHttpClient(), config), RadioBrowserClient(OkHttpClient(), config), dir, { renames.add(it) }, { now })

    @After
    fun stop() {
        server.shutdown()
        dir.deleteRecursively()
    }

    /**
     * Casts each track to Channel; the lists served here hold only channels.
     */
    private fun names(c: Catalog) = c.collectTracks().map { (it as Channel).name }

    @Test
    fun tvChannelsComeFromTheHubAndTheCachedListIsShownFirstAfterARestart() = runBlocking {
        // toList collects until the flow ends; with nothing cached yet, exactly one emission is
        // expected, the hub's list.
        val first = catalog().stationFlow(MediaType.TV, "ES").toList()
        assertEquals(listOf(listOf("La 1", "La 2")), first.map(::names))
        // Channel numbers are expected to follow list order, starting at 1.
        assertEquals(listOf(1, 2), first.single().collectTracks().map { (it as Channel).number })
        // The cache file name carries the region and the kind.
        assertTrue(File(dir, "catalog-ES-TV.json").isFile)

        hubUp = false
        val restarted = catalog()
        // The cached list is expected first and then an HttpException; reaching fail means the
        // hub's error was never raised.
        try {
            restarted.stationFlow(MediaType.TV, "ES").collect { assertEquals(listOf("La 1", "La 2"), names(it)) }
            fail("the hub failure was not reported")
        } catch (expected: HttpException) {
        }
        // After the failure, allStations still returns the channels read from the cache.
        assertEquals(listOf("la1", "la2"), restarted.allStations().map { it.id })
    }

    @Test
    fun spanishRadioJoinsTheDirectoryStationsAndFallsBackToTheCacheWhenTheHubFails() = runBlocking {
        val radio = catalog()
        // The last emission is expected to hold only the hub's radio group, while the directory's
        // Radio Uno shows up in allStations.
        assertEquals(listOf("Radio Nacional"), names(radio.stationFlow(MediaType.RADIO, "ES").toList().last()))
        assertTrue(radio.allStations().map { it.name }.containsAll(listOf("Radio Nacional", "Radio Uno")))

        hubUp = false
        // Seven hours is 25,200,000 ms, so the cached radio list is that old when read; with the
        // hub down, the flow is still expected to end with it.
        now += 7 * 60 * 60 * 1000L
        val cachedOnly = catalog().stationFlow(MediaType.RADIO, "ES").toList()
        assertEquals(listOf("Radio Nacional"), names(cachedOnly.last()))
    }

    @Test
    fun tvAndRadioOfOneRegionAreTwoCatalogsReadOnceUntilExpired() = runBlocking {
        val catalog = catalog()
        catalog.stationFlow(MediaType.TV, "ES").toList()
        catalog.stationFlow(MediaType.RADIO, "ES").toList()
        // Read again from memory: no second request; Retry or Clear cache (expire) asks the hub again.
        assertEquals(listOf(listOf("La 1", "La 2")), catalog.stationFlow(MediaType.TV, "ES").toList().map(::names))
        // Two TV reads so far but one request: the second read came from memory.
        assertEquals(1, tvRequests)
        // expire makes the next TV read ask the hub again, so the count becomes 2.
        catalog.expire()
        catalog.stationFlow(MediaType.TV, "ES").toList()
        assertEquals(2, tvRequests)
        // Offline after a restart, each kind comes back from its own file.
        hubUp = false
        // Each call builds a new catalog, so these reads start from the files; catchFirst keeps
        // the first emission and ignores the hub's error.
        assertEquals(listOf("Radio Nacional"), names(catalog().stationFlow(MediaType.RADIO, "ES").catchFirst()))
        assertEquals(listOf("La 1", "La 2"), names(catalog().stationFlow(MediaType.TV, "ES").catchFirst()))
    }

    @Test
    fun theHubsRenamesReachTheSettingsAndItsTagsTheChannels() = runBlocking {
        val tv = catalog().stationFlow(MediaType.TV, "ES").toList().last()
        // The alias map from the TV response reaches the rename callback once, unchanged.
        assertEquals(listOf(mapOf("tve1" to "la1")), renames)
        assertEquals(listOf("News"), (tv.collectTracks().first() as Channel).tags)
    }

    @Test
    fun spanishRadioShowsTheHubsStationsWhileTheDirectoryIsDown() = runBlocking {
        directoryUp = false
        // The directory answers 503, yet the flow still ends with the hub's radio station.
        assertEquals(listOf("Radio Nacional"), names(catalog().stationFlow(MediaType.RADIO, "ES").toList().last()))
    }

    /**
     * Collects the whole flow, keeps its first catalog and ignores an HttpException at the end;
     * first!! fails the test if nothing came before the error.
     */
    private suspend fun kotlinx.coroutines.flow.Flow<Catalog>.catchFirst(): Catalog = coroutineScope {
        var first: Catalog? = null
        // The collecting thread is busy for a moment as the collection starts, as a main thread drawing a frame is:
        // the cached catalog must still come before the hub's failure.
        launch { Thread.sleep(100) }
        try { collect { if (first == null) first = it } } catch (expected: HttpException) { }
        first!!
    }
}
