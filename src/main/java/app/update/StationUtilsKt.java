/*
 * Text and station helpers: splitting text into non-empty lines, joining a list of lines, and
 * turning radio-browser station records into radio Channel entries. buildStations walks the list
 * once and keeps a single seen set that holds lowercase names and urls together, so the first
 * station with a given key wins. Each kept channel is numbered by its position in the output list,
 * starting from 1.
 */
package app.update;

import app.core.Channel;
import app.core.MediaType;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public final class StationUtilsKt {
    public static final List<String> splitNonBlankLines(String text) {
        // A null text is treated as empty, so the method returns a result instead of throwing.
        if (text == null) {
            text = "";
        }
        // Each piece that wb.m_2.C0 yields from the text with the '\n' separator goes through the
        // length filter below.
        Iterable<String> lines = wb.m_2.C0(text, new char[]{'\n'});
        ArrayList arrayList = new ArrayList();
        for (String line : lines) {
            // Only zero-length pieces are dropped; a piece made only of spaces has nonzero length
            // and is kept.
            if (line.length() > 0) {
                arrayList.add(line);
            }
        }
        return za.l_2.g0(arrayList);
    }

    public static final String joinLines(List<String> list) {
        return za.l_2.r0(za.l_2.g0(list), "\n", null, null, null, 62);
    }

    // Turns radio-browser stations into radio channels, skipping non-https streams,
    // unsupported codecs and duplicates by name or url.
    public static ArrayList<Channel> buildStations(String region, String group, List<RadioBrowserStation> list) {
        ob.j_2.g(list, "stations");
        ob.j_2.g(region, "region");
        ArrayList<Channel> channels = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        Iterator<RadioBrowserStation> it = list.iterator();
        while (it.hasNext()) {
            RadioBrowserStation next = it.next();
            String streamUrl = next.urlResolved;
            // Prefers urlResolved and falls back to url when urlResolved is null or when wb.m_2.u0
            // holds for it.
            if (streamUrl != null) {
                if (wb.m_2.u0(streamUrl)) {
                    streamUrl = null;
                }
                if (streamUrl == null) {
                    streamUrl = next.url;
                }
            } else {
                streamUrl = next.url;
            }
            // A station with neither url field set gives an empty string here rather than null.
            String url = wb.m_2.K0(streamUrl != null ? streamUrl : "").toString();
            String rawName = next.name;
            ob.j_2.g(rawName, "name");
            // The getClass call forces a null check on trimPattern before it is used.
            RadioBrowserClient.trimPattern.getClass();
            // The name is cleaned in three steps: matches of trimPattern are removed, each run of
            // whitespace becomes one space, and the result goes through K0.
            String strippedName = RadioBrowserClient.trimPattern.toPattern().matcher(rawName).replaceAll("");
            ob.j_2.f(strippedName, "replaceAll(...)");
            Pattern whitespace = Pattern.compile("\\s+");
            ob.j_2.f(whitespace, "compile(...)");
            String collapsedName = whitespace.matcher(strippedName).replaceAll(" ");
            ob.j_2.f(collapsedName, "replaceAll(...)");
            String name = wb.m_2.K0(collapsedName).toString();
            boolean isHls = next.hls == 1;
            // This skip runs before the codec check and before the seen set is touched, so a
            // rejected station never blocks a later station with the same name or url.
            if (!wb.t_2.e0(url, "https://", false) || name.length() == 0) {
                continue;
            }
            // Stations with hls == 1 skip the codec filter; all others need their codec,
            // upper-cased and with null read as empty, to be in RadioBrowserClient.codecs.
            if (!isHls) {
                Set codecs = RadioBrowserClient.codecs;
                String codec = next.codec;
                if (codec == null) {
                    codec = "";
                }
                // Locale.ROOT keeps case mapping independent of the device locale; under a Turkish
                // locale, for example, 'i' would otherwise not map to 'I'.
                String upperCodec = codec.toUpperCase(Locale.ROOT);
                ob.j_2.f(upperCodec, "toUpperCase(...)");
                if (!codecs.contains(upperCodec)) {
                    continue;
                }
            }
            Locale locale = Locale.ROOT;
            String lowerCase = name.toLowerCase(locale);
            ob.j_2.f(lowerCase, "toLowerCase(...)");
            // Both keys are checked before either is added, so a station whose name or url was
            // already seen is skipped entirely. Names compare without regard to case through the
            // root-locale lowercase, while urls compare exactly. Because both kinds of key share
            // one set, a name equal to an earlier url also collides.
            if (!seen.contains(lowerCase) && !seen.contains(url)) {
                seen.add(lowerCase);
                seen.add(url);
                String favicon = next.favicon;
                if (favicon == null) {
                    favicon = "";
                }
                String logo = wb.m_2.K0(favicon).toString();
                String id = next.stationuuid;
                if (id == null) {
                    // Build a slug from the name when the station has no uuid.
                    String normalized = Normalizer.normalize(name, Normalizer.Form.NFKD);
                    ob.j_2.f(normalized, "normalize(...)");
                    Pattern nonAscii = Pattern.compile("[^\\p{ASCII}]");
                    ob.j_2.f(nonAscii, "compile(...)");
                    String asciiName = nonAscii.matcher(normalized).replaceAll("");
                    ob.j_2.f(asciiName, "replaceAll(...)");
                    String lowerName = asciiName.toLowerCase(locale);
                    ob.j_2.f(lowerName, "toLowerCase(...)");
                    Pattern separators = Pattern.compile("[^a-z0-9]+");
                    ob.j_2.f(separators, "compile(...)");
                    // For "Café Radio 1", NFKD splits off the accent, the non-ASCII strip leaves
                    // "Cafe Radio 1", and lowercasing plus this replacement give "cafe-radio-1"
                    // before L0 is applied.
                    String slug = separators.matcher(lowerName).replaceAll("-");
                    ob.j_2.f(slug, "replaceAll(...)");
                    id = wb.m_2.L0(slug, '-');
                }
                String channelId = x0.r0.c("rb/", id);
                MediaType mediaType = MediaType.RADIO;
                String upperCase = region.toUpperCase(locale);
                ob.j_2.f(upperCase, "toUpperCase(...)");
                // A single source, whose kind is "hls" for HLS stations and "audio" for all
                // others.
                List sources = android.support.v4.media.session.b_2.J(new app.core.Source(isHls ? "hls" : "audio", url, null, null, null, null, 124));
                String logoUrl = wb.t_2.e0(logo, "https://", false) ? logo : null;
                // Numbers follow output order and are counted after skips, so they run 1, 2, 3
                // with no gaps.
                int number = channels.size() + 1;
                String tags = next.tags;
                if (tags == null) {
                    tags = "";
                }
                // Each piece that C0 yields from tags with the ',' separator goes through K0 and
                // root-locale lowercasing, and empty pieces are dropped.
                Iterable tagParts = wb.m_2.C0(tags, new char[]{','});
                ArrayList<String> lowerTags = new ArrayList<>(za.m_2.Z(tagParts, 10));
                Iterator tagIterator = tagParts.iterator();
                while (tagIterator.hasNext()) {
                    lowerTags.add(wb.m_2.K0((String) tagIterator.next()).toString().toLowerCase(Locale.ROOT));
                }
                ArrayList<String> nonEmptyTags = new ArrayList<>();
                Iterator<String> lowerTagIterator = lowerTags.iterator();
                while (lowerTagIterator.hasNext()) {
                    String tag = lowerTagIterator.next();
                    if (tag.length() > 0) {
                        nonEmptyTags.add(tag);
                    }
                }
                channels.add(new Channel(channelId, name, mediaType, upperCase, group, sources, logoUrl, null, false, number, za.l_2.g0(nonEmptyTags), null, 2432));
            }
        }
        return channels;
    }
}
