/*
 * Tests how the film list falls back when fields are missing. A blank name falls back to the
 * stream id, and a missing "name" to "title". A category_ids array stands in for category_id.
 * rating_5based is doubled, and a doubled 0 counts as no rating. An entry without stream_id is
 * dropped, and the URL extension defaults to mp4 when container_extension is absent.
 */
package app.iptv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/** The Xtream film list as ItemMapper reads each entry: name, category and rating fall back as the recovered mapper does. */
class XtreamVodItemTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            // Only the two film actions are answered. Credentials are not checked here.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.queryParameter("action")) {
                "get_vod_categories" -> MockResponse().setBody("""[{"category_id":"7","category_name":"Films"}]""")
                "get_vod_streams" -> MockResponse().setBody("""[{"stream_id":20,"title":"Titled","category_ids":[7],"rating_5based":"4.2"},
                    {"stream_id":21,"name":"","category_id":"7","rating_5based":0},{"name":"No id"}]""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun filmsFallBackToTitleCategoryIdsAndDoubledFivePointRating() = runBlocking {
        val client = XtreamClient::class.java.getDeclaredConstructor(Xtream::class.java, OkHttpClient::class.java, kotlinx.coroutines.CoroutineDispatcher::class.java)
            .newInstance(Xtream(server.url("/player_api.php").toString(), "user", "pw"), OkHttpClient(), Dispatchers.IO)
        // single() shows that all kept films land in category 7, including the one given only
        // through category_ids. The entry with no stream_id is not among the two films.
        val films = client.getVodCategories().single().items.map { it as VodItem }
        // Stream 21 has an empty name, so its id "21" is used as the name.
        assertEquals(listOf("Titled", "21"), films.map { it.name })
        // 4.2 × 2 is 8.4 only within floating-point error, hence the tolerance.
        assertEquals(8.4, films[0].rating!!, 1e-9)
        assertEquals(server.url("/movie/user/pw/20.mp4").toString(), films[0].url)
        assertNull(films[1].rating) // a doubled rating of 0 is no rating
    }
}
