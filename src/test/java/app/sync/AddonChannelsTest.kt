/*
 * Serves an add-on's manifest, channel catalog and stream lookup from a MockWebServer, installs
 * the add-on in a CatalogRepository, loads its channel list the way the IPTV screen does, and
 * plays the single channel through CatalogSyncSource. The dispatcher answers from the routes map
 * and records every request, so the test can check which stream request was made. After the
 * add-on's catalog is removed, the same channel object must fail with NO_SOURCE. The routes must
 * be filled before the repository resolves the manifest, because that step reads them from the
 * server.
 */
package app.sync

import app.core.Channel
import app.core.ChannelGroup
import app.core.FailReason
import app.core.Playable
import app.core.PlaybackException
import app.iptv.IptvContent
import app.media.session.MediaSessionHolder
import app.secure.SecureStringCipher
import app.update.ChannelApi
import app.update.HubConfig
import app.update.MediaResolver
import app.vod.CatalogRepository
import app.vod.ParsedSource
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A channel of an add-on IPTV list plays through the stream its add-on gives for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddonChannelsTest {
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    private val routes = HashMap<String, String>()
    private val asked = ArrayList<String>()

    @After
    fun stop() = server.shutdown()

    @Test
    fun addonChannelPlaysTheStreamItsAddonGives() = runBlocking {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The full path is recorded, query included, so the stream request's query string
                // can be checked after playing.
                asked.add(request.path!!)
                // Routes are keyed by encodedPath, which leaves out the query, so a request such
                // as /addon/stream/channel/a.json?lang=en still matches; any path without a route
                // gets a 404.
                return routes[request.requestUrl!!.encodedPath]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        // Served with an empty hosts array at the root URL the repository is given below.
        routes["/static/catalogs/blocked.json"] = """{"hosts":[]}"""
        routes["/addon/manifest.json"] = """{"ixdelio_addon":1,"id":"demo.tv","name":"Demo TV","version":"1.0",
            "publisher":{"name":"Me","contact":"me@mail.example"},"resources":["catalog","stream"],
            "types":["channel"],"catalogs":[{"type":"channel","id":"tv","name":"TV","live":true}]}"""
        routes["/addon/catalog/channel/tv.json"] = """{"items":[{"id":"a","name":"Alpha","group":"News"}]}"""
        // The stream URL points back at this server; nothing fetches /live/a.m3u8, the test only
        // compares the URI it resolves to.
        routes["/addon/stream/channel/a.json"] = """{"streams":[{"url":"${server.url("/live/a.m3u8")}"}]}"""
        val http = OkHttpClient()
        val repo = CatalogRepository(http, tmp.newFolder(), server.url("/"), null, { null }, SecureStringCipher(16), { false }, {})
        val manifest = server.url("/addon/manifest.json").toString()
        // The cast fails the test unless the manifest URL resolves to a ParsedSource.
        repo.addCatalog((repo.resolveCatalogUrl(manifest, null) as ParsedSource).catalog)

        // The list of the installed add-on, as the IPTV screen loads it.
        val content = MediaSessionHolder(repo, http).loadList("L1", manifest, 1000L) as IptvContent
        // single() also checks that the catalog's one item became exactly one group holding
        // exactly one channel.
        val alpha = (content.live.single() as ChannelGroup).channels.single() as Channel
        val loader = CatalogSyncSource(MediaResolver(ChannelApi(http, HubConfig(server.url("/")))), repo, http)
        val played = load(loader, alpha)
        assertEquals(server.url("/live/a.m3u8").toString(), (played.first as Playable).uri)
        // The loader's second value must be 0 for the add-on's stream.
        assertEquals(0, played.second)
        // Exactly one stream request must be made, and its query must be only the language of the
        // default locale.
        assertEquals(listOf("lang=" + java.util.Locale.getDefault().language), asked.filter { it.startsWith("/addon/stream/") }.map { it.substringAfter('?') })

        // Once the add-on is removed, its channels have nothing to play.
        repo.removeCatalog(repo.catalogs.value.single().id)
        // The channel loaded while the add-on was installed is reused, so only the removal can
        // make this load fail.
        try {
            load(loader, alpha)
            fail("played without its add-on")
        } catch (e: PlaybackException) {
            assertEquals(FailReason.NO_SOURCE, e.reason)
        }
    }

    /**
     * The 0 passed to load is the same for both plays; the result is cast to Pair so its two parts
     * can be checked.
     */
    private suspend fun load(loader: CatalogSyncSource, channel: Channel): Pair<*, *> = loader.load(channel, 0) as Pair<*, *>
}
