/*
 * Exercises TraktSyncManager against a MockWebServer: device-code sign-in, token storage and
 * refresh, scrobbling with its on-disk retry queue, and the rule for TMDB ids. manager() builds a
 * fresh instance on the same trakt.json in the per-test temp directory, so a second instance shows
 * what the first one saved. Responses are queued before the call that uses them and are served in
 * order, so the order of the enqueue calls is the order of the requests each test expects.
 * requestCount then confirms that nothing extra was sent.
 */
package app.vod

import app.secure.SecureStringCipher
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

class TraktSyncManagerTest {
    private val server = MockWebServer()
    private lateinit var dir: File
    private var catalogs = listOf<VodCatalog>()
    private var entries = listOf<VodEntry>()

    @Before
    fun start() {
        server.start()
        dir = Files.createTempDirectory("trakt").toFile()
    }

    @After
    fun stop() {
        server.shutdown()
        dir.deleteRecursively()
    }

    /**
     * The lambdas read catalogs and entries on every call, so reassigning those fields later in a
     * test changes what the manager sees.
     */
    private fun manager() = TraktSyncManager(
        OkHttpClient(), File(dir, "trakt.json"), TraktConfig("https://hub.example/"), SecureStringCipher(16),
        { catalogs }, { entries },
    ).also { it.apiClient = server.url("/") }

    /**
     * created_at is in seconds since the epoch and expires_in is in seconds. tokens(…, 1_000, 60)
     * therefore expired early in 1970, while the current time divided by 1000 with 86_400 stays
     * valid for a day.
     */
    private fun tokens(access: String, refresh: String, createdSec: Long, expiresIn: Long) = buildJsonObject {
        put("access_token", access); put("refresh_token", refresh)
        put("created_at", createdSec); put("expires_in", expiresIn)
    }

    @Test
    fun deviceCodeLinkShowsTheCodeThenSignsIn() = runBlocking {
        val trakt = manager()
        // An interval of 0 lets polling repeat at once. The 400 answer to the first poll does not
        // end the flow, since polling goes on to the token response.
        server.enqueue(MockResponse().setBody("""{"device_code":"dev1","user_code":"AB12CD","verification_url":"https://trakt.tv/activate","expires_in":600,"interval":0}"""))
        server.enqueue(MockResponse().setResponseCode(400))
        server.enqueue(MockResponse().setBody("""{"access_token":"tok","refresh_token":"r1","created_at":${System.currentTimeMillis() / 1000},"expires_in":86400}"""))
        server.enqueue(MockResponse().setBody("""{"user":{"username":"ana"}}"""))
        val seen = ArrayList<AuthResult?>()
        // The Unconfined dispatcher runs the collector in place, so it records linkState values as
        // linkDevice sets them, including the DeviceCode shown while polling.
        val watcher = launch(kotlinx.coroutines.Dispatchers.Unconfined) { trakt.linkState.collect { seen.add(it) } }
        trakt.linkDevice()
        watcher.cancel()
        assertEquals("/oauth/device/code", server.takeRequest().path)
        val poll = server.takeRequest()
        assertEquals("/oauth/device/token", poll.path)
        assertTrue(poll.body.readUtf8().contains("\"code\":\"dev1\""))
        // Skips the successful poll and the username lookup.
        server.takeRequest(); server.takeRequest()
        assertTrue(seen.any { it is DeviceCode && it.code == "AB12CD" && it.url == "https://trakt.tv/activate" })
        // After sign-in the link state returns to null, and refreshToken(false) hands back the new
        // access token.
        assertNull(trakt.linkState.value)
        assertEquals("ana", trakt.usernameFlow.value)
        assertEquals("tok", trakt.refreshToken(false))
    }

