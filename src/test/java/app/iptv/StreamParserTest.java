/*
 * Tests StreamParser's M3U helpers. parseStream builds an M3uEntry from a URL line, its #EXTINF
 * line, a default group and a map. parseAttributes reads key="value" pairs, and guessStreamType
 * types a URL by the extension of its path. The cases cover header suffixes after '|', quoted
 * commas, blank and missing values, and URLs whose host or query only look like a stream type.
 */
package app.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class StreamParserTest {

    @Test
    public void parsesExtinfLineIntoChannelEntry() throws Exception {
        // The text after '|' is read as &-separated header pairs, with referrer stored under the
        // Referer name.
        M3uEntry entry = StreamParser.parseStream(
                "http://tv.example/live/one.m3u8|User-Agent=Box%201&referrer=http://r.example/",
                "#EXTINF:-1 tvg-id=\"one.es\" tvg-logo=\"http://l.example/1.png\" group-title=\"News, Spain\" http-user-agent=\"Attr\",Channel One ",
                "Other", new LinkedHashMap());

        assertEquals("http://tv.example/live/one.m3u8", entry.url);
        // The title is the trimmed text after the unquoted comma; the comma inside the quoted
        // group-title does not split it.
        assertEquals("Channel One", entry.title);
        assertEquals("News, Spain", entry.group);
        assertEquals("one.es", entry.attrs.get("tvg-id"));
        // the URL's "|" headers win over the EXTINF attribute and are percent-decoded
        assertEquals("Box 1", entry.headers.get("User-Agent"));
        assertEquals("http://r.example/", entry.headers.get("Referer"));
        assertEquals("hls", StreamParser.guessStreamType(entry.url));
    }

    @Test
    public void lineWithoutAttributesOrCommaFallsBackToDefaults() throws Exception {
        // A null #EXTINF line leaves the title empty and takes the default group.
        M3uEntry bare = StreamParser.parseStream("http://tv.example/a.ts", null, "Imported", new LinkedHashMap());
        assertEquals("", bare.title);
        assertEquals("Imported", bare.group);

        // no unquoted comma: no title; a blank group-title and a blank default give no group
        M3uEntry noComma = StreamParser.parseStream("http://tv.example/b", "#EXTINF:-1 group-title=\" \"", " ", new LinkedHashMap());
        assertEquals("", noComma.title);
        assertNull(noComma.group);

        // "#EXTINF" without ':' carries nothing
        assertEquals("", StreamParser.parseStream("http://x.example/c", "#EXTINF", null, new LinkedHashMap()).title);
    }

    @Test
    public void attributesKeepQuotedCommasAndStreamTypeIgnoresHostAndQuery() {
        // A comma inside quotes stays part of the value.
        Map attrs = StreamParser.parseAttributes("-1 tvg-id=\"a,b\" tvg-name=\"X\"");
        assertEquals("a,b", attrs.get("tvg-id"));
        assertEquals("X", attrs.get("tvg-name"));

        // The extension is matched without regard to case, and the query and fragment are ignored,
        // so MPD before ?token=1#x gives dash.
        assertEquals("dash", StreamParser.guessStreamType("https://cdn.example/v/manifest.MPD?token=1#x"));
        // m3u8 in the host, and a .m3u8 segment followed by more path, both give plain url.
        assertEquals("url", StreamParser.guessStreamType("https://cdn.m3u8.example/"));
        assertEquals("url", StreamParser.guessStreamType("https://cdn.example/a.m3u8/stream"));
    }
}
