/*
 * Puts two MockWebServers behind RadioBrowserClient as mirrors, the first failing, and checks that
 * searches move on to the next mirror in list order. The search maps its arguments to the
 * directory's query parameters. When every mirror fails, the thrown IOException wraps the last
 * mirror's error.
 */
package app.update

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.io.IOException

/** Radio stations from the radio directory, over its mirrors (local stand-ins here). */
class RadioBrowserClientTest {
    private val down = MockWebServer().apply { start() }
    private val up = MockWebServer().apply { start() }

    @After
    fun stop() {
        down.shutdown()
        up.shutdown()
    }

    // Mirrors are told apart by host, so the two stand-ins are reached under two host names.
    private fun client() = RadioBrowserClient(OkHttpClient(), HubConfig(up.url("/"), listOf(
        down.url("/").newBuilder().host("localhost").build(), up.url("/").newBuilder().host("127.0.0.1").build()), null))

    @Test
    fun searchAsksForWorkingStationsAndFallsBackToTheNextMirror() = runBlocking {
        down.enqueue(MockResponse().setResponseCode(503))
        up.enqueue(MockResponse().setBody(
            """[{"stationuuid":"u1","name":"Radio Uno","url_resolved":"https://s.example/1","codec":"MP3","votes":9,"bitrate":128}]"""))
        val stations = client().searchStations("es", "News")
        assertEquals("Radio Uno", stations.single().name)
        val query = up.takeRequest().requestUrl!!
        assertEquals("/json/stations/search", query.encodedPath)
        // The country code is upper-cased and the tag lower-cased; hidebroken=true is always sent.
        assertEquals("ES", query.queryParameter("countrycode"))
        assertEquals("news", query.queryParameter("tag"))
        assertEquals("true", query.queryParameter("hidebroken"))
        // The failing mirror received exactly one request, so there is no retry on the same mirror
        // before moving on.
        assertEquals(1, down.requestCount)
    }

    @Test
    fun everyMirrorFailingEndsWithTheLastError() = runBlocking {
        down.enqueue(MockResponse().setResponseCode(500))
        up.enqueue(MockResponse().setBody("not json"))
        try {
            client().searchStations("es", "rock")
            fail("no mirror answered, yet stations came back")
        } catch (e: IOException) {
            // The cause is the second mirror's unreadable body, not the first mirror's 500.
            assertTrue(e.cause is kotlinx.serialization.SerializationException)
        }
    }
}
