/*
 * Tests MediaResolver.load against a dispatcher-driven MockWebServer playing the hub's resolve
 * endpoint, which answers by path: 451 for "blocked", a URL with a header for "ok", 500 for
 * anything else. load tries the channel's sources from the given start index and returns the first
 * playable one with its index; when none works it throws a PlaybackException carrying the
 * highest-ranked failure it met.
 */
package app.update

import app.core.Channel
import app.core.FailReason
import app.core.MediaType
import app.core.PlaybackException
import app.core.Source
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** Source selection: hub-resolved sources, failure ranking, and credentials moved into a header. */
class MediaResolverTest {
    private val server = MockWebServer().apply {
        // The dispatcher answers by path, so the order of requests does not matter, unlike a
        // response queue.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/api/channels/resolve/blocked" -> MockResponse().setResponseCode(451)
                "/api/channels/resolve/ok" -> MockResponse().setBody(
                    """{"url":"http://u:p@${hostName}:${port}/s.m3u8","headers":{"X-A":"1"}}""")
                else -> MockResponse().setResponseCode(500)
            }
        }
        start()
    }
    private val resolver = MediaResolver(ChannelApi(OkHttpClient(), HubConfig(server.url("/"))))

    @After
    fun close() = server.shutdown()

    private fun channel(vararg sources: Source) =
        Channel("c1", "Uno", MediaType.TV, "ES", "General", sources.toList(), null, null, false, 1, emptyList<String>(), null)

    /**
     * A resolver-kind source with no URL, only the locator id, plus the header X-B.
     */
    private fun hub(id: String) = Source("resolver", null, id, mapOf("X-B" to "2"), null, emptyList<Any>(), 2)

    @Test
    fun blockedHubSourceFailsOverToTheNextResolvedOne() = runBlocking {
        val (playable, index) = resolver.load(channel(hub("blocked"), hub("ok")), 0)
        // The blocked first source is skipped, so the result comes from index 1.
        assertEquals(1, index)
        // The user and password are dropped from the URI and moved into a Basic Authorization
        // header, merged with the source's X-B and the hub's X-A; the .m3u8 path gives the HLS
        // MIME type.
        assertEquals("http://${server.hostName}:${server.port}/s.m3u8", playable.uri)
        assertEquals("application/x-mpegURL", playable.mimeType)
        assertEquals(mapOf("X-B" to "2", "X-A" to "1", "Authorization" to "Basic dTpw"), playable.headers)
    }

    @Test
    fun keepsTheHighestRankedFailure() = runBlocking {
        // A hub error 500 fails as TOKEN_FAILED, a 451 as GEO_BLOCKED, which ranks first.
        try {
            resolver.load(channel(hub("broken"), hub("blocked")), 0)
            fail()
        } catch (e: PlaybackException) {
            assertEquals(FailReason.GEO_BLOCKED, e.reason)
        }
        // A kind this build cannot play yields nothing: NO_SOURCE.
        try {
            // An smb source alone: no source can be played, so the reason is NO_SOURCE.
            resolver.load(channel(Source("smb", "smb://x/y", null, emptyMap<String, String>(), null, emptyList<Any>(), 0)), 0)
            fail()
        } catch (e: PlaybackException) {
            assertEquals(FailReason.NO_SOURCE, e.reason)
        }
    }
}
