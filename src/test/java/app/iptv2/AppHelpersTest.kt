/*
 * Tests pure helpers in AppHelpers. Films and episodes become playable Channels tagged "vod". A
 * source gets a host and a kind label. A guide map becomes what is on now and next per channel.
 * Text is normalised for matching. No server or coroutine is involved.
 */
package app.iptv2

import app.core.Channel
import app.core.NowNext
import app.core.Programme
import app.core.Source
import app.iptv.Addon
import app.iptv.Episode
import app.iptv.M3uFile
import app.iptv.M3uUrl
import app.iptv.SeriesItem
import app.iptv.VodItem
import app.iptv.Xtream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import tv.ixdelio.app.R

class AppHelpersTest {
    @Test
    fun vodAndEpisodesBecomePlayableChannels() {
        val movie = VodItem(42L, "Film", "1", "http://tv.example/movie/u/p/42.mkv", "mkv", "http://img.example/42.jpg", null, null, false, 0L)
        // The id is {list}/movie/{item id}. The third argument becomes the channel's group.
        val channel = AppHelpers.movieToChannel("list-1", movie, "Action")
        assertEquals("list-1/movie/42" to "Film", channel.id to channel.name)
        assertEquals("http://tv.example/movie/u/p/42.mkv", (channel.sources.single() as Source).url)
        assertEquals("http://img.example/42.jpg" to "Action", channel.logo to channel.group)
        // Marked as a film: the player reads the "vod" tag (seek controls, no Live badge).
        assertEquals(listOf("vod"), channel.tags)

        val show = SeriesItem(7L, "Show", "2", "http://img.example/show.jpg", null, null, null, null, null)
        val episode = Episode("e3", 3, 1, "Pilot", "http://tv.example/series/u/p/e3.mp4", "mp4", null, null, null)
        // Episode("e3", 3, 1, …) is shown as "1x3", so its second field is the episode number and
        // its third the season. The name reads series · season x episode, then the title.
        val item: Channel = AppHelpers.buildEpisodeItem("list-1", show, episode, "Show")
        assertEquals("list-1/episode/e3" to "Show · 1x3 Pilot", item.id to item.name)
        // Without its own image an episode shows the series cover.
        assertEquals("http://img.example/show.jpg", item.logo)
        assertEquals("http://tv.example/series/u/p/e3.mp4", (item.sources.single() as Source).url)
        assertEquals(listOf("vod"), item.tags)
    }

    @Test
    fun sourcesAreLabelledWithTheirKindAndHost() {
        // The host drops the port, and the label depends only on the kind of source.
        assertEquals("tv.example", AppHelpers.getSourceHost(Xtream("http://tv.example:8080", "u", "p")))
        assertEquals("addons.example", AppHelpers.getSourceHost(Addon("https://addons.example/manifest.json")))
        assertEquals("lists.example", AppHelpers.getSourceHost(M3uUrl("https://lists.example/a.m3u")))
        // A file has no host, nor has a URL that does not parse.
        assertNull(AppHelpers.getSourceHost(M3uFile.INSTANCE))
        assertNull(AppHelpers.getSourceHost(M3uUrl("not a url")))
        assertEquals(R.string.iptv_kind_addon, AppHelpers.getSourceKindLabel(Addon("https://addons.example/manifest.json")))
        assertEquals(R.string.iptv_kind_file, AppHelpers.getSourceKindLabel(M3uFile.INSTANCE))
    }

    @Test
    fun guideShowsWhatIsOnNowAndNext() {
        val a = Programme("A", 10L, 20L, null, null)
        val b = Programme("B", 20L, 30L, null, null)
        val guide = mapOf("one" to listOf(a, b), "two" to listOf(a))
        // A programme ending exactly now is over; a channel with nothing now or later is left out.
        assertEquals(mapOf("one" to NowNext(b, null, null)), AppHelpers.currentEpgByChannel(20L, guide))
        // At time 5 nothing is on yet, and A is next.
        assertEquals(NowNext(null, a, null), AppHelpers.currentEpgByChannel(5L, guide)["one"])
        // Trims, collapses the tab and spaces into one space, lower-cases, and strips the cedilla
        // from Ç.
        assertEquals("ca va", AppHelpers.normalizeText("  Ça \t Va "))
    }
}
