/*
 * Parses an XMLTV programme guide from an HTTP response into an XmltvGuide of channels and
 * programmes per channel. The body is checked for gzip and fed to a SAX reader whose handler, an
 * XmlEpgParser, is limited to a time window around nowEpoch and to wantedIds. Each channel's
 * programmes are then post-processed so that every kept programme has an end after its start. A
 * SAX error is fatal only when nothing was collected, and every other throwable escapes unchanged
 * through sneakyThrow.
 */
package app.iptv;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import app.core.Programme;
import kotlin.coroutines.Continuation;
import eb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ob.Intrinsics;
import okhttp3.Response;
import okhttp3.ResponseBody;
import ya.ResultKt;
import ya.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class XmltvParseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long nowEpoch;
    public final Set wantedIds;
    public final Response response;

    public XmltvParseCoroutine(Response response, long nowEpoch, Set wantedIds, Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.nowEpoch = nowEpoch;
        this.wantedIds = wantedIds;
    }

    @Override
    public final Continuation h(Continuation continuation, Object obj) {
        long nowEpoch = this.nowEpoch;
        Set wantedIds = this.wantedIds;
        return new XmltvParseCoroutine(this.response, nowEpoch, wantedIds, continuation);
    }

    @Override // nb.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((XmltvParseCoroutine) h((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            SingleGroupTimeline state = new SingleGroupTimeline();
            ResponseBody body = this.response.body();
            Intrinsics.checkNotNull(body);
            InputStream stream = body.byteStream();
            long nowEpoch = this.nowEpoch;
            // Bounds of the programme window around nowEpoch
            Long windowStart = Long.valueOf(nowEpoch - 10800);
            // In the same seconds unit as the one-hour fallback below, this runs from three hours
            // before now to 36 hours after; nowEpoch 100000 gives 89200 to 229600.
            Long windowEnd = Long.valueOf(nowEpoch + 129600);
            Set wantedIds = this.wantedIds;
            XmlEpgParser handler = new XmlEpgParser(state, windowStart, windowEnd, wantedIds);
            LinkedHashMap channels = handler.channels;
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Element names are read exactly as written, with no namespace processing and no
            // validation.
            factory.setNamespaceAware(false);
            factory.setValidating(false);
            // Keep external entities and DTDs from being loaded
            for (String feature : (List<String>) android.support.v4.media.session.b_2.K(new String[]{"http://xml.org/sax/features/external-general-entities",
                    "http://xml.org/sax/features/external-parameter-entities",
                    "http://apache.org/xml/features/nonvalidating/load-external-dtd"})) {
                // Each feature is set in its own try, so one unsupported feature does not stop the
                // others from being turned off.
                try {
                    factory.setFeature(feature, false);
                } catch (Exception e) {
                    // Feature not supported by this parser
                }
            }
            XMLReader xmlReader = factory.newSAXParser().getXMLReader();
            xmlReader.setContentHandler(handler);
            // The same handler receives both the content callbacks and the error callbacks.
            xmlReader.setErrorHandler(handler);
            xmlReader.setEntityResolver(new EmptyEntityResolver());
            try {
                BufferedInputStream buffered;
                if (stream instanceof BufferedInputStream) {
                    buffered = (BufferedInputStream) stream;
                } else {
                    // A 64 KB buffer is added only when the stream is not already buffered; the
                    // mark and reset below need mark support, which BufferedInputStream provides.
                    buffered = new BufferedInputStream(stream, 65536);
                }
                // Peek at the first two bytes to detect a gzip stream
                buffered.mark(2);
                int first = buffered.read();
                int second = buffered.read();
                buffered.reset();
                // 31 and 139 are the gzip magic bytes 0x1f 0x8b. An empty or one-byte body reads
                // -1 and is parsed as plain XML, and the reset puts the peeked bytes back in
                // either case.
                if (first == 31 && second == 139) {
                    GZIPInputStream gzipStream = new GZIPInputStream(buffered, 65536);
                    buffered = new BufferedInputStream(gzipStream, 65536);
                }
                xmlReader.parse(new InputSource(buffered));
            } catch (SAXException e) {
                // A parse error is only fatal when nothing was read at all
                if (handler.programCount == 0 && channels.isEmpty()) {
                    ErrorType kind = ErrorType.FORMAT;
                    throw new IptvException(kind, "not XMLTV", e);
                }
            }
            // Reached after a full parse or a swallowed SAX error, so a feed cut off partway still
            // yields the programmes read before the break.
            LinkedHashMap programmesByChannel = new LinkedHashMap<>();
            // Builds a new map per channel and leaves out channels whose list ends up empty, while
            // the channels map is returned as the handler filled it.
            for (Map.Entry entry : (Set<Map.Entry>) (Set) handler.programmesByChannel.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                if (value.size() > 1) {
                    // Lists of two or more entries go through a helper with
                    // ProgrammeComparator(0); a single entry needs nothing.
                    za.p_2.b0(new ProgrammeComparator(0), value);
                }
                int size = value.size();
                ArrayList list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    Programme programme = (Programme) value.get(i);
                    long stop = programme.end;
                    long start = programme.start;
                    // Programmes with a positive length are kept as they are, without the
                    // stopAfter check applied below.
                    if (stop > start) {
                        list.add(programme);
                    } else {
                        // Without a usable stop, end at the next later start or one hour after the start
                        Programme next = (Programme) za.l_2.o0(i + 1, value);
                        long end;
                        // Requiring next.start > start keeps the derived end after the start. For
                        // example, start 1000 with no usable stop and a next start of 2800 gives
                        // end 2800; with no such neighbour it gives 4600.
                        if (next != null && next.start > start) {
                            end = next.start;
                        } else {
                            end = 3600 + start;
                        }
                        Long handlerWindowStart = handler.stopAfter;
                        // A rebuilt programme is kept when stopAfter is null or its derived end is
                        // later than stopAfter; with stopAfter 3000, end 2800 is dropped and end
                        // 4600 is kept.
                        if (handlerWindowStart == null || end > handlerWindowStart) {
                            list.add(new Programme(programme.title, programme.start, end, programme.genre, programme.summary));
                        }
                    }
                }
                if (!list.isEmpty()) {
                    programmesByChannel.put(key, list);
                }
            }
            return new XmltvGuide(channels, programmesByChannel);
        } catch (Throwable thrown) {
            // Every throwable is rethrown as it is, including the IptvException above and I/O
            // errors from reading the stream.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown without a wrapper. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
