/*
 * Turns M3U playlist text into stream entries and request headers. parseStream splits a stream's
 * EXTINF line into attributes (through parseAttributes) and a title, maps some attributes to HTTP
 * headers, layers caller headers and any pipe-suffixed header list from the URL (through
 * parseHeaders) on top, and chooses the group. parseHeaderLine and addHeaderLine take single
 * property lines and add recognised headers to the caller's map, with addHeaderLine expanding
 * whole header lists through parseHeaders. slugify and guessStreamType are standalone helpers: one
 * reduces text to a lowercase ASCII dash-separated form, the other classifies a URL by its path
 * extension.
 */
package app.iptv;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class StreamParser {
    /**
     * Later puts win, so header precedence rises in this order: attribute-derived headers, then
     * externalHeaders, then headers after a '|' in the URL. For example, with the EXTINF text -1
     * tvg-id="a,b" group-title="News",BBC One, the comma inside quotes is skipped, the title is
     * "BBC One", and the attributes hold tvg-id and group-title, while the leading -1 is dropped
     * because it has no '='.
     */
    public static final M3uEntry parseStream(String url, String extinf, String defaultGroup, LinkedHashMap externalHeaders) throws UnsupportedEncodingException {
        Pair pair;
        String resolvedGroup;
        String afterColon;
        // A null extinf gives an empty title and no attributes; the URL can still supply headers.
        if (extinf != null) {
            int colon = extinf.indexOf(':');
            if (colon >= 0) {
                afterColon = extinf.substring(colon + 1);
            } else {
                // Without a colon the whole line is ignored, since everything before the colon is
                // never parsed.
                afterColon = "";
            }
            int length = afterColon.length();
            boolean in_quotes = false;
            int comma = -1;
            // the title follows the first comma outside double quotes
            for (int i = 0; i < length; i++) {
                char ch = afterColon.charAt(i);
                if (ch == '\"') {
                    in_quotes = !in_quotes;
                } else if (ch == ',' && !in_quotes) {
                    comma = i;
                    break;
                }
            }
            String attributes = afterColon;
            if (comma >= 0) {
                attributes = afterColon.substring(0, comma);
            }
            // When no unquoted comma exists, all the text is treated as attributes and the title
            // stays empty.
            String title = "";
            if (comma >= 0) {
                title = StringsKt.trim((CharSequence) afterColon.substring(comma + 1)).toString();
            }
            pair = new Pair(title, parseAttributes(attributes));
        } else {
            pair = new Pair("", MapsKt.emptyMap());
        }
        String name = (String) pair.component1();
        Map ext = (Map) pair.component2();
        LinkedHashMap headers = new LinkedHashMap();
        String httpReferrer = (String) ext.get("http-referrer");
        if (httpReferrer != null) {
            // Blank attribute values are skipped so they never overwrite a header already set.
            String value = StringsKt.isBlank(httpReferrer) ? null : httpReferrer;
            if (value != null) {
                headers.put("Referer", value);
            }
        }
        // This is checked after http-referrer, so when both are present this spelling's value
        // wins; likewise user-agent below beats http-user-agent.
        String httpReferer = (String) ext.get("http-referer");
        if (httpReferer != null) {
            String value = StringsKt.isBlank(httpReferer) ? null : httpReferer;
            if (value != null) {
                headers.put("Referer", value);
            }
        }
        String httpUserAgent = (String) ext.get("http-user-agent");
        if (httpUserAgent != null) {
            String value = StringsKt.isBlank(httpUserAgent) ? null : httpUserAgent;
            if (value != null) {
                headers.put("User-Agent", value);
            }
        }
        String userAgent = (String) ext.get("user-agent");
        if (userAgent != null) {
            String value = StringsKt.isBlank(userAgent) ? null : userAgent;
            if (value != null) {
                headers.put("User-Agent", value);
            }
        }
        String httpOrigin = (String) ext.get("http-origin");
        if (httpOrigin != null) {
            String value = StringsKt.isBlank(httpOrigin) ? null : httpOrigin;
            if (value != null) {
                headers.put("Origin", value);
            }
        }
        // Caller-supplied headers override anything derived from the attributes.
        headers.putAll(externalHeaders);
        String streamUrl = url;
        // headers may follow the URL after a '|'
        int pipe = url.indexOf('|');
        if (pipe >= 0) {
            streamUrl = StringsKt.trim((CharSequence) url.substring(0, pipe)).toString();
            headers.putAll(parseHeaders(url.substring(pipe + 1)));
        }
        // A non-blank group-title wins; otherwise a non-blank defaultGroup is used; otherwise the
        // group is null.
        String group = (String) ext.get("group-title");
        if (group != null) {
            String nonBlank = StringsKt.isBlank(group) ? null : group;
            if (nonBlank != null) {
                resolvedGroup = nonBlank;
            } else {
                resolvedGroup = (defaultGroup == null || StringsKt.isBlank(defaultGroup)) ? null : defaultGroup;
            }
        } else {
            resolvedGroup = (defaultGroup == null || StringsKt.isBlank(defaultGroup)) ? null : defaultGroup;
        }
        // ext is the parsed attribute map, with lowercase keys and the first value of each
        // repeated key.
        return new M3uEntry(streamUrl, name, ext, resolvedGroup, headers);
    }

    /**
     * Pairs are split on '&' before decoding, so a value with an escaped %26 keeps its ampersand.
     * Known aliases are matched case-insensitively and mapped to canonical header names, while
     * other keys keep their trimmed original case. A later duplicate overwrites an earlier one.
     */
    public static final LinkedHashMap parseHeaders(String text) throws UnsupportedEncodingException {
        String key;
        LinkedHashMap headers = new LinkedHashMap();
        for (String pair : StringsKt.split(text, new char[]{'&'}, false, 0)) {
            int eqIdx = pair.indexOf('=');
            // A pair with no '=', or one that starts with '=', is skipped.
            if (eqIdx > 0) {
                String kRaw = StringsKt.trim((CharSequence) pair.substring(0, eqIdx)).toString();
                String lowerKey = kRaw.toLowerCase(Locale.ROOT);
                switch (lowerKey) {
                    case "http-user-agent":
                        key = "User-Agent";
                        break;
                    case "http-referrer":
                        key = "Referer";
                        break;
                    case "http-referer":
                        key = "Referer";
                        break;
                    case "cookie":
                        key = "Cookie";
                        break;
                    case "origin":
                        key = "Origin";
                        break;
                    case "referrer":
                        key = "Referer";
                        break;
                    case "http-origin":
                        key = "Origin";
                        break;
                    case "useragent":
                        key = "User-Agent";
                        break;
                    case "user-agent":
                        key = "User-Agent";
                        break;
                    case "referer":
                        key = "Referer";
                        break;
                    default:
                        key = kRaw;
                        break;
                }
                String v = StringsKt.trim((CharSequence) pair.substring(eqIdx + 1)).toString();
                try {
                    // a literal '+' must not turn into a space
                    String decode = URLDecoder.decode(StringsKt.replace(v, "+", "%2B", false), "UTF-8");
                    v = decode;
                } catch (IllegalArgumentException e) {
                    // malformed escapes: keep the raw value
                }
                // Pairs whose trimmed key or decoded value is empty are dropped, so " =x" or "k="
                // add nothing.
                if (key.length() > 0 && v.length() > 0) {
                    headers.put(key, v);
                }
            }
        }
        return headers;
    }

    /**
     * Scans for name=value pairs, where a name is a run of letters, digits, '-' or '_'. Names are
     * lowercased, values are trimmed, and only the first occurrence of a name is kept. Any other
     * character is stepped over, so stray punctuation between pairs does no harm.
     */
    public static final LinkedHashMap parseAttributes(String text) {
        char quote;
        LinkedHashMap result = new LinkedHashMap();
        int n = text.length();
        int i = 0;
        while (i < n) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c) || c == '-' || c == '_') {
                int start = i;
                while (i < n) {
                    char c2 = text.charAt(i);
                    if (!Character.isLetterOrDigit(c2) && c2 != '-' && c2 != '_') {
                        break;
                    }
                    i++;
                }
                String name = text.substring(start, i);
                // Only spaces, not tabs, are allowed between a name and '='.
                while (i < n && text.charAt(i) == ' ') {
                    i++;
                }
                if (i < n && text.charAt(i) == '=') {
                    // This steps past the '=' and then over any spaces before the value.
                    do {
                        i++;
                        if (i >= n) {
                            break;
                        }
                    } while (text.charAt(i) == ' ');
                    String value = "";
                    // values may be quoted with straight or typographic quotes
                    if (i < n && (text.charAt(i) == '\"' || text.charAt(i) == '\'' || text.charAt(i) == 8220 || text.charAt(i) == 8221)) {
                        quote = text.charAt(i);
                        // Both typographic marks are folded to the closing one, so a value opened
                        // with “ closes at ” and reads as News HD in tvg-name=“News HD”.
                        if (quote == 8220 || quote == 8221) {
                            quote = 8221;
                        }
                        i++;
                        int end = text.indexOf(quote, i);
                        // If no closing mark follows, another opening mark is accepted as the
                        // terminator.
                        if (quote == 8221 && end < 0) {
                            end = text.indexOf((char) 8220, i);
                        }
                        // An unterminated quote takes the rest of the text as the value.
                        if (end < 0) {
                            end = n;
                        }
                        value = text.substring(i, end);
                        // Clamping keeps i at n when the value ran to the end, rather than one
                        // past it.
                        i = Math.min(n, end + 1);
                    } else {
                        // An unquoted value stops at a space or tab, so in a=b c the key a gets b,
                        // and c is dropped because no '=' follows it.
                        int start2 = i;
                        while (i < n) {
                            char vc = text.charAt(i);
                            if (vc == ' ' || vc == '\t') {
                                break;
                            }
                            i++;
                        }
                        value = text.substring(start2, i);
                    }
                    String lowerName = name.toLowerCase(Locale.ROOT);
                    result.putIfAbsent(lowerName, StringsKt.trim((CharSequence) value).toString());
                } else {
                    // A name without '=' is discarded. The loop still advances because the name
                    // and any spaces were already consumed, and i now sits on the next character.
                    continue;
                }
            } else {
                i++;
            }
        }
        return result;
    }

    /**
     * For example, "Café Ñews!" splits é and Ñ into base letters plus accents under NFKD, drops
     * the accents to give "Cafe News!", lowercases it, turns each run of other characters into '-'
     * to give "cafe-news-", then trims to "cafe-news". Text with no ASCII letters or digits, such
     * as non-Latin script, becomes an empty string.
     */
    public static final String slugify(String text) {
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFKD);
        StringBuilder cleaned = new StringBuilder();
        int n = normalized.length();
        // keep only ASCII, which drops the marks split off by NFKD
        for (int i = 0; i < n; i++) {
            char c = normalized.charAt(i);
            if (c < 128) {
                cleaned.append(c);
            }
        }
        String lowerCase = cleaned.toString().toLowerCase(Locale.ROOT);
        // The pattern is compiled on every call.
        Pattern compile = Pattern.compile("[^a-z0-9]+");
        String replaceAll = compile.matcher(lowerCase).replaceAll("-");
        return StringsKt.trim(replaceAll, new char[]{'-'});
    }

    public static final String guessStreamType(String url) {
        String extension;
        // drop fragment and query
        String withoutFragment = StringsKt.substringBefore(url, '#', url);
        String base = StringsKt.substringBefore(withoutFragment, '?', withoutFragment);
        int schemeEnd = base.indexOf("://");
        if (schemeEnd >= 0) {
            int start = base.indexOf('/', schemeEnd + 3);
            if (start >= 0) {
                base = base.substring(start);
            } else {
                base = "";
            }
        }
        // The dot must come after the last slash, so /v1.2/stream has no extension.
        if (base.lastIndexOf('.') > base.lastIndexOf('/')) {
            extension = base.substring(base.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        } else {
            extension = "";
        }
        switch (extension) {
            case "m3u":
                return "hls";
            case "mpd":
                return "dash";
            case "m3u8":
                return "hls";
            default:
                return "url";
        }
    }

    /**
     * Recognises only five lowercase keys and maps them to header names; any other key or an empty
     * value changes nothing. Unlike parseHeaders, values are not URL-decoded, and cookie is only
     * recognised as http-cookie. A later line for the same header overwrites an earlier one.
     */
    public static final void parseHeaderLine(String line, LinkedHashMap headers) {
        int eqIdx = line.indexOf('=');
        if (eqIdx > 0) {
            String key = StringsKt.trim((CharSequence) line.substring(0, eqIdx)).toString().toLowerCase(Locale.ROOT);
            String value = StringsKt.trim((CharSequence) line.substring(eqIdx + 1)).toString();
            if (value.length() != 0) {
                switch (key) {
                    case "http-user-agent":
                        headers.put("User-Agent", value);
                        return;
                    case "http-referrer":
                        headers.put("Referer", value);
                        return;
                    case "http-referer":
                        headers.put("Referer", value);
                        return;
                    case "http-cookie":
                        headers.put("Cookie", value);
                        return;
                    case "http-origin":
                        headers.put("Origin", value);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * The key is everything before the first '=' after trimming and lowercasing, so it must match
     * a recognised name exactly. For example,
     * inputstream.adaptive.stream_headers=User-Agent=x&Referer=y passes User-Agent=x&Referer=y to
     * parseHeaders.
     */
    public static final void addHeaderLine(String trimmed, LinkedHashMap headers) throws UnsupportedEncodingException {
        int eqIdx = trimmed.indexOf('=');
        if (eqIdx <= 0) {
            return;
        }
        String key = StringsKt.trim((CharSequence) trimmed.substring(0, eqIdx)).toString().toLowerCase(Locale.ROOT);
        String value = StringsKt.trim((CharSequence) trimmed.substring(eqIdx + 1)).toString();
        switch (key) {
            // these properties carry a whole "name=value&..." header list
            case "inputstream.adaptive.manifest_headers":
            case "inputstream.adaptive.common_headers":
            case "inputstream.adaptive.stream_headers":
                headers.putAll(parseHeaders(value));
                return;
            default:
                // The full line is passed on, and parseHeaderLine splits it again itself.
                parseHeaderLine(trimmed, headers);
        }
    }
}