    @Test
    fun deviceCodeLinkReportsDenialExpiryAndNetwork() = runBlocking {
        val trakt = manager()
        val code = """{"device_code":"d","user_code":"U","verification_url":"https://trakt.tv/activate","expires_in":600,"interval":0}"""
        // A 418 from the poll maps to DENIED and a 410 maps to EXPIRED.
        server.enqueue(MockResponse().setBody(code)); server.enqueue(MockResponse().setResponseCode(418))
        trakt.linkDevice()
        assertEquals(SyncFailure.DENIED, (trakt.linkState.value as FailedResult).reason)
        server.enqueue(MockResponse().setBody(code)); server.enqueue(MockResponse().setResponseCode(410))
        trakt.linkDevice()
        assertEquals(SyncFailure.EXPIRED, (trakt.linkState.value as FailedResult).reason)
        // A 503 on the code request itself maps to NETWORK, before any poll is made.
        server.enqueue(MockResponse().setResponseCode(503))
        trakt.linkDevice()
        assertEquals(SyncFailure.NETWORK, (trakt.linkState.value as FailedResult).reason)
        // None of these failures leaves a username behind.
        assertNull(trakt.usernameFlow.value)
    }

    @Test
    fun connectKeepsTheTokensAndTheUsername() = runBlocking {

        val trakt = manager()
        server.enqueue(MockResponse().setBody("""{"user":{"username":"ana"}}"""))
        // fetchUsername sends the given access token as a Bearer header and keeps both the tokens
        // and the username in trakt.json.
        trakt.fetchUsername(tokens("tok", "r1", System.currentTimeMillis() / 1000, 86_400))
        assertEquals("Bearer tok", server.takeRequest().getHeader("Authorization"))
        assertEquals("ana", trakt.usernameFlow.value)
        // A new manager reads the saved session from the file.
        val again = manager()
        // ensureLoaded reads that file into the new instance.
        again.ensureLoaded()
        assertEquals("ana", again.usernameFlow.value)
        assertEquals("tok", again.refreshToken(false))
        // Tokens without an access token are refused.
        try {
            // saveTokens throws ApiErrorException when there is no access_token, so reaching
            // fail() means the tokens were accepted.
            trakt.saveTokens(buildJsonObject { put("refresh_token", "r") }); fail()
        } catch (e: ApiErrorException) {
        }
    }

