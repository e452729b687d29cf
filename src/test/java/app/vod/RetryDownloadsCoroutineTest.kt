/*
 * Checks the coroutine body that marks a Trakt title watched or unwatched, against a MockWebServer
 * that answers the manager's calls in the order they are queued. Each step invokes the coroutine
 * directly and then reads the requests in the order they were sent: first a TMDB lookup by id or a
 * title search, then a post to the history or history-removal endpoint. An unmark whose post fails
 * still clears the local watched state and is queued for flushPending.
 */
package app.vod

import app.secure.SecureStringCipher
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Marking a title watched on Trakt (the body scheduleScrobble runs): sent at once, queued when that fails. */
class RetryDownloadsCoroutineTest {
    private val server = MockWebServer().also { it.start() }
    private val dir: File = Files.createTempDirectory("trakt").toFile()

    @After
    fun stop() {
        server.shutdown()
        dir.deleteRecursively()
    }

    @Test
    fun markWatchedPostsHistoryAndQueuesItWhenThePostFails() = runBlocking {
        val catalogs = listOf(VodCatalog("cat", "https://c.example/m.json", "C", "", "https://c.example/c.db", ArrayList<String>(), false, null, null, 0))
        val trakt = TraktSyncManager(OkHttpClient(), File(dir, "trakt.json"), TraktConfig("https://hub.example/"), SecureStringCipher(16), { catalogs }, { emptyList() })
        trakt.apiClient = server.url("/")
        // Tokens created now and valid for 86 400 s keep the manager from asking for a refresh, so
        // no refresh request enters the count of five.
        trakt.saveTokens(buildJsonObject { put("access_token", "tok"); put("created_at", System.currentTimeMillis() / 1000); put("expires_in", 86_400) })
        // This is a show episode. Id 1399 drives the TMDB lookup, and the 2 and 5 reappear as the
        // two "number" fields of the history body.
        val episode = VodRef("cat", "1399", "Thrones", null, true, 2, 5, 2011)
        // The lookup answers with Trakt id 1390, which the history post must carry.
        server.enqueue(MockResponse().setBody("""[{"show":{"year":2011,"ids":{"trakt":1390,"tmdb":1399}}}]"""))
        server.enqueue(MockResponse().setResponseCode(201).setBody("{}"))
        RetryDownloadsCoroutine(trakt, episode, true).invokeSuspend()
        assertEquals("/search/tmdb/1399?type=show", server.takeRequest().path)
        val history = server.takeRequest()
        assertEquals("/sync/history", history.path)
        val body = history.body.readUtf8()
        assertTrue(body, body.contains("\"trakt\":1390") && body.contains("\"number\":2") && body.contains("\"number\":5"))
        assertTrue(trakt.isWatched(trakt.watchedFlow.value, episode))

        // Unmarking whose post fails is queued and sent as a removal by the next flush.
        server.enqueue(MockResponse().setResponseCode(503))
        // The removal gets a 503. The local state is still cleared, and the flush below resends
        // the same removal.
        RetryDownloadsCoroutine(trakt, episode, false).invokeSuspend()
        assertEquals("/sync/history/remove", server.takeRequest().path)
        assertFalse(trakt.isWatched(trakt.watchedFlow.value, episode))
        server.enqueue(MockResponse().setResponseCode(201).setBody("{}"))
        trakt.flushPending()
        assertEquals("/sync/history/remove", server.takeRequest().path)

        // A title Trakt does not know is left alone.
        server.enqueue(MockResponse().setBody("[]"))
        // An id that is not a number gets no TMDB lookup; the title is searched instead, and an
        // empty result ends the job without a post.
        RetryDownloadsCoroutine(trakt, VodRef("cat", "x", "Nothing", null, false, null, null, null), true).invokeSuspend()
        assertEquals("/search/movie?query=Nothing", server.takeRequest().path)
        // The five requests are the lookup, the history post, the failed removal, the flushed
        // removal and the title search.
        assertEquals(5, server.requestCount)
    }
}
