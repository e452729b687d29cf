/*
 * Tests the add-on path against a MockWebServer. A manifest is fetched and parsed, then an
 * AddonSource lists and looks up movie titles, and a GuideLoader pages through the channel catalog
 * and loads the guides. The server's dispatcher answers from the shared bodies map, so each test
 * first stores the JSON each request path should get, and anything not stored answers 404.
 * manifest() has to run first, because it stores the manifest body and returns the AddonInfo that
 * the other calls take. The last test parses a repository list and checks how failed fetches and
 * parses are reported.
 */
package addons2

import app.core.Channel
import app.core.ChannelGroup
import app.core.Programme
import app.core.Source
import app.iptv.ErrorType
import app.iptv.IptvException
import app.vod.Credentials
import app.vod.SourceErrorReason
import app.vod.SourceException
import app.vod.VodTitle
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class AddonJobTest {
    private val server = MockWebServer()
    /**
     * Response bodies keyed by encoded path, plus "?skip=N" when the request carries a skip
     * parameter. The dispatcher reads the map on each request, so a test can change entries
     * between calls.
     */
    private val bodies = mutableMapOf<String, String>()
    private val fetcher = AddonFetcher(OkHttpClient())

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // Only the skip parameter becomes part of the key; any other query parameter is
                // dropped. A request for the tv catalog with skip=2 looks up
                // "/addon/catalog/channel/tv.json?skip=2", and without skip the bare path is used.
                val key = url.encodedPath + (url.queryParameter("skip")?.let { "?skip=$it" } ?: "")
                // A key with no body answers 404, which is how the tests leave out a guide or a
                // catalog.
                return bodies[key]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        // The server starts in the constructor so that server.url() works in the helpers and in
        // every test. JUnit 4 builds a new instance for each test, so each test gets its own
        // server and map.
        server.start()
    }

    @After
    fun stop() = server.shutdown()

    private fun manifest(): AddonInfo {
        // The manifest carries the ixdelio_addon marker that parseManifest insists on, a
        // mixed-case id, a movie catalog with a genre filter and a live channel catalog.
        bodies["/addon/manifest.json"] = """{"ixdelio_addon":1,"id":"Demo.Addon","name":"Demo","version":"1.0",
            "publisher":{"name":"Me","contact":"me@mail.example"},"resources":["catalog","meta","stream","live"],
            "types":["movie","channel"],"catalogs":[
              {"type":"movie","id":"top","name":"Top","filters":[{"key":"genre","options":["Drama","Comedy"]}]},
              {"type":"channel","id":"tv","name":"TV","live":true}]}"""
        val url = server.url("/addon/manifest.json").toString()
        // The manifest's own URL is passed along, and the first test expects the add-on's base to
        // be that URL's folder.
        return ManifestParser.parseManifest(AddonFetcher.fetchJson(fetcher, server.url("/addon/manifest.json")), url).addon
    }

    @Test
    fun manifestCatalogAndChannelGuide() = runBlocking {
        val info = manifest()
        // The id is given in mixed case in the manifest and is expected back in lower case.
        assertEquals("demo.addon", info.addonId)
        assertEquals(server.url("/addon/").toString(), info.base)

        // a movie catalog page
        bodies["/addon/catalog/movie/top.json"] = """{"metas":[{"id":"m1","name":"First","year":1999},{"id":"m2","name":"Second"}]}"""
        // An empty page at skip=2, the offset after the first page's two titles, ends any further
        // paging.
        bodies["/addon/catalog/movie/top.json?skip=2"] = """{"metas":[]}"""
        val source = AddonSource(info, false, fetcher, emptyMap<String, String>(), "en")
        // one catalog: its categories are the options of its first filter
        assertEquals(listOf("Drama", "Comedy"), source.listCatalogs(Credentials.MOVIES))
        val titles = source.listForSource(Credentials.MOVIES, "", "", 30, 0).map { it as VodTitle }
        assertEquals(listOf("First", "Second"), titles.map { it.title })
        // findTitle looks a title up by id and gives back the year from its catalog entry, 1999
        // for m1.
        assertEquals(1999, source.findTitle(Credentials.MOVIES, "m1").year)

        // the channel catalog, paged until a page brings nothing new, then one guide per channel
        bodies["/addon/catalog/channel/tv.json"] = """{"items":[{"id":"b","name":"Beta","group":"News","number":2},{"id":"a","name":"Alpha","group":"News"}]}"""
        // Page two repeats only Alpha, so it brings nothing new and paging stops there.
        bodies["/addon/catalog/channel/tv.json?skip=2"] = """{"items":[{"id":"a","name":"Alpha","group":"News"}]}"""
        // The first programme ends before it starts; the test expects only the well-formed "Show"
        // to remain.
        bodies["/addon/epg/a.json"] = """{"programmes":[{"start":200,"end":100,"title":"Backwards"},{"start":100,"end":200,"title":"Show","description":"About"}]}"""
        // The assertions below show "L1" coming back as the prefix of channel ids and "demo.addon"
        // as the first element of each source id.
        val content = GuideLoader(info, fetcher, "en", emptyMap(), "L1", "demo.addon", 1000L).load()
        val group = content.live.single() as ChannelGroup
        assertEquals("News", group.name)
        val channels = group.channels.map { it as Channel }
        // Beta is listed first with number 2, yet Alpha comes first, and Alpha, delivered on both
        // pages, appears once.
        assertEquals(listOf("Alpha", "Beta"), channels.map { it.name })
        assertEquals("L1/a", channels[0].id)
        // A channel's single source id is a JSON array of the add-on id and the bare channel id.
        assertEquals("""["demo.addon","a"]""", (channels[0].sources.single() as Source).id)
        // channel b has no guide (404): it is left out, the rest stays
        assertEquals(setOf("a"), content.epg.keys)
        // Guides are keyed by the bare channel id "a", not by the prefixed "L1/a".
        val show = (content.epg["a"] as List<*>).single() as Programme
        assertEquals("Show", show.title)
        // The programme's description field is expected to come back as its summary.
        assertEquals("About", show.summary)
    }

    @Test
    fun xmltvGuideReplacesPerChannelGuidesAndErrorsAreReported() = runBlocking {
        val info = manifest()
        // With an xmltv field in the catalog, the loader is expected to return that file's URL,
        // resolved against the add-on base, and to load no per-channel guides.
        bodies["/addon/catalog/channel/tv.json"] = """{"xmltv":"guide.xml","items":[{"id":"a","name":"Alpha"}]}"""
        // The first page holds one item, so the next page is asked for at skip=1 and comes back
        // empty.
        bodies["/addon/catalog/channel/tv.json?skip=1"] = """{"items":[]}"""
        val content = GuideLoader(info, fetcher, "en", emptyMap(), "L1", "demo.addon", 1000L).load()
        assertEquals(listOf(server.url("/addon/guide.xml").toString()), content.epgUrls)
        assertEquals("TV", (content.live.single() as ChannelGroup).name) // no group: the catalog name
        assertTrue(content.epg.isEmpty())

        // an HTTP failure of the catalog is a format error of the list
        bodies.remove("/addon/catalog/channel/tv.json")
        try {
            GuideLoader(info, fetcher, "en", emptyMap(), "L1", "demo.addon", 1000L).load()
            fail()
        } catch (e: IptvException) {
            assertSame(ErrorType.FORMAT, e.kind)
        }
        // a manifest without the marker is refused
        try {
            ManifestParser.parseManifest("""{"id":"x"}""", server.url("/m.json").toString())
            fail()
        } catch (e: SourceException) {
            assertSame(SourceErrorReason.UNSUPPORTED, e.reason)
        }
    }

    @Test
    fun repositoryListsEachTrustedAddonOnce() {
        // The list has four entries: a relative manifest, the same manifest written with a leading
        // "./", one on plain http at another host, and one with no name. Only the first is
        // expected to remain.
        bodies["/repo.json"] = """{"ixdelio_addon_repo":1,"id":"my.repo","name":"Repo","publisher":{"name":"Me","contact":"https://me.example"},
            "addons":[{"manifest":"a/manifest.json","name":"A","types":["movie","music"],"live":true},
              {"manifest":"./a/manifest.json","name":"A again"},
              {"manifest":"http://public.example/m.json","name":"Public http"},
              {"manifest":"b/manifest.json"}]}"""
        val url = server.url("/repo.json")
        // The relative manifest path is resolved against the repository's URL, so
        // "a/manifest.json" becomes /a/manifest.json on the mock server.
        val repo = ManifestParser.parseRepository(AddonFetcher.fetchJson(fetcher, url), url.toString())
        val entry = repo.addons.single() as AddonRepoEntry
        assertEquals(server.url("/a/manifest.json").toString(), entry.manifest)
        // Of the listed types "movie" and "music", only "movie" is expected to stay.
        assertEquals(listOf("movie"), entry.types)
        assertTrue(entry.live)
        try {
            // The dispatcher answers this path with 404, which is expected to surface as a
            // SourceException with reason HTTP.
            AddonFetcher.fetchJson(fetcher, server.url("/missing.json"))
            fail()
        } catch (e: SourceException) {
            assertSame(SourceErrorReason.HTTP, e.reason)
        }
    }
}
