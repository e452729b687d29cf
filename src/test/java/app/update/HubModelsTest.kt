/*
 * Decodes hub and update-manifest JSON with a lenient Json instance and checks defaults, derived
 * fields and the checksum rule on the resulting models. The catalogue test goes one step further
 * and converts a decoded list with toCatalog to see how a channel whose only usable source is a
 * web page is represented. Release tests cover the required fields, whose absence raises
 * MissingFieldException, and the exact format isChecksumValid demands.
 */
package app.update

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The hub's and the update manifest's wire models as the app decodes them. */
class HubModelsTest {
    /**
     * ignoreUnknownKeys lets fields such as the top-level "extra" pass; without it the first
     * decode would throw.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun channelListDecodesWithDefaultsForMissingFields() {
        val list = json.decodeFromString(HubList.serializer(), """
            {"groups":[{"name":"Nacionales","channels":[
              {"id":"la1","name":"La 1","sources":[{"kind":"hls","url":"https://cdn.example/la1.m3u8"}]},
              {"id":"radio3","name":"Radio 3","geo":true}
            ]}],"aliases":{"tve1":"la1"},"extra":1}""")
        val group = list.groups.single() as HubGroup
        assertEquals("Nacionales", group.name)
        val first = group.channels[0] as HubChannel
        val second = group.channels[1] as HubChannel
        assertEquals("https://cdn.example/la1.m3u8", (first.sources.single() as app.core.Source).url)
        // geo missing on the first channel defaults to false, while the second's explicit true is
        // kept.
        assertFalse(first.geo)
        assertTrue(second.geo)
        // A channel without a sources key gets an empty list, and a list without updated gets
        // null.
        assertTrue(second.sources.isEmpty())
        assertNull(list.updated)
        assertEquals(mapOf("tve1" to "la1"), list.aliases)
    }

    @Test
    fun aWebOnlyChannelsPageIsItsWebSource() {
        val list = json.decodeFromString(HubList.serializer(), """{"groups":[{"name":"W","channels":[{"id":"w","name":"W","sources":[
            {"kind":"rtmp","url":"https://cdn.example/w"},{"kind":"web","url":"https://w.example/live"}]}]}]}""")
        // Converts for type TV, region ES and 0L, producing app.core groups and channels.
        val group = list.toCatalog(app.core.MediaType.TV, "ES", 0L).groups.single() as app.core.ChannelGroup
        // Although an rtmp source comes first, unplayable holds the web source's page address.
        assertEquals("https://w.example/live", (group.channels.single() as app.core.Channel).unplayable)
    }

    @Test
    fun channelGuideKeepsEventsAndSource() {
        val guide = json.decodeFromString(HubEpgChannel.serializer(), """
            {"at":100,"events":[{"title":"Telediario","start":10,"end":20}],
             "attribution":{"text":"Guía","url":"https://guide.example"}}""")
        val event = guide.events.single()
        assertEquals("Telediario", event.title)
        assertEquals(20L, event.end)
        // genre is absent in the JSON and decodes as null.
        assertNull(event.genre)
        assertEquals("https://guide.example", guide.attribution.url)
    }

    @Test
    fun releaseNeedsVersionCodeAndUrl() {
        val release = json.decodeFromString(Release.Companion.serializer(), """
            {"versionCode":7,"url":"https://updates.example/app.apk","size":3,
             "sha256":"${"a".repeat(64)}","notes":{"es":"Mejoras"}}""") as Release
        assertEquals(7, release.versionCode)
        assertEquals("Mejoras", release.notes["es"])
        // Size 3 and 64 lowercase hex characters are enough for the checksum rule to pass.
        assertTrue(release.isChecksumValid())
        try {
            // Only versionCode is given; the required url is missing, so decoding aborts.
            json.decodeFromString(Release.Companion.serializer(), """{"versionCode":7}""")
            throw AssertionError("a release without url was accepted")
        } catch (expected: MissingFieldException) {
        }
    }

    @Test
    fun onlyASizedLowercaseSha256CountsAsVerifiable() {
        val sha = "0123456789abcdef".repeat(4)
        // Worked cases: size 10 with 64 lowercase hex characters passes; size 0, the same digest
        // upper-cased, or 63 characters each fail.
        assertTrue(Release(1, "", "u", 10, sha, emptyMap<String, String>()).isChecksumValid())
        assertFalse(Release(1, "", "u", 0, sha, emptyMap<String, String>()).isChecksumValid())
        assertFalse(Release(1, "", "u", 10, sha.uppercase(), emptyMap<String, String>()).isChecksumValid())
        assertFalse(Release(1, "", "u", 10, sha.dropLast(1), emptyMap<String, String>()).isChecksumValid())
    }
}
