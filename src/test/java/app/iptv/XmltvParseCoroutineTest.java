/*
 * Tests XmltvParseCoroutine on a real OkHttp Response served by MockWebServer, with a fixed NOW so
 * the time window does not drift. The parser unpacks a gzipped XMLTV body and keeps channels and
 * programmes only for the wanted ids. It prefers Spanish titles, fills in missing stop times, and
 * drops programmes outside the window. A body that is not XMLTV fails as FORMAT.
 * Utils.parseTimestamp is checked on its own for UTC offsets and short forms.
 */
package app.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.core.Programme;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPOutputStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class XmltvParseCoroutineTest {
    private static final long NOW = 1700000000L; // 2023-11-14 22:13:20 UTC
    private MockWebServer server;

    @Before
    public void start() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private XmltvGuide fetch(Buffer body, Set ids) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url("/guide.xml")).build()).execute();
        // XmltvParseCoroutine is itself the suspend body handed to runBlocking, which lets this
        // Java test drive the parse directly. ids limits which channels and programmes are kept.
        return (XmltvGuide) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new XmltvParseCoroutine(response, NOW, ids, null));
    }

    /**
     * The bytes are sent as raw gzip with no Content-Encoding header. OkHttp therefore leaves them
     * compressed, and the parser has to unpack them itself.
     */
    private static Buffer gzip(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return new Buffer().write(bytes.toByteArray());
    }

    @Test
    public void parsesGzippedGuideIntoChannelsAndProgrammes() throws Exception {
        String xml = "<?xml version=\"1.0\"?><tv>"
                + "<channel id=\"one.es\"><display-name lang=\"es\">Uno</display-name><icon src=\"http://i.example/1.png\"/></channel>"
                + "<channel id=\"two.es\"><display-name>Dos</display-name></channel>"
                + "<programme channel=\"one.es\" start=\"20231114220000 +0000\" stop=\"20231114230000 +0000\">"
                + "<title lang=\"en\">News</title><title lang=\"es\">Noticias</title><category>Info</category><desc>Today</desc></programme>"
                // no stop: it ends where the next programme starts
                + "<programme channel=\"one.es\" start=\"20231115010000 +0000\"><title>Late</title></programme>"
                + "<programme channel=\"one.es\" start=\"20231114230000 +0000\"><title>Film</title></programme>"
                // outside the window (ended long before now, starts days later), and unwanted channel
                + "<programme channel=\"one.es\" start=\"20231114100000 +0000\" stop=\"20231114110000 +0000\"><title>Old</title></programme>"
                + "<programme channel=\"one.es\" start=\"20231120100000 +0000\"><title>Far</title></programme>"
                + "<programme channel=\"three\" start=\"20231114220000 +0000\"><title>Other</title></programme>"
                + "</tv>";
        XmltvGuide guide = fetch(gzip(xml), Set.of("one.es", "two.es"));

        // Channels keep their document order. "three" is absent because it is not in the wanted
        // ids.
        assertEquals(List.of("one.es", "two.es"), List.copyOf(guide.channels.keySet()));
        XmltvChannel one = (XmltvChannel) guide.channels.get("one.es");
        assertEquals("http://i.example/1.png", one.icon);
        // The lang attribute on display-name does not change the stored name.
        assertEquals(List.of("Uno"), one.names);

        List programmes = (List) guide.programmes.get("one.es");
        // Five programmes are listed for one.es, but only three are kept. "Old" ended at 11:00,
        // well before NOW. "Far" starts six days later. The kept ones are ordered by start time,
        // so Film comes before Late even though Late appears first in the XML.
        assertEquals(3, programmes.size());
        Programme news = (Programme) programmes.get(0);
        assertEquals("Noticias", news.title); // Spanish preferred
        // A start of 22:00 +0000 is 1699999200, which is NOW − 800. The stop at 23:00 is
        // 1700002800.
        assertEquals(1699999200L, news.start);
        assertEquals(1700002800L, news.end);
        assertEquals("Info", news.genre);
        assertEquals("Today", news.summary);
        Programme film = (Programme) programmes.get(1);
        assertEquals("Film", film.title);
        // Film has no stop, so it ends when Late starts at 01:00: 1700010000, which is NOW +
        // 10000.
        assertEquals(1700010000L, film.end); // next start
        Programme late = (Programme) programmes.get(2);
        assertEquals(1700010000L + 3600, late.end); // last one: one hour
        assertNull(guide.programmes.get("three"));
    }

    @Test
    public void bodyThatIsNotXmltvFails() throws Exception {
        try {
            // A JSON body fails as FORMAT even though no ids are given.
            fetch(new Buffer().writeUtf8("{\"not\":\"xml\"}"), null);
            fail();
        } catch (IptvException e) {
            assertSame(ErrorType.FORMAT, e.kind);
        }
    }

    @Test
    public void timestampsWithOffsetsAndShortForms() {
        // 23:00 at +0100 and 20:30 at −01:30 are both 22:00 UTC, so the offset is accepted with or
        // without a colon.
        assertEquals(Long.valueOf(1699999200L), Utils.parseTimestamp("20231114230000 +0100"));
        assertEquals(Long.valueOf(1699999200L), Utils.parseTimestamp("20231114203000 -01:30"));
        // A date alone means midnight UTC: 1699999200 − 22 × 3600 = 1699920000.
        assertEquals(Long.valueOf(1699920000L), Utils.parseTimestamp("20231114"));
        assertNull(Utils.parseTimestamp("2023-11-14"));
        // With no offset the value still parses. Only non-null is asserted, so the zone used is
        // not pinned here.
        assertTrue(Utils.parseTimestamp("20231114220000") != null);
    }
}
