/*
 * Decodes radio directory JSON with the client's own Json instance, passes the stations to
 * StationUtilsKt.buildStations, and checks which ones become channels and how their fields are
 * filled. Six stations are given and two are expected to remain, each case differing from a kept
 * one in a single respect.
 */
package app.update

import app.core.MediaType
import app.core.Source
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Test

/** Radio directory stations become radio channels: only playable https streams, once each. */
class StationUtilsKtTest {
    /**
     * Uses RadioBrowserClient.json, so the test decodes with the same settings as the client.
     */
    private fun stations(json: String) =
        RadioBrowserClient.json.decodeFromString(ListSerializer(RadioBrowserStation.serializer()), json)

    @Test
    fun keepsHttpsStreamsOfKnownCodecsOnceEach() {
        val list = stations("""[
            {"stationuuid":"a1","name":"  ** Radio Uno **  ","url":"http://old.example/1","url_resolved":"https://s.example/1","codec":"mp3","tags":"News, Talk,,"},
            {"stationuuid":"a2","name":"Plain","url":"http://s.example/2","codec":"MP3"},
            {"stationuuid":"a3","name":"Odd codec","url":"https://s.example/3","codec":"WMA"},
            {"stationuuid":"a4","name":"Live HLS","url":"https://s.example/4.m3u8","codec":"WMA","hls":1},
            {"stationuuid":"a5","name":"radio uno","url":"https://s.example/5","codec":"AAC"},
            {"stationuuid":"a6","name":"Other name","url":"https://s.example/1","codec":"AAC"}
        ]""")
        val channels = StationUtilsKt.buildStations("es", "Directory", list)
        // a2 is only http and a3 has an unknown codec; a5 matches a1's name once stars, spaces and
        // case are set aside, and a6 repeats a1's resolved address. a4 stays despite WMA because
        // it is HLS.
        assertEquals(listOf("rb/a1", "rb/a4"), channels.map { it.id })
        val uno = channels[0]
        // Stars and the surrounding spaces are stripped from the name.
        assertEquals("Radio Uno", uno.name)
        assertEquals(MediaType.RADIO, uno.kind)
        assertEquals("ES", uno.region)
        // Tags are split on commas, trimmed and lower-cased, with empty pieces dropped: "News,
        // Talk,," gives news and talk.
        assertEquals(listOf("news", "talk"), uno.tags)
        assertEquals("audio", (uno.sources.single() as Source).kind)
        // url_resolved is preferred over url.
        assertEquals("https://s.example/1", (uno.sources.single() as Source).url)
        assertEquals("hls", (channels[1].sources.single() as Source).kind)
        assertEquals(listOf(1, 2), channels.map { it.number })
    }
}