    @Test
    fun expiredTokenIsRefreshedBeforeTheCall() = runBlocking {

        val trakt = manager()
        // These tokens were created 1 000 s after the epoch with 60 s of life, so the first
        // request must refresh them.
        trakt.saveTokens(tokens("old", "r1", 1_000, 60))
        server.enqueue(MockResponse().setBody("""{"access_token":"new","refresh_token":"r2","created_at":${System.currentTimeMillis() / 1000},"expires_in":86400}"""))
        server.enqueue(MockResponse().setBody("""{"user":{"username":"ana"}}"""))
        val json = trakt.request("GET", "users/settings")
        assertEquals("ana", json.asObject()?.get("user").asObject()?.get("username").asString())
        val refresh = server.takeRequest()
        assertEquals("/oauth/token", refresh.path)
        val body = refresh.body.readUtf8()
        // The refresh posts the stored refresh token with the refresh_token grant.
        assertTrue(body, body.contains("\"refresh_token\":\"r1\"") && body.contains("\"grant_type\":\"refresh_token\""))
        val call = server.takeRequest()
        assertEquals("Bearer new", call.getHeader("Authorization"))
        // Every call carries API version 2 as well as the bearer token.
        assertEquals("2", call.getHeader("trakt-api-version"))
        // The new tokens were saved: a second manager on the same file reuses them without a refresh.
        server.enqueue(MockResponse().setBody("[]"))
        manager().request("GET", "sync/watched/movies")
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun rejectedRefreshSignsOutAndOtherErrorsKeepTheSession() = runBlocking {
        val trakt = manager()
        trakt.saveTokens(tokens("old", "r1", 1_000, 60))
        // Both requests below fail at the refresh step and users/settings is never reached, so
        // requestCount ends at 2.
        server.enqueue(MockResponse().setResponseCode(500))
        try {
            // A 500 on refresh surfaces as ApiErrorException with code 500 and keeps the session.
            trakt.request("GET", "users/settings"); fail()
        } catch (e: ApiErrorException) {
            assertEquals(500, e.code)
        }
        server.enqueue(MockResponse().setResponseCode(401))
        try {
            // A 401 on refresh signs out, after which refreshToken(false) gives null.
            trakt.request("GET", "users/settings"); fail()
        } catch (e: ApiErrorException) {
            assertEquals(401, e.code)
        }
        assertNull(trakt.refreshToken(false))
        assertEquals(2, server.requestCount)
    }

    @Test
    fun scrobbleStopMarksWatchedAndAFailedStopIsQueued() = runBlocking {
        val trakt = manager()
        trakt.saveTokens(tokens("tok", "r1", System.currentTimeMillis() / 1000, 86_400))
        // The catalog has no VodServer, so the numeric id 603 is looked up as a TMDB movie id.
        catalogs = listOf(VodCatalog("cat", "https://c.example/m.json", "C", "", "https://c.example/c.db", ArrayList<String>(), false, null, null, 0))
        val ref = VodRef("cat", "603", "The Matrix", null, false, null, null, 1999)
        server.enqueue(MockResponse().setBody("""[{"type":"movie","movie":{"year":1999,"ids":{"trakt":481,"tmdb":603}}}]"""))
        server.enqueue(MockResponse().setResponseCode(201).setBody("{}"))
        // A STOP at 95 percent goes out as a scrobble stop and marks the film watched locally.
        trakt.reportProgress(ref, PlaybackAction.STOP, 95f)
        val search = server.takeRequest()
        assertEquals("/search/tmdb/603?type=movie", search.path)
        val scrobble = server.takeRequest()
        assertEquals("/scrobble/stop", scrobble.path)
        val sent = scrobble.body.readUtf8()
        assertTrue(sent, sent.contains("\"trakt\":481") && sent.contains("\"progress\":95"))
        assertTrue(trakt.isWatched(trakt.watchedFlow.value, ref))

        // A stop that does not land is kept and sent with the next flush.
        val other = VodRef("cat", "604", "Reloaded", null, false, null, null, 2003)
        // This result has a Trakt id but no TMDB id, and the queued entry still carries 482.
        server.enqueue(MockResponse().setBody("""[{"movie":{"year":2003,"ids":{"trakt":482}}}]"""))
        server.enqueue(MockResponse().setResponseCode(503))
        // The 503 leaves the title unwatched and queues it. The retry below goes to /sync/history,
        // not to /scrobble/stop.
        trakt.reportProgress(other, PlaybackAction.STOP, 90f)
        server.takeRequest(); server.takeRequest()
        assertFalse(trakt.isWatched(trakt.watchedFlow.value, other))
        server.enqueue(MockResponse().setResponseCode(201).setBody("{}"))
        // The queue is kept on disk, so it is sent after a restart as well.
        val restarted = manager()
        restarted.flushPending()
        val history = server.takeRequest()
        assertEquals("/sync/history", history.path)
        assertTrue(history.body.readUtf8().contains("\"trakt\":482"))
        // Nothing is left to send.
        restarted.flushPending()

        // The five requests are two searches, two stops and one history post; the second flush
        // sent nothing.
        assertEquals(5, server.requestCount)
    }

    @Test
    fun ownIdsCountAsTmdbOnlyOutsideMediaServers() {
        // A numeric id with no catalog is taken as the TMDB id. The same id under a Plex server is
        // not, and a non-numeric id gives null.
        val ref = VodRef("srv", "12345", "X", null, false, null, null, null)
        assertEquals(12345L, tmdbIdOf(ref, null))
        val plex = VodCatalog("srv", "https://p.example/", "P", "", "", ArrayList<String>(), false,
            VodServer(ServerKind.PLEX, "http://nas:32400", "u", "t"), null, 0)
        assertNull(tmdbIdOf(ref, plex))
        assertNull(tmdbIdOf(VodRef("cat", "tt0133093", "X", null, false, null, null, null), null))
        // A numeric JsonPrimitive gives null from asString, as this check shows.
        assertEquals(JsonPrimitive(5).asString(), null)
    }
}
