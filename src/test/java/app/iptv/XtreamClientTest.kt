/*
 * Tests XtreamClient against a MockWebServer dispatcher that plays an Xtream player_api endpoint.
 * The dispatcher checks the credentials in the query and answers by the "action" parameter from
 * the bodies map, with one status for every answer. Login maps user_info and server_info onto
 * account fields. Live, film and series lists are grouped by category, with stream URLs built from
 * the server root, the credentials and the id. Failures map to AUTH, HTTP or FORMAT.
 */
package app.iptv

import app.core.MediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

class XtreamClientTest {
    private val server = MockWebServer()
    /**
     * Response bodies keyed by the "action" query parameter. The null key serves a request with no
     * action, which is what login sends.
     */
    private val bodies = mutableMapOf<String?, String>()
    /**
     * The status for every answered body. rejectedAccountsAndHttpErrors sets it to 500 last.
     */
    private var status = 200

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // Wrong credentials get a 403 before any body lookup.
                if (url.queryParameter("username") != "user" || url.queryParameter("password") != "pw") return MockResponse().setResponseCode(403)
                // An action with no stored body gets a 404.
                val body = bodies[url.queryParameter("action")] ?: return MockResponse().setResponseCode(404)
                return MockResponse().setResponseCode(status).setBody(body)
            }
        }
        server.start()
    }

    @After
    fun stop() = server.shutdown()

    // The constructor is internal to the app module, so the test builds the client through reflection.
    private fun client(password: String = "pw"): XtreamClient =
        XtreamClient::class.java.getDeclaredConstructor(Xtream::class.java, OkHttpClient::class.java, kotlinx.coroutines.CoroutineDispatcher::class.java)
            .newInstance(Xtream(server.url("/player_api.php").toString(), "user", password), OkHttpClient(), Dispatchers.IO)

    @Test
    fun accountCategoriesLiveMoviesSeriesAndSeriesInfo() = runBlocking {
        // Values arrive as mixed strings and numbers. "1893456000" becomes a Long, "2" becomes an
        // Int, "0" in is_trial becomes false, and the format names are lower-cased.
        bodies[null] = """{"user_info":{"auth":1,"status":"Active","exp_date":"1893456000","is_trial":"0","max_connections":"2",
            "active_cons":0,"allowed_output_formats":["M3U8","ts"]},"server_info":{"timezone":"Europe/Madrid","timestamp_now":1700000000}}"""
        bodies["get_live_categories"] = """[{"category_id":"1","category_name":"News"},{"category_id":"2","category_name":"Empty"}]"""
        bodies["get_live_streams"] = """[{"stream_id":10,"name":"One","num":5,"stream_icon":"http://i.example/1.png","epg_channel_id":"one.es",
            "category_id":"1","stream_type":"live","tv_archive":1,"tv_archive_duration":3},
            {"stream_id":"11","name":"Radio","category_id":"9","stream_type":"radio_streams","stream_icon":"ftp://x"}]"""
        bodies["get_vod_categories"] = """[{"category_id":"7","category_name":"Films"}]"""
        bodies["get_vod_streams"] = """[{"stream_id":20,"name":"Film","category_id":"7","container_extension":"mkv","rating":"7.5"},
            {"stream_id":21,"name":"Loose","category_id":"99"}]"""
        bodies["get_series_categories"] = """[{"category_id":"3","category_name":"Shows"}]"""
        bodies["get_series"] = """[{"series_id":30,"name":"Show","category_id":"3","rating_5based":4}]"""
        bodies["get_series_info"] = """{"info":{"name":"Show","plot":"Plot"},"seasons":[{"season_number":1,"name":"One"}],
            "episodes":{"1":[{"id":"301","episode_num":2,"title":"B","container_extension":"mp4"},{"id":"300","episode_num":1,"title":"A"}],
            "2":[{"id":"310","episode_num":1,"container_extension":"mkv","info":{"name":"C","duration_secs":60}}]}}"""
        val xtream = client()

        val account = xtream.login()
        assertEquals("Active", account.status)
        assertEquals(1893456000L, account.expires)
        assertFalse(account.trial)
        assertEquals(2, account.maxConnections)
        assertEquals(listOf("m3u8", "ts"), account.allowedFormats)
        assertEquals("Europe/Madrid", account.serverTimezone)

        // The first argument becomes the id prefix, as in "L/live/10". The second is the file
        // extension of the stream URL.
        val live = xtream.getLiveStreams("L", "m3u8")
        // "Empty" has no streams, so it is dropped. Radio's category 9 is unknown, so it goes
        // under "Sin categoría", which comes after the known groups here.
        assertEquals(listOf("News", "Sin categoría"), live.groups.map { (it as app.core.ChannelGroup).name })
        val one = (live.groups[0] as app.core.ChannelGroup).channels[0] as app.core.Channel
        assertEquals("L/live/10", one.id)
        assertEquals(5, one.number)
        assertEquals("one.es", one.epg)
        val source = one.sources[0] as app.core.Source
        assertEquals("hls", source.kind)
        // The /player_api.php path is dropped and /live/user/pw/{id}.{ext} is built from the
        // server root. An ext of m3u8 gives the "hls" kind.
        assertEquals(server.url("/live/user/pw/10.m3u8").toString(), source.url)
        val radio = (live.groups[1] as app.core.ChannelGroup).channels[0] as app.core.Channel
        // stream_type "radio_streams" gives RADIO. The string stream_id "11" is read like the
        // numeric 10.
        assertSame(MediaType.RADIO, radio.kind)
        assertNull(radio.logo) // not an http(s) address
        // tv_archive 1 with tv_archive_duration 3 gives three days of catch-up. Radio has no
        // tv_archive, so it gets no entry.
        assertEquals(3, (live.catchup["L/live/10"] as Catchup).days)
        assertNull(live.catchup["L/live/11"])

        val movies = xtream.getVodCategories()
        // items of unknown categories go first, under "Sin categoría"
        assertEquals(listOf(null, "7"), movies.map { it.id })
        val film = movies[1].items[0] as VodItem
        assertEquals(server.url("/movie/user/pw/20.mkv").toString(), film.url)
        // The film URL takes container_extension "mkv", and the string rating "7.5" is parsed as a
        // number.
        assertEquals(7.5, film.rating!!, 0.0)

        val series = xtream.getSeriesCategories()
        // The series has only rating_5based: 4, and it is doubled to 8.0 on the 10-point scale.
        assertEquals(8.0, (series[0].items[0] as SeriesItem).rating!!, 0.0)

        val info = xtream.getSeriesInfo(30)
        assertEquals("Plot", info.series.plot)
        // Season 2 has no entry in "seasons" but has episodes, so it still appears and gets the
        // generated name "Temporada 2".
        assertEquals(listOf(1, 2), info.seasons.map { (it as Season).number })
        val first = info.seasons[0] as Season
        assertEquals("One", first.name)
        // Episodes are ordered by episode_num: A (1) before B (2), even though B is listed first.
        assertEquals(listOf("A", "B"), first.episodes.map { it.title })
        val second = info.seasons[1] as Season
        assertEquals("Temporada 2", second.name)
        // With no top-level title, the title and duration come from the episode's "info" object.
        assertEquals("C", second.episodes[0].title)
        assertEquals(60, second.episodes[0].durationSecs)
        assertTrue(second.episodes[0].url.endsWith("/series/user/pw/310.mkv"))
    }

    @Test
    fun rejectedAccountsAndHttpErrors() = runBlocking {
        // auth 1 with status "Expired" is refused as AUTH, and so is auth 0.
        bodies[null] = """{"user_info":{"auth":1,"status":"Expired"}}"""
        expect(ErrorType.AUTH) { client().login() }
        bodies[null] = """{"user_info":{"auth":0,"message":"bad login"}}"""
        expect(ErrorType.AUTH) { client().login() }
        // The 403 from the dispatcher maps to AUTH, not HTTP.
        expect(ErrorType.AUTH) { client(password = "wrong").login() } // HTTP 403
        // A fresh test instance has no get_vod_categories body, so the dispatcher answers 404.
        expect(ErrorType.HTTP) { client().getVodCategories() } // 404
        bodies["get_series_info"] = "[]"
        // get_series_info must be an object, so an array is FORMAT.
        expect(ErrorType.FORMAT) { client().getSeriesInfo(1) }
        status = 500
        // A 500 with a valid login body is still HTTP.
        expect(ErrorType.HTTP) { client().login() }
    }

    private suspend fun expect(kind: ErrorType, block: suspend () -> Unit) {
        try {
            block()
            fail("expected $kind")
        } catch (e: IptvException) {
            assertSame(kind, e.kind)
        }
    }
}
