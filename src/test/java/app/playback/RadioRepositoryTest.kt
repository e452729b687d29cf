/*
 * Builds a RadioRepository on a StationCatalog whose hub and radio directory both point at one
 * MockWebServer, with the catalog cache and preferences in a temp directory. The dispatcher
 * answers a uuid path, a tag, a name or a country code with a JSON array of stations, and anything
 * else with 404. Once directoryUp is false it answers everything with 500. Each test asks the
 * repository for tree ids ("generos", "genero:<tag>", "emisora:rb/<uuid>") or runs a search, then
 * checks the nodes and the query parameters the server recorded.
 */
package app.playback

import app.cancelAndWait
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.update.ChannelApi
import app.update.HubConfig
import app.update.RadioBrowserClient
import app.update.SettingsRepository
import app.update.StationCatalog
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
import org.junit.Test

/** The radio browse tree: genres, the stations of a genre and search, from the radio directory (a local stand-in). */
class RadioRepositoryTest {
    private val dir: File = Files.createTempDirectory("radio").toFile()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set to false to make the dispatcher answer 500 to every request.
     */
    private var directoryUp = true
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                return when {
                    !directoryUp -> MockResponse().setResponseCode(500)
                    url.encodedPath == "/json/stations/byuuid/u9" -> MockResponse().setBody("[${station("u9", "Radio Nueve", "pop")}]")
                    url.queryParameter("tag") == "rock" -> MockResponse().setBody("[${station("u2", "Rock FM", "rock")}]")
                    url.queryParameter("name") == "uno" -> MockResponse().setBody("[${station("u1", "Radio Uno", "news")}]")
                    url.queryParameter("countrycode") == "ES" -> MockResponse().setBody(
                        "[${station("u1", "Radio Uno", "news,rock")},${station("u2", "Rock FM", "rock,classic rock")}]")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        start()
    }

    /**
     * A minimal directory station object, where tags is one comma-separated string such as
     * "news,rock".
     */
    private fun station(uuid: String, name: String, tags: String) =
        """{"stationuuid":"$uuid","name":"$name","url_resolved":"https://s.example/$uuid","codec":"MP3","tags":"$tags"}"""

    private fun repository(): RadioRepository {
        // The hub and the directory list both point at the MockWebServer root.
        val config = HubConfig(server.url("/"), listOf(server.url("/")), null)
        val http = OkHttpClient()
        val catalog = StationCatalog(ChannelApi(http, config), RadioBrowserClient(http, config), File(dir, "catalog"), { })
        val store = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "prefs.preferences_pb") }
        return RadioRepository(catalog, SettingsRepository(store, scope))
    }

    @After
    fun stop() {
        scope.cancelAndWait()
        server.shutdown()
        dir.deleteRecursively()
    }

    @Test
    fun genresAreTheTagsOfTheCountryStationsMostCommonFirst() = runBlocking {
        // The country's stations carry rock twice (u1 and u2) and classic rock and news once each,
        // so rock comes first. Each id is "genero:" followed by the tag.
        val genres = repository().loadChildren("generos")!!
        assertEquals(listOf("genero:rock", "genero:classic rock", "genero:news"), genres.map { it.id })
        // Titles capitalise each word of the tag.
        assertEquals("Classic Rock", genres[1].title)
        // The first request asked the directory for up to 600 stations.
        assertEquals("600", server.takeRequest().requestUrl!!.queryParameter("limit"))
    }

    @Test
    fun aGenreListsItsStationsAndTheirIdsResolveAgain() = runBlocking {
        val repository = repository()
        val items = repository.loadChildren("genero:rock")!!
        // A station's id is "emisora:rb/" followed by its uuid.
        assertEquals(listOf("emisora:rb/u2"), items.map { it.id })
        val request = server.takeRequest().requestUrl!!
        assertEquals("ES", request.queryParameter("countrycode"))
        // The genre query filters by the default country ES and asks for an exact tag match.
        assertEquals("true", request.queryParameter("tagExact"))
        // The next recorded request is the uuid lookup below, so this id was answered from the
        // stations already loaded.
        assertEquals("Rock FM", repository.getItem("emisora:rb/u2")!!.title)
        // A directory id not listed yet is asked for by its uuid.
        assertEquals("Radio Nueve", repository.findStation("emisora:rb/u9")!!.name)
        assertEquals("/json/stations/byuuid/u9", server.takeRequest().requestUrl!!.encodedPath)
    }

    @Test
    fun searchFindsStationsByNameAndABlankQueryAsksNothing() = runBlocking {
        val repository = repository()
        // A blank query returns an empty list without sending any request.
        assertEquals(emptyList<TreeNode>(), repository.searchStations("  "))
        assertEquals(0, server.requestCount)
        val found = repository.searchStations("uno")
        assertEquals(listOf("Radio Uno"), found.map { it.title })
        assertEquals("uno", server.takeRequest().requestUrl!!.queryParameter("name"))
    }

    @Test
    fun aDirectoryThatIsDownGivesEmptyListsNotAFailure() = runBlocking {
        // Every request now gets 500.
        directoryUp = false
        val repository = repository()
        // All three calls return empty lists instead of throwing or returning null.
        assertEquals(emptyList<TreeNode>(), repository.loadChildren("generos"))
        assertEquals(emptyList<TreeNode>(), repository.loadChildren("genero:rock"))
        assertEquals(emptyList<TreeNode>(), repository.searchStations("uno"))
    }
}
