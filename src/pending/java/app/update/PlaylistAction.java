package app.update;

import app.core.Channel;
import app.core.ChannelGroup;
import app.core.MediaType;
import app.core.Settings2;
import app.core.Source;
import app.dispatch.DispatchLambda;
import app.install.ApkFile;
import app.iptv.ChannelEntry;
import app.iptv.M3uHeader;
import app.iptv.M3uPlaylist;
import app.iptv.SampleQueue;
import app.iptv.StreamParser;
import app.vod.TraktJsonKt;
import app.vod.TraktSyncManager;

import store.http.b_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One function object serves many small callbacks: action picks the branch, and text is the single
 * captured string that branch uses.
 */
public final class PlaylistAction implements nb.c_2 {
    public final int action;
    public final String text;

    public PlaylistAction(String text, int action) {
        this.action = action;
        this.text = text;
    }

    /**
     * Every branch casts obj to the type its action expects, so pairing an action with the wrong
     * argument fails with ClassCastException.
     */
    @Override
    public final Object a(Object obj) {
        try {
            switch (this.action) {
                case 0: {
                    b_2 decoder = (b_2) obj;
                    ob.j_2.g(decoder, "p");
                    String entry = this.text;
                    List latest = android.support.v4.media.session.b_2.J(entry);
                    i4.e_2 key = SettingsRepository.RECENTS;
                    List recents = StationUtilsKt.splitNonBlankLines((String) decoder.c(key));
                    // Every earlier copy of entry is filtered out here, so re-adding a recent
                    // channel never lists it twice.
                    ArrayList others = new ArrayList();
                    for (Object recent : recents) {
                        if (!ob.j_2.c((String) recent, entry)) {
                            others.add(recent);
                        }
                    }
                    decoder.e(key, StationUtilsKt.joinLines(za.l_2.B0(20, za.l_2.x0(latest, others))));
                    decoder.d(SettingsRepository.LAST_CHANNEL, entry);
                    return ya.x_2.a;
                }
                case 1: {
                    b_2 decoder = (b_2) obj;
                    ob.j_2.g(decoder, "p");
                    String entry = this.text;
                    i4.e_2 key = SettingsRepository.FAVORITES;
                    List favorites = StationUtilsKt.splitNonBlankLines((String) decoder.c(key));
                    // The branch taken depends on whether entry is already stored; either result
                    // is joined and written back under FAVORITES.
                    decoder.e(key, StationUtilsKt.joinLines(favorites.contains(entry) ? za.l_2.v0(favorites, entry) : za.l_2.w0(entry, favorites)));
                    return ya.x_2.a;
                }
                case 2: {
                    ApkFile apkFile = (ApkFile) obj;
                    ob.j_2.g(apkFile, "apk");
                    // An invalid APK never matches, whatever its name.
                    return Boolean.valueOf(apkFile.valid && wb.t_2.X(apkFile.name, this.text));
                }
                case 3: {
                    InputStream inputStream = (InputStream) obj;
                    ob.j_2.g(inputStream, "stream");
                    MediaType defaultKind = MediaType.TV;
                    // Parses an M3U playlist; every channel starts as MediaType.TV, and listId is
                    // stored in sampleQueue.sink.
                    String listId = this.text;
                    ob.j_2.g(listId, "listId");
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, wb.a_2.a);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    ob.j_2.g(listId, "listId");
                    SampleQueue sampleQueue = new SampleQueue(0);
                    sampleQueue.sink = listId;
                    sampleQueue.pool = defaultKind;
                    // The LinkedHashMap casts after the loop depend on these assignments;
                    // insertion order keeps groups in the order they were first added.
                    sampleQueue.freeSamples = new LinkedHashMap();
                    sampleQueue.lastSample = new HashMap();
                    sampleQueue.samples = new LinkedHashMap();
                    // Each parsed stream goes through dispatchLambda, which holds sampleQueue;
                    // results are read back from the queue after the loop.
                    DispatchLambda dispatchLambda = new DispatchLambda(17, sampleQueue);
                    // LinkedHashSet keeps each EPG URL once, in first-seen order, across all
                    // header lines.
                    LinkedHashSet epgUrls = new LinkedHashSet();
                    LinkedHashMap headerAttributes = new LinkedHashMap();
                    LinkedHashMap streamOptions = new LinkedHashMap();
                    try {
                        Iterator lines = ((vb.a_2) vb.i_2.R(new jb.k_2(0, bufferedReader))).iterator();
                        // Only the very first line may start with a byte order mark, so it is
                        // stripped just once.
                        boolean firstLine = true;
                        // continue info keeps extInf but resets group; continue channels resets
                        // both after a stream line. So #EXTGRP must follow its #EXTINF to stick,
                        // and the tags apply to the next stream only.
                        channels:
                        while (true) {
                            String extInf = null;
                            info:
                            while (true) {
                                // a new #EXTINF line drops the group of the previous one
                                String group = null;
                                while (lines.hasNext()) {
                                    String rawLine = (String) lines.next();
                                    if (firstLine) {
                                        rawLine = wb.m_2.A0(rawLine, "\ufeff");
                                        firstLine = false;
                                    }
                                    String line = wb.m_2.K0(rawLine).toString();
                                    // Lines empty after K0 are skipped without touching extInf,
                                    // group or options.
                                    if (line.length() == 0) {
                                        continue;
                                    }
                                    if (wb.t_2.e0(line, "#EXTM3U", true)) {
                                        // 7 is the length of "#EXTM3U"; the rest is the attribute
                                        // list.
                                        String substring = line.substring(7);
                                        ob.j_2.f(substring, "substring(...)");
                                        for (Map.Entry entry : (Set<Map.Entry>) StreamParser.parseAttributes(substring).entrySet()) {
                                            String attributeName = (String) entry.getKey();
                                            String attributeValue = (String) entry.getValue();
                                            // When a header attribute repeats, even on a later
                                            // #EXTM3U line, the first value is kept.
                                            headerAttributes.putIfAbsent(attributeName, attributeValue);
                                            boolean isEpgUrl;
                                            // Three spellings name the EPG source: x-tvg-url,
                                            // tvg-url and url-tvg. The hash cases only narrow the
                                            // match; equals decides it.
                                            switch (attributeName.hashCode()) {
                                                case -1978053262:
                                                    isEpgUrl = attributeName.equals("x-tvg-url");
                                                    break;
                                                case -948936249:
                                                    isEpgUrl = attributeName.equals("tvg-url");
                                                    break;
                                                case -171332409:
                                                    isEpgUrl = attributeName.equals("url-tvg");
                                                    break;
                                                default:
                                                    isEpgUrl = false;
                                                    break;
                                            }
                                            if (!isEpgUrl) {
                                                continue;
                                            }
                                            // One value may list several URLs separated by commas;
                                            // pieces that end up empty are dropped.
                                            Iterable parts = wb.m_2.C0(attributeValue, new char[]{','});
                                            ArrayList trimmed = new ArrayList(za.m_2.Z(parts, 10));
                                            for (String part : (Iterable<String>) parts) {
                                                trimmed.add(wb.m_2.K0(part).toString());
                                            }
                                            ArrayList nonEmpty = new ArrayList();
                                            for (Object part : trimmed) {
                                                if (((String) part).length() > 0) {
                                                    nonEmpty.add(part);
                                                }
                                            }
                                            Iterator urls = nonEmpty.iterator();
                                            while (urls.hasNext()) {
                                                epgUrls.add((String) urls.next());
                                            }
                                        }
                                        continue;
                                    }
                                    if (wb.t_2.e0(line, "#EXTINF", true)) {
                                        extInf = line;
                                        continue info;
                                    }
                                    if (wb.t_2.e0(line, "#EXTGRP:", true)) {
                                        // 8 is the length of "#EXTGRP:"; the group holds until the
                                        // next #EXTINF or stream line.
                                        String substring = line.substring(8);
                                        ob.j_2.f(substring, "substring(...)");
                                        group = wb.m_2.K0(substring).toString();
                                        continue;
                                    }
                                    if (wb.t_2.e0(line, "#EXTVLCOPT:", true)) {
                                        // 11 is the length of "#EXTVLCOPT:". Options from here and
                                        // from #KODIPROP accumulate until the next stream line
                                        // takes them.
                                        String substring = line.substring(11);
                                        ob.j_2.f(substring, "substring(...)");
                                        StreamParser.parseHeaderLine(substring, streamOptions);
                                        continue;
                                    }
                                    if (wb.t_2.e0(line, "#KODIPROP:", true)) {
                                        String substring = line.substring(10);
                                        ob.j_2.f(substring, "substring(...)");
                                        StreamParser.addHeaderLine(substring, streamOptions);
                                        continue;
                                    }
                                    // Other lines starting with '#' are ignored; anything else is
                                    // a stream line, paired with the pending extInf and group.
                                    if (!wb.t_2.e0(line, "#", false)) {
                                        dispatchLambda.a(StreamParser.parseStream(line, extInf, group, streamOptions));
                                        // Cleared so options never carry over to the following
                                        // stream.
                                        streamOptions.clear();
                                        continue channels;
                                    }
                                }
                                break;
                            }
                            break;
                        }
                    } catch (Throwable th) {
                        // On failure the reader goes to w7.a_2.h with the failure before it
                        // propagates; the normal path closes it after the loop.
                        try {
                            throw th;
                        } finally {
                            w7.a_2.h(bufferedReader, th);
                        }
                    }
                    bufferedReader.close();
                    // The header keeps EPG URLs in first-seen order alongside the first value of
                    // each attribute.
                    List epgUrlList = za.l_2.F0(epgUrls);
                    M3uHeader m3uHeader = new M3uHeader(epgUrlList, headerAttributes);
                    LinkedHashMap groups = (LinkedHashMap) sampleQueue.freeSamples;
                    ArrayList channelGroups = new ArrayList(groups.size());
                    // position counts channels across all groups, starting at 1, and advances for
                    // numbered channels too. An unnumbered third channel gets 3 even when the
                    // first two carry numbers.
                    int position = 0;
                    for (Map.Entry groupEntry : (Set<Map.Entry>) groups.entrySet()) {
                        String groupName = (String) groupEntry.getKey();
                        List entries = (List) groupEntry.getValue();
                        ArrayList channels = new ArrayList(za.m_2.Z(entries, 10));
                        for (ChannelEntry channelEntry : (Iterable<ChannelEntry>) entries) {
                            position++;
                            String id = channelEntry.id;
                            List streams = channelEntry.streams;
                            String title = channelEntry.title;
                            MediaType kind = channelEntry.kind;
                            String logo = channelEntry.logo;
                            String groupTitle = channelEntry.group;
                            List streamList = za.l_2.F0(streams);
                            String epgId = channelEntry.epgId;
                            String tvgId = channelEntry.tvgId;
                            Integer number = channelEntry.number;
                            int channelNumber = number != null ? number.intValue() : position;
                            // no scheme tag as soon as any stream is plain HTTP(S)
                            String scheme;
                            schemeCheck:
                            {
                                if (!streams.isEmpty()) {
                                    Iterator sources = streams.iterator();
                                    while (sources.hasNext()) {
                                        String url = ((Source) sources.next()).url;
                                        // A null stream URL is treated as empty, so it never
                                        // counts as HTTP(S).
                                        if (url == null) {
                                            url = "";
                                        }
                                        if (wb.t_2.e0(url, "https://", true) || wb.t_2.e0(url, "http://", true)) {
                                            scheme = null;
                                            break schemeCheck;
                                        }
                                    }
                                }
                                // Reached only when no stream is HTTP(S); the tag is taken from
                                // the first stream's URL.
                                String firstUrl = ((Source) za.l_2.l0(streams)).url;
                                if (firstUrl == null) {
                                    firstUrl = "";
                                }
                                // Locale.ROOT makes the lowercasing the same on every device
                                // language, so one URL always yields the same tag.
                                String lowerCase = wb.m_2.G0(firstUrl, ':').toLowerCase(Locale.ROOT);
                                ob.j_2.f(lowerCase, "toLowerCase(...)");
                                scheme = "scheme:".concat(lowerCase);
                            }
                            channels.add(new Channel(id, title, kind, logo, groupTitle, streamList, epgId, tvgId, false, channelNumber, null, scheme, 1280));
                        }
                        channelGroups.add(new ChannelGroup(groupName, channels));
                    }
                    LinkedHashMap samples = (LinkedHashMap) sampleQueue.samples;
                    int maxSize = sampleQueue.maxSize;
                    // maxSize is read after the loop, so it reflects every stream dispatched.
                    return new M3uPlaylist(channelGroups, m3uHeader, samples, maxSize);
                }
                case 4:
                    return Settings2.copy((Settings2) obj, null, null, false, null, null, null, false, false, false, 0, false, this.text, null, 12287);
                case 5: {
                    u2.k_2 semanticsBuilder = (u2.k_2) obj;
                    ob.j_2.g(semanticsBuilder, "$this$semantics");
                    u2.w_2.d(semanticsBuilder, this.text);
                    u2.w_2.g(semanticsBuilder, 6);
                    return ya.x_2.a;
                }
                case 6: {
                    u2.k_2 semanticsBuilder = (u2.k_2) obj;
                    ob.j_2.g(semanticsBuilder, "$this$semantics");
                    u2.w_2.d(semanticsBuilder, this.text);
                    return ya.x_2.a;
                }
                case 7: {
                    Settings2 settings = (Settings2) obj;
                    ob.j_2.g(settings, "it");
                    return Settings2.copy(settings, null, null, false, this.text, null, null, false, false, false, 0, false, null, null, 16375);
                }
                case 8: {
                    Settings2 settings = (Settings2) obj;
                    ob.j_2.g(settings, "it");
                    return Settings2.copy(settings, null, null, false, null, this.text, null, false, false, false, 0, false, null, null, 16367);
                }
                case 9: {
                    u2.k_2 semanticsBuilder = (u2.k_2) obj;
                    ob.j_2.g(semanticsBuilder, "$this$semantics");
                    u2.w_2.d(semanticsBuilder, this.text);
                    return ya.x_2.a;
                }
                case 10: {
                    u2.k_2 semanticsBuilder = (u2.k_2) obj;
                    ob.j_2.g(semanticsBuilder, "$this$semantics");
                    u2.w_2.d(semanticsBuilder, this.text);
                    return ya.x_2.a;
                }
                case 11: {
                    u2.k_2 semanticsBuilder = (u2.k_2) obj;
                    ob.j_2.g(semanticsBuilder, "$this$semantics");
                    u2.w_2.d(semanticsBuilder, this.text);
                    return ya.x_2.a;
                }
                case 12: {
                    u2.k_2 semanticsBuilder = (u2.k_2) obj;
                    ob.j_2.g(semanticsBuilder, "$this$semantics");
                    u2.w_2.d(semanticsBuilder, this.text);
                    return ya.x_2.a;
                }
                case 13: {
                    u2.k_2 semanticsBuilder = (u2.k_2) obj;
                    ob.j_2.g(semanticsBuilder, "$this$semantics");
                    u2.w_2.d(semanticsBuilder, this.text);
                    return ya.x_2.a;
                }
                case 14: {
                    u2.k_2 semanticsBuilder = (u2.k_2) obj;
                    ob.j_2.g(semanticsBuilder, "$this$semantics");
                    u2.w_2.d(semanticsBuilder, this.text);
                    return ya.x_2.a;
                }
                case 15: {
                    nc.o_2 jsonElement = (nc.o_2) obj;
                    ob.j_2.g(jsonElement, "it");
                    TraktJsonKt jsonHelper = TraktSyncManager.jsonHelper;
                    nc.a0_2 jsonObject = TraktJsonKt.asObject(jsonHelper, jsonElement);
                    // text is looked up only when the element is an object; otherwise null is
                    // passed on to asObject.
                    return TraktJsonKt.asObject(jsonHelper, jsonObject != null ? (nc.o_2) jsonObject.get(this.text) : null);
                }
                case 16:
                    u2.w_2.d((u2.k_2) obj, this.text);
                    return ya.x_2.a;
                case 17:
                    u2.w_2.f((u2.k_2) obj, this.text);
                    return ya.x_2.a;
                case 18: {
                    u2.k_2 semanticsBuilder = (u2.k_2) obj;
                    u2.w_2.d(semanticsBuilder, this.text);
                    u2.w_2.g(semanticsBuilder, 5);
                    return ya.x_2.a;
                }
                case 19: {
                    u2.k_2 semanticsBuilder = (u2.k_2) obj;
                    u2.w_2.f(semanticsBuilder, this.text);
                    u2.x_2 propertyKey = u2.u.s;
                    ub.d_2 property = u2.w_2.a[10];
                    propertyKey.a(semanticsBuilder, 0.0F);
                    return ya.x_2.a;
                }
                default: {
                    u2.k_2 semanticsBuilder = (u2.k_2) obj;
                    u2.w_2.e(semanticsBuilder, 1);
                    u2.w_2.f(semanticsBuilder, this.text);
                    return ya.x_2.a;
                }
            }
        } catch (Throwable th) {
            // Every failure is rethrown as is, checked ones included, not wrapped.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions (e.g. from close()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
