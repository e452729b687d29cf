/*
 * Tests PlaylistRepository end to end against a MockWebServer that serves bodies from a map.
 * Xtream API calls are keyed by their action query parameter and every other request by its path.
 * Lists are added, then refreshed into live groups, VOD, series, catchup windows and guide URLs,
 * and the guide is loaded from those URLs. The repository saves its list table and selection in a
 * temp directory, so a second instance on the same directory reads them back. The clock and the id
 * generator are injected, so list ids run id0, id1 and so on in the order they are made.
 */
package app.iptv

import app.core.Channel
import app.core.ChannelGroup
import app.core.Source
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class PlaylistRepositoryTest {
    private val server = MockWebServer()
    /**
     * Filled by each test before its requests; a missing key gives a 404.
     */
    private val bodies = mutableMapOf<String, String>()
    private val dir: File = Files.createTempDirectory("iptv").toFile()
    private var nextId = 0

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // Xtream calls share one path and differ only by action, so the action decides
                // whenever it is present.
                val key = url.queryParameter("action") ?: url.encodedPath
                // as a plain static host answers: Last-Modified, no Cache-Control
                return bodies[key]?.let { MockResponse().setBody(it).setHeader("Last-Modified", "Tue, 14 Nov 2023 22:00:00 GMT") }
                    ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    @After
    fun stop() {
        server.shutdown()
        dir.deleteRecursively()
    }

    /**
     * The clock is NOW seconds given in milliseconds. Ids come from the test's own counter, so a
     * second repository keeps counting instead of starting again.
     */
    private fun repository() = PlaylistRepository(OkHttpClient(), dir, null, Dispatchers.IO, { NOW * 1000 }, { "id" + nextId++ })

    /**
     * Only the programme for one.es matches a playlist tvg-id; the one for other must stay out of
     * the loaded guide.
     */
    private val guide = """<?xml version="1.0"?><tv><channel id="one.es"><display-name>Uno</display-name></channel>
        <programme channel="one.es" start="20231114220000 +0000" stop="20231114230000 +0000"><title>News</title></programme>
        <programme channel="other" start="20231114220000 +0000" stop="20231114230000 +0000"><title>Skip</title></programme></tv>"""

    @Test
    fun m3uListIsAddedLoadedWithItsGuideAndKeptAcrossRestarts() = runBlocking {
        bodies["/list.m3u"] = """#EXTM3U x-tvg-url="${server.url("/guide.xml")}"
            #EXTINF:-1 tvg-id="one.es" tvg-chno="7" group-title="News",One
            http://tv.example/one.m3u8
            #EXTINF:-1 tvg-id="one.es" group-title="News",One backup
            http://tv.example/one-b.ts
            #EXTINF:-1 group-title="News",Not playable
            rtmp://tv.example/x
            #EXTINF:-1 group-title="Music" catchup="shift" catchup-days="2",Two
            https://tv.example/two.mpd
            """.trimIndent()
        bodies["/guide.xml"] = guide
        val repo = repository()

        // The name is blank and the URL has padding: the URL is trimmed and the name falls back to
        // its host.
        val list = repo.addList(" ", M3uUrl(" ${server.url("/list.m3u")} "), null)
        assertEquals(server.url("/list.m3u").host, list.name) // no name given: the host
        // Adding the first list selects it.
        assertEquals("id0", repo.selectedId.value)

        val content = repo.refresh(list)
        // the rtmp-only channel is dropped; the two "one.es" lines are one channel with two sources
        assertEquals(listOf("News", "Music"), content.live.map { it as ChannelGroup }.map { it.name })
        val one = (content.live[0] as ChannelGroup).channels.single() as Channel
        // The expected id joins the list id, the lowercased group and the tvg-id with its dot
        // turned into a dash: id0, News and one.es give id0/news/one-es.
        assertEquals("id0/news/one-es", one.id)
        assertEquals(7, one.number)
        // The .m3u8 source is typed hls and the .ts one plain url.
        assertEquals(listOf("hls", "url"), one.sources.map { (it as Source).kind })
        val two = (content.live[1] as ChannelGroup).channels.single() as Channel
        assertEquals(2, (content.catchup[two.id] as Catchup).days)
        // The x-tvg-url attribute on the #EXTM3U line becomes the guide address.
        assertEquals(listOf(server.url("/guide.xml").toString()), content.epgUrls)

        val epg = repo.loadEpg(content)
        assertEquals(setOf("one.es"), epg.keys)
        assertEquals("News", epg.getValue("one.es").single().title)

        // a new repository reads the saved table back, selection included
        val reopened = repository()
        // The reopened instance holds an equal list, read from the directory.
        assertEquals(listOf(list), reopened.lists.value)
        assertEquals("id0", reopened.selectedId.value)
    }

    @Test
    fun refreshReadsAChangedM3uPastTheHttpCache() = runBlocking {
        // A 1 MiB disk cache (1 shl 20 bytes). With Last-Modified and no Cache-Control, OkHttp may
        // treat a stored response as heuristically fresh, so refresh has to get past it.
        val http = OkHttpClient.Builder().cache(Cache(File(dir, "http"), 1L shl 20)).build()
        val repo = PlaylistRepository(http, dir, null, Dispatchers.IO, { NOW * 1000 }, { "id" + nextId++ })
        bodies["/list.m3u"] = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://tv.example/one.m3u8\n"
        val list = repo.addList("Home", M3uUrl(server.url("/list.m3u").toString()), null)
        repo.refresh(list)
        bodies["/list.m3u"] = "#EXTM3U\n#EXTINF:-1 group-title=\"Music\",Two\nhttp://tv.example/two.m3u8\n"
        // The second refresh must return the changed body, not the cached first one.
        assertEquals("Music", (repo.refresh(list).live.single() as ChannelGroup).name)
    }

    @Test
    fun xtreamListLoadsLiveMoviesSeriesAndTheGuideAddress() = runBlocking {
        // auth 1 is a valid login; the live URL checked below ends in .ts, the only output format
        // listed here.
        bodies["/player_api.php"] = """{"user_info":{"auth":1,"status":"Active","allowed_output_formats":["ts"]},"server_info":{}}"""
        bodies["get_live_categories"] = """[{"category_id":"1","category_name":"News"}]"""
        bodies["get_live_streams"] = """[{"stream_id":10,"name":"One","epg_channel_id":"one.es","category_id":"1","tv_archive":1,"tv_archive_duration":3}]"""
        bodies["get_vod_categories"] = """[{"category_id":"7","category_name":"Films"}]"""
        bodies["get_vod_streams"] = """[{"stream_id":20,"name":"Film","category_id":"7"}]"""
        // no series: a failed catalog (404) gives an empty list rather than failing the refresh
        bodies["/xmltv.php"] = guide
        val repo = repository()

        // The server address and the username are trimmed when the list is stored.
        val list = repo.addList("Home", Xtream(" " + server.url("/").toString(), " user ", "pw"), null)
        assertEquals("user", (list.source as Xtream).username)

        val content = repo.refresh(list)
        val one = (content.live.single() as ChannelGroup).channels.single() as Channel
        // Live URLs take the form server/live/username/password/stream_id.ts.
        assertEquals(server.url("/live/user/pw/10.ts").toString(), (one.sources.single() as Source).url)
        assertEquals(1, content.vod.size)
        assertTrue(content.series.isEmpty())
        // tv_archive_duration 3 becomes a three-day catchup window.
        assertEquals(3, (content.catchup[one.id] as Catchup).days)
        // The guide is xmltv.php with the credentials as query parameters.
        assertEquals(listOf(server.url("/xmltv.php?username=user&password=pw").toString()), content.epgUrls)
        assertEquals("News", repo.loadEpg(content).getValue("one.es").single().title)
    }

    @Test
    fun badInputAndFailuresAreReportedAndRemovalMovesTheSelection() = runBlocking {
        val repo = repository()
        // Each of these is rejected by addList with FORMAT: an unparseable URL, a blank username
        // and a blank file text.
        expect(ErrorType.FORMAT) { repo.addList("x", M3uUrl("not a url"), null) }
        expect(ErrorType.FORMAT) { repo.addList("x", Xtream("http://h.example", " ", "pw"), null) }
        expect(ErrorType.FORMAT) { repo.addList("x", M3uFile.INSTANCE, "  ") }

        // Adding succeeds; the ftp entry is only judged at refresh.
        val file = repo.addList("Mine", M3uFile.INSTANCE, "#EXTM3U\n#EXTINF:-1,Only\nftp://x/y\n")
        // nothing playable in the file
        expect(ErrorType.EMPTY) { repo.refresh(file) }
        val missing = repo.addList("Gone", M3uUrl(server.url("/missing.m3u").toString()), null)
        // The server's 404 for missing.m3u comes out as HTTP.
        expect(ErrorType.HTTP) { repo.refresh(missing) }
        // auth 0 makes the Xtream login fail with AUTH at refresh.
        bodies["/player_api.php"] = """{"user_info":{"auth":0}}"""
        val denied = repo.addList("Denied", Xtream(server.url("/").toString(), "u", "p"), null)
        expect(ErrorType.AUTH) { repo.refresh(denied) }

        // Each add selects the new list, so the last list added is the selected one.
        assertEquals(denied.id, repo.selectedId.value)
        repo.remove(denied.id)
        // Removing the selected list moves the selection to a remaining list, here Mine, whose
        // directory named by its id still exists.
        assertEquals(file.id, repo.selectedId.value)
        assertTrue(File(dir, file.id).isDirectory)
        repo.remove(file.id)
        repo.remove(missing.id)
        // With every list removed the selection is null, and the directory of a removed list is
        // deleted.
        assertNull(repo.selectedId.value)
        assertTrue(!File(dir, file.id).exists())
    }

    /**
     * Fails unless the block throws an IptvException of exactly this kind; any other exception
     * propagates.
     */
    private suspend fun expect(kind: ErrorType, block: suspend () -> Unit) {
        try {
            block()
            fail("expected $kind")
        } catch (e: IptvException) {
            assertSame(kind, e.kind)
        }
    }

    private companion object {
        const val NOW = 1700000000L // 2023-11-14 22:13:20 UTC
    }
}
