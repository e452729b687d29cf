/*
 * Tests MediaSessionHolder.loadList for an add-on list. A CatalogRepository in a temp folder
 * receives the given catalogs, and the list is loaded by manifest URL. Channel ids are prefixed
 * with the list id. A channel's group comes from the item's "group", or otherwise from the catalog
 * entry's name. A missing, disabled or non-live add-on gives IptvException EMPTY without any
 * request to the add-on server.
 */
package app.media.session

import addons2.AddonCatalogEntry
import addons2.AddonInfo
import addons2.AddonPublisher
import app.core.Channel
import app.core.ChannelGroup
import app.iptv.ErrorType
import app.iptv.IptvException
import app.secure.SecureStringCipher
import app.vod.CatalogRepository
import app.vod.VodCatalog
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.HttpUrl.Companion.toHttpUrl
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

/** An add-on IPTV list (kind 2): its channels come from the installed, enabled VOD add-on with that manifest. */
class AddonListSourceTest {
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Every request gets the same two-item body, whatever its path.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                """{"items":[{"id":"a1","name":"Uno","group":"News"},{"id":"b2","name":"Dos"}]}"""
            )
        }
    }

    @After fun stop() = server.shutdown()

    private val http = OkHttpClient()
    private val manifest = "https://addons.example/tv/manifest.json"

    /**
     * Builds an installed VodCatalog whose add-on base URL points at this server's /tv/. Its one
     * catalog entry, "ch" named "Canales", carries the live flag, and the add-on info carries the
     * enabled flag.
     */
    private fun catalog(live: Boolean, enabled: Boolean) = VodCatalog(
        manifest, manifest, "TV", "", "", "", "", emptyList<Any>(), false, emptyMap<String, Any>(), null,
        AddonInfo(
            "tv.addon", AddonPublisher("Pub", "", ""), "1.0", "", enabled, server.url("/tv/").toString(),
            listOf("tv"), listOf("catalog"), listOf(AddonCatalogEntry("tv", "ch", "Canales", false, live, emptyList<Any>())),
            emptyList<Any>(), false, emptyList<Any>(),
        ),
    )

    /**
     * Each call builds its own repository in a new temp folder, so the holders in a test share no
     * state.
     */
    private fun lists(vararg installed: VodCatalog): MediaSessionHolder = runBlocking {
        val repo = CatalogRepository(
            http, tmp.newFolder(), "https://hub.example/".toHttpUrl(), null, { null }, SecureStringCipher(16), { false }, { },
        )
        repo.refreshAll()
        installed.forEach { repo.addCatalog(it) }
        MediaSessionHolder(repo, http)
    }

    @Test fun liveCatalogOfTheInstalledAddonBecomesTheList() = runBlocking {
        val content = lists(catalog(live = true, enabled = true)).loadList("list1", manifest, 1_700_000_000L)!!
        @Suppress("UNCHECKED_CAST")
        val groups = content.live as List<ChannelGroup>
        // a1 carries the group "News". b2 has none and falls under the catalog name "Canales".
        assertEquals(listOf("News", "Canales"), groups.map { it.name })
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("list1/a1"), (groups[0].channels as List<Channel>).map { it.id })
    }

    @Test fun missingDisabledOrNonLiveAddonIsEmpty() = runBlocking {
        for (holder in listOf(lists(), lists(catalog(live = true, enabled = false)), lists(catalog(live = false, enabled = true)))) {
            try {
                holder.loadList("list1", manifest, 0L)
                fail("no add-on list expected")
            } catch (e: IptvException) {
                assertEquals(ErrorType.EMPTY, e.kind)
            }
        }
        // None of the three holders contacted the add-on server.
        assertEquals(0, server.requestCount)
    }
}
