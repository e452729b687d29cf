/*
 * Tests ChannelApi and EpgCache against a MockWebServer that answers queued responses in order.
 * Each test enqueues answers and then inspects recorded paths and request counts, so the queued
 * answers must line up with the calls that actually reach the server. The EPG tests check that
 * refreshes are throttled, that pages are saved to a temp file a new cache reloads, and that a
 * missing guide is remembered so it is not asked for again.
 */
package app.update

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** Channel lists, stream resolving and the EPG cache against a local stand-in of the hub. */
class HubApiTest {
    private val server = MockWebServer().apply { start() }
    /**
     * The hub base URL is the mock server's root, so every request path asserted below is relative
     * to it.
     */
    private val api = ChannelApi(OkHttpClient(), HubConfig(server.url("/")))
    private val dir: File = Files.createTempDirectory("epg").toFile()

    @After
    fun stop() {
        server.shutdown()
        dir.deleteRecursively()
    }

    /**
     * Queues one response for the next request; answers are consumed in the order they were
     * queued.
     */
    private fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun tvChannelsOfARegion() = runBlocking {
        answer(200, """{"groups":[{"name":"TDT","channels":[{"id":"la1","name":"La 1"}]}]}""")
        val list = api.fetchTvChannels("es")
        // The region is sent upper-cased as a query parameter: "es" becomes "ES".
        assertEquals("/api/channels/tv?region=ES", server.takeRequest().path)
        assertEquals("la1", ((list.groups.single() as HubGroup).channels.single() as HubChannel).id)
    }

    @Test
    fun resolvingSendsEachLocatorPartAndNeedsAnHttpUrl() = runBlocking {
        answer(200, """{"url":"https://cdn.example/live.m3u8","headers":{"Referer":"https://tv.example/"}}""")
        val resolved = api.resolveChannel("rtve/la1")
        // The locator "rtve/la1" is appended to the resolve path with its slash kept, one path
        // segment per part.
        assertEquals("/api/channels/resolve/rtve/la1", server.takeRequest().path)
        assertEquals("https://tv.example/", resolved.headers["Referer"])
        // A 200 whose url is not http or https is turned into an HttpException with status 502
        // instead of a result.
        answer(200, """{"url":"rtmp://cdn.example/live"}""")
        try {
            api.resolveChannel("x")
            fail("a non-http url was accepted")
        } catch (e: HttpException) {
            assertEquals(502, e.statusCode)
        }
        answer(404, "")
        try {
            api.resolveChannel("gone")
            fail("a 404 was accepted")
        } catch (e: HttpException) {
            assertEquals(404, e.statusCode)
        }
    }

    @Test
    fun epgNowIsFetchedOncePerMinuteAndKeptOnDisk() = runBlocking {
        // end is one hour ahead in epoch seconds, so the programme is still current when the
        // restarted cache purges expired entries.
        val end = System.currentTimeMillis() / 1000 + 3600
        answer(200, """{"at":1,"channels":{
            "la1":{"now":{"title":"Telediario","start":1,"end":$end},
                   "attribution":{"text":"Guía","url":"http://insecure.example"}},
            "empty":{}}}""")
        val file = File(dir, "epg-now.json")
        val cache = EpgCache(api, file)
        cache.refresh()
        // The second refresh falls within the same minute, so it makes no request and the count
        // below stays at 1.
        cache.refresh()
        assertEquals(1, server.requestCount)
        val page = cache.pagesFlow.value["la1"]!!
        assertEquals("Telediario", page.now.title)
        // Only https sources are kept; channels with neither now nor next are dropped.
        assertNull(page.attribution)
        assertEquals(setOf("la1"), cache.pagesFlow.value.keys)
        assertTrue(file.isFile)

        // A new cache over the same file loads the saved pages, so after purgeExpired la1 is still
        // there without any further request.
        val restarted = EpgCache(api, file)
        restarted.purgeExpired()
        assertEquals("Telediario", restarted.pagesFlow.value["la1"]!!.now.title)
    }

    @Test
    fun channelGuideSortsProgrammesAndRemembersAMissingGuide() = runBlocking {
        answer(200, """{"events":[{"title":"b","start":20,"end":30},{"title":"a","start":10,"end":20}]}""")
        // A null file gives a cache with no disk copy.
        val cache = EpgCache(api, null)
        // Events arrive with start 20 before start 10; the cache returns them sorted by start, so
        // "a" comes first.
        assertEquals(listOf("a", "b"), cache.loadCategories("la1").map { it.title })
        assertEquals("/api/epg/channel/la1", server.takeRequest().path)
        answer(404, "")
        assertTrue(cache.loadCategories("nothing").isEmpty())
        // The 404 is cached, so asking again does not reach the hub.
        assertTrue(cache.loadCategories("nothing").isEmpty())
        // One request for la1 and one for the 404; the repeated lookup of the missing guide adds
        // none.
        assertEquals(2, server.requestCount)
    }
}
