/*
 * Tests MediaServers against a MockWebServer that is started before each test and shut down after
 * it. Responses are queued in the same order the calls make their requests. The sign-in and PIN
 * tests check both the returned values and the requests that were sent. titleRules needs no server
 * and checks how file and folder names become titles, seasons, episodes and years.
 */
package app.vod

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

class MediaServersTest {
    private val server = MockWebServer()
    private val http = OkHttpClient()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun jellyfinSignInKeepsUserAndToken() = runBlocking {
        // The sign-in response gives the access token and the user id.
        server.enqueue(MockResponse().setBody("""{"AccessToken":"tok","User":{"Id":"u1"}}"""))
        val base = server.url("/jf").toString()
        val vod = MediaServers.authenticateJellyfin(http, base, "ana", "pw", "dev-1")
        assertEquals(ServerKind.JELLYFIN, vod.kind)
        assertEquals("u1", vod.user)
        assertEquals("tok", vod.token)
        val request = server.takeRequest()
        // The sign-in path is appended to the base, keeping its /jf prefix.
        assertEquals("/jf/Users/AuthenticateByName", request.path)
        // The device id goes into the X-Emby-Authorization header, in quotes.
        assertTrue(request.getHeader("X-Emby-Authorization")!!.contains("DeviceId=\"dev-1\""))
        // The password is sent in the JSON body under Pw.
        assertTrue(request.body.readUtf8().contains("\"Pw\":\"pw\""))
        // A refused sign-in says so (the user or password), not a crash.
        server.enqueue(MockResponse().setResponseCode(401))
        try {
            MediaServers.authenticateJellyfin(http, base, "ana", "bad", "dev-1")
            fail()
        } catch (e: SourceException) {
            assertEquals(SourceErrorReason.AUTH, e.reason)
        }
    }

    @Test
    fun plexPinLinksAndListsServers() = runBlocking {
        val plex = server.url("/").toString()
        // Queued in request order: the PIN request, a check with no token yet, a check with one,
        // then the resource list.
        server.enqueue(MockResponse().setBody("""{"id":42,"code":"ABCD"}"""))
        server.enqueue(MockResponse().setBody("""{"id":42,"authToken":null}"""))
        server.enqueue(MockResponse().setBody("""{"id":42,"authToken":"acct"}"""))
        server.enqueue(MockResponse().setBody("""[{"name":"Home","provides":"server","clientIdentifier":"m1","accessToken":"srv",
            "connections":[{"uri":"https://remote:32400","local":false},{"uri":"http://10.0.0.2:32400","local":true}]},
            {"name":"Phone","provides":"player","clientIdentifier":"p1"}]"""))
        val pin = MediaServers.requestPin(http, "client-1", plex)
        assertEquals(42L, pin.pinId)
        assertEquals("ABCD", pin.code)
        // checkPin takes the second response, whose null authToken gives null.
        assertNull(MediaServers.checkPin(http, "client-1", "42", plex))
        // pollPin is expected to take the third response, now with a token, then fetch the
        // resources; only the entry that provides server is kept.
        val servers = MediaServers.pollPin(http, "client-1", pin, plex)
        assertEquals(1, servers.size)
        assertEquals("m1", servers[0].machine)
        // The local address is listed before the remote one, though it came second.
        assertEquals(listOf("http://10.0.0.2:32400", "https://remote:32400"), servers[0].addresses)
        // takeRequest returns the first request made, the PIN request, which carries the client
        // identifier header.
        assertEquals("client-1", server.takeRequest().getHeader("X-Plex-Client-Identifier"))
    }

    @Test
    fun titleRules() {
        // The dots become spaces in the name, and S01E02 gives season 1, episode 2.
        assertEquals(Triple("The Show", 1, 2), MediaServers.parseEpisodeTitle("The.Show.S01E02.1080p.mkv", "The Show", ""))
        // With only 3x07 in the file name, the expected show is the third argument, not the folder
        // name Season 3.
        assertEquals(Triple("The Show", 3, 7), MediaServers.parseEpisodeTitle("3x07.mkv", "Season 3", "The Show"))
        // Temporada 2 gives the season and the leading 05 the episode.
        assertEquals(Triple("Serie", 2, 5), MediaServers.parseSeasonFolder(9, "05 - Name.mkv", "Temporada 2", "Serie"))
        // With no number in the file name, the first argument, 9, is the expected episode.
        assertEquals(Triple("Serie", 2, 9), MediaServers.parseSeasonFolder(9, "Name.mkv", "Season 02", "Serie"))
        // A folder with no season number gives null.
        assertNull(MediaServers.parseSeasonFolder(1, "Heat.mkv", "Movies", ""))
        assertEquals(Pair("Heat", 1995), MediaServers.parseMovieTitle("Heat (1995) 1080p.mkv"))
        assertEquals(Pair("1917", null), MediaServers.parseMovieTitle("1917.mkv"))
        // A DLNA title has no file extension: its dots stay part of the name; a picture size is no episode number.
        assertEquals(Pair("Dr Strangelove", 1964), MediaServers.parseMovieTitle("Dr. Strangelove (1964)"))
        assertNull(MediaServers.parseEpisodeTitle("Heat (1995) 1280x720.mkv", "Movies", ""))
        // Numbers compare by value, so Episode 2 sorts before Episode 10.
        assertTrue(MediaServers.nameOrder.compare("Episode 2", "Episode 10") < 0)
        // 7.35 is expected to format as 7.4, with one decimal.
        assertEquals("7.4", MediaServers.formatRating(kotlinx.serialization.json.JsonPrimitive(7.35)))
    }
}
