/*
 * Turns JSON text from addons into app objects and builds request URLs back to an addon. Manifests
 * become VodCatalog, repositories become AddonRepo, and stream, channel, programme and meta
 * responses become lists of links, channels, programmes and titles. parseChannels, parseStreams,
 * parseManifest, parseRepository and parseProgrammes all start from parseJsonObject, which throws
 * SourceException for input that is not a JSON object. Fields are read mostly through getString,
 * getFlag, getDouble, parseStringList and listOrEmpty, so a missing or wrong-typed value becomes
 * "", false, null or an empty list rather than an error, and a bad array item is dropped on its
 * own. URL fields pass through resolveUrl and the http, https and isTrustedUrl checks;
 * parseManifest stores a base directory that buildResourceUrl later extends, and the class keeps
 * no state beyond its static final constants.
 */
package addons2;

import app.core.Drm;
import app.core.Subtitle;
import app.vod.SourceErrorReason;
import app.vod.SourceException;
import app.vod.VodCatalog;
import app.vod.VodLink;
import app.vod.VodTitle;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ManifestParser {

    /**
     * Shared instance; every method here is static, so it holds no state of its own.
     */
    public static final ManifestParser instance = new ManifestParser();
    /**
     * Content types allowed for a catalog, a manifest's declared type list and a repository
     * entry's types; other values are filtered out, and a catalog with any other type is dropped.
     */
    public static final Set<String> validTypes = za.k_2.h0(new String[]{"movie", "series", "channel"});
    /**
     * Resource names kept from a manifest's "resources" list; parseManifest also requires
     * "catalog" to be among the kept names.
     */
    public static final List<String> resourceNames = android.support.v4.media.session.b_2.K(new String[]{"catalog", "meta", "stream", "search", "live"});
    /**
     * Accepted setting "type" values; a setting with any other type is dropped in parseManifest.
     */
    public static final Set<String> settingTypes = za.k_2.h0(new String[]{"text", "password", "select", "bool"});
    /**
     * Accepted explicit stream "kind" values, and the same four kinds parseStreams can infer from
     * the URL path when no valid kind is given.
     */
    public static final Set<String> streamKinds = za.k_2.h0(new String[]{"hls", "dash", "mp4", "mpegts"});
    /**
     * Addon and repository ids, tested after lowercasing: runs of a-z and 0-9 joined by single
     * dots or hyphens, so "my.addon-2" passes while "my..addon", "-x" and "" fail.
     */
    public static final kotlin.text.Regex addonIdPattern = new kotlin.text.Regex("^[a-z0-9]+([.-][a-z0-9]+)*$");
    /**
     * Filter and setting keys: a letter followed by letters, digits or underscores, so "sort_by"
     * passes and "1st" or "" fails.
     */
    public static final kotlin.text.Regex keyPattern = new kotlin.text.Regex("^[A-Za-z][A-Za-z0-9_]*$");
    public static final kotlin.text.Regex emailPattern = new kotlin.text.Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$");
    /**
     * Header names of 1 to 60 letters, digits or hyphens; names with underscores, spaces or colons
     * fail.
     */
    public static final kotlin.text.Regex headerNamePattern = new kotlin.text.Regex("^[A-Za-z0-9-]{1,60}$");
    /**
     * Lowercase names of headers that parseHeaders drops; names are lowercased before the lookup,
     * so "Cookie" and "HOST" are dropped too.
     */
    public static final Set<String> forbiddenHeaders = za.k_2.h0(new String[]{"host", "range", "cookie", "connection", "content-length", "transfer-encoding"});
    /**
     * JSON instance derived from Json.Default with ignoreUnknownKeys set; every parse in this
     * class goes through its parseToJsonElement.
     */
    public static final kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, b -> { b.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });

    // https is always accepted; plain http only for local and private-network hosts.
    public static boolean isTrustedUrl(String url) {
        if (isHttpsUrl(url)) {
            return true;
        }
        // Strings that are neither http nor https, including null, are rejected before any host
        // parsing.
        if (!isHttpUrl(url)) {
            return false;
        }
        // A URL okhttp cannot parse leaves httpUrl null, and the method then returns false.
        okhttp3.HttpUrl httpUrl = null;
        try {
            okhttp3.HttpUrl.Builder builder = new okhttp3.HttpUrl.Builder();
            builder.parse$okhttp(null, url);
            httpUrl = builder.build();
        } catch (IllegalArgumentException e) {
        }
        boolean isLocal = false;
        if (httpUrl != null) {
            String host = httpUrl.host();
            if (host != null) {
                if (host.equals("localhost") || wb.t_2.W(host, ".local", false) || host.equals("::1")) {
                    isLocal = true;
                } else {
                    Pattern pattern = Pattern.compile("^(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)$");
                    Matcher matcher = pattern.matcher(host);
                    Matcher match = null;
                    if (matcher.matches()) {
                        match = matcher;
                    }
                    if (match == null) {
                        // Any other host is local only if it starts with fc or fd, two hex digits
                        // and a colon, as in fd12:3456::1; okhttp gives IPv6 hosts without
                        // brackets. Flag value 66 combines Pattern.CASE_INSENSITIVE and
                        // UNICODE_CASE.
                        Pattern uniqueLocalPattern = Pattern.compile("^f[cd][0-9a-f]{2}:", 66);
                        isLocal = uniqueLocalPattern.matcher(host).find();
                    } else {
                        int first = Integer.parseInt(match.group(1));
                        int second = Integer.parseInt(match.group(2));
                        if (first == 10 || first == 127 || (first == 192 && second == 168) || (first == 172 && 16 <= second && second < 32) || (first == 169 && second == 254)) {
                            isLocal = true;
                        }
                    }
                }
            }
        }
        return isLocal;
    }

    /**
     * JsonArray is itself a List of elements, so an array is returned as is; null or any element
     * that is not an array gives za.s_2.k, which callers iterate in its place.
     */
    public static List listOrEmpty(kotlinx.serialization.json.JsonElement jsonElement) {
        List list = jsonElement instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray) jsonElement : null;
        return list == null ? za.s_2.k : list;
    }

    /**
     * Returns true at the first entry that matchesSource accepts, passing values built from
     * repo.id as the URL list and from repo.repoId as the repository id set. The addon id is null,
     * so "addon:" entries never match, and an empty list gives false.
     */
    public static boolean matchesRepo(AddonRepo repo, List entries) {
        if (!entries.isEmpty()) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                if (matchesSource((String) iterator.next(), android.support.v4.media.session.b_2.J(repo.id), null, za.x_2.O(repo.repoId))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the "items" array of a channel list. Each item needs a non-empty id and name or it is
     * dropped; group may stay empty.
     */
    public static ArrayList parseChannels(String text, String base) {
        Iterable items = za.l_2.B0(2000, listOrEmpty((kotlinx.serialization.json.JsonElement) parseJsonObject(text).get("items")));
        ArrayList channels = new ArrayList<>();
        for (kotlinx.serialization.json.JsonElement element : (Iterable<kotlinx.serialization.json.JsonElement>) items) {
            kotlinx.serialization.json.JsonObject item = asObject(element);
            AddonChannel channel = null;
            if (item != null) {
                String id = getString(item, "id", 200);
                if (id.length() <= 0) {
                    id = null;
                }
                if (id != null) {
                    String name = getString(item, "name", 100);
                    if (name.length() <= 0) {
                        name = null;
                    }
                    if (name != null) {
                        String group = getString(item, "group", 60);
                        // Logo links resolve against base, so a relative path works; a result that
                        // is not http or https becomes null.
                        String logo = resolveAssetUrl(base, getString(item, "logo", 2000));
                        if (logo.length() == 0) {
                            logo = null;
                        }
                        Double number = getDouble(item, "number");
                        Integer channelNumber = null;
                        if (number != null) {
                            // The cast truncates toward zero, so 12.7 gives channel 12 while 0.4
                            // gives 0 and is dropped, as is -3. getDouble also reads string
                            // primitives, so "7" gives 7.
                            int value = (int) number.doubleValue();
                            if (value > 0) {
                                channelNumber = value;
                            }
                        }
                        channel = new AddonChannel(id, name, group, logo, channelNumber);
                    }
                }
            }
            if (channel != null) {
                channels.add(channel);
            }
        }
        return channels;
    }

    /**
     * Returns true only for a non-string primitive for which nc.p_2.e gives Boolean.TRUE; a quoted
     * "true", a missing key, an object or an array gives false.
     */
    public static boolean getFlag(kotlinx.serialization.json.JsonObject jsonObject, String key) {
        Object value = jsonObject.get(key);
        kotlinx.serialization.json.JsonPrimitive jsonPrimitive = value instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) value : null;
        if (jsonPrimitive != null && !jsonPrimitive.isString()) {
            return Boolean.TRUE.equals(nc.p_2.e(jsonPrimitive));
        }
        return false;
    }

    /**
     * Builds a header map from a JSON object of name-to-string pairs and drops each entry that
     * fails a check. The name must match headerNamePattern and its lowercase form must not be in
     * forbiddenHeaders; the value must be a JSON string of at most 2000 chars that passes the j0
     * checks for '\n' and '\r'. Kept names keep their original case. A missing or non-object
     * element gives za.t_2.k.
     */
    public static Map parseHeaders(kotlinx.serialization.json.JsonElement jsonElement) {
        kotlinx.serialization.json.JsonObject jsonObject = asObject(jsonElement);
        if (jsonObject == null) {
            return za.t_2.k;
        }
        Iterable entries = (Iterable) jsonObject.entrySet();
        ArrayList headers = new ArrayList<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            String name = (String) entry.getKey();
            kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
            kotlin.Pair header = null;
            kotlinx.serialization.json.JsonPrimitive jsonPrimitive = value instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) value : null;
            if (jsonPrimitive != null && jsonPrimitive.isString()) {
                String content = jsonPrimitive.getContent();
                if (content != null && headerNamePattern.matches(name)) {
                    String lowerCase = name.toLowerCase(Locale.ROOT);
                    if (!forbiddenHeaders.contains(lowerCase) && content.length() <= 2000 && !wb.m_2.j0(content, '\n') && !wb.m_2.j0(content, '\r')) {
                        header = new kotlin.Pair(name, content);
                    }
                }
            }
            if (header != null) {
                headers.add(header);
            }
        }
        return za.w_2.L(za.l_2.B0(20, headers));
    }

    public static String resolveAssetUrl(String base, String link) {
        String resolved = resolveUrl(base, link);
        if (resolved == null || !isHttpUrl(resolved)) {
            resolved = null;
        }
        return resolved == null ? "" : resolved;
    }

    public static boolean isHttpUrl(String url) {
        if (url != null && (wb.t_2.e0(url, "http://", true) || wb.t_2.e0(url, "https://", true))) {
            for (int index = 0; index < url.length(); index++) {
                if (ud.b_2.H(url.charAt(index))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isHttpsUrl(String url) {
        if (url != null && wb.t_2.e0(url, "https://", true)) {
            for (int index = 0; index < url.length(); index++) {
                if (ud.b_2.H(url.charAt(index))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Sorts raw text by marker keys without checking their values. A parse error or JSON that is
     * not an object gives OTHER. The repository marker is tested first, so an object with both
     * keys is REPO. Only presence counts, so "ixdelio_addon": null still gives ADDON.
     */
    public static AddonKind detectKind(String text) {
        Object result;
        try {
            kotlinx.serialization.json.JsonElement jsonElement = json.parseToJsonElement(text);
            result = jsonElement instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) jsonElement : null;
        } catch (Throwable th) {
            // The caught throwable goes through ya.a_2.b, and a kotlin.Result.Failure result is
            // treated as null on the next step, which leads to OTHER.
            result = ya.a_2.b(th);
        }
        kotlinx.serialization.json.JsonObject jsonObject = (kotlinx.serialization.json.JsonObject) (result instanceof kotlin.Result.Failure ? null : result);
        AddonKind kind = AddonKind.OTHER;
        if (jsonObject == null) {
            return kind;
        }
        if (jsonObject.containsKey("ixdelio_addon_repo")) {
            kind = AddonKind.REPO;
        } else if (jsonObject.containsKey("ixdelio_addon")) {
            kind = AddonKind.ADDON;
        }
        return kind;
    }

    /**
     * Turns the "streams" array of a stream response into VodLink objects, skipping each entry
     * that is not an object or whose url is not http or https. bellebexDefault is the
     * manifest-level value for streams that give none of their own.
     */
    public static ArrayList parseStreams(String text, boolean bellebexDefault) {
        Iterable streams = za.l_2.B0(100, listOrEmpty((kotlinx.serialization.json.JsonElement) parseJsonObject(text).get("streams")));
        ArrayList links = new ArrayList<>();
        for (kotlinx.serialization.json.JsonElement element : (Iterable<kotlinx.serialization.json.JsonElement>) streams) {
            kotlinx.serialization.json.JsonObject stream = asObject(element);
            if (stream == null) {
                continue;
            }
            String url = getString(stream, "url", 4000);
            if (!isHttpUrl(url)) {
                continue;
            }
            Drm drm = null;
            // Streams with no "drm" key are kept with drm null. With the key present, the system
            // must equal "widevine" or "clearkey" exactly, case included, and the license URL must
            // be https.
            if (stream.containsKey("drm")) {
                kotlinx.serialization.json.JsonObject drmObject = asObject((kotlinx.serialization.json.JsonElement) stream.get("drm"));
                if (drmObject != null) {
                    String system = getString(drmObject, "system", 20);
                    if (system.equals("widevine") || system.equals("clearkey")) {
                        String license = getString(drmObject, "license", 2000);
                        if (isHttpsUrl(license)) {
                            drm = new Drm(system, license, parseHeaders((kotlinx.serialization.json.JsonElement) drmObject.get("headers")));
                        }
                    }
                }
                // A stream whose DRM block is unusable is skipped.
                if (drm == null) {
                    continue;
                }
            }
            String quality = getString(stream, "quality", 20);
            if (quality.length() == 0) {
                quality = null;
            }
            // The audio names go through r0 with ", "; an empty result becomes null.
            String audio = za.l_2.r0(parseStringList((kotlinx.serialization.json.JsonElement) stream.get("audio"), 10), ", ", null, null, null, 62);
            if (audio.length() == 0) {
                audio = null;
            }
            String name = getString(stream, "name", 100);
            if (name.length() == 0) {
                name = null;
            }
            // An explicit kind outside streamKinds counts as missing, so the kind is inferred from
            // the URL instead.
            String kind = getString(stream, "kind", 20);
            if (!streamKinds.contains(kind)) {
                kind = null;
            }
            if (kind == null) {
                // Inference applies G0 for '?' and then '#' to the url and lowercases the result,
                // so an upper-case .M3U8 still gives hls. The tests run in the order m3u8, mpd,
                // ts, and anything else, including a path with no extension, becomes mp4.
                String path = wb.m_2.G0(wb.m_2.G0(url, '?'), '#').toLowerCase(Locale.ROOT);
                if (wb.t_2.W(path, ".m3u8", false)) {
                    kind = "hls";
                } else if (wb.t_2.W(path, ".mpd", false)) {
                    kind = "dash";
                } else if (wb.t_2.W(path, ".ts", false)) {
                    kind = "mpegts";
                } else {
                    kind = "mp4";
                }
            }
            // Stream headers get the same filtering as DRM license headers.
            Map headers = parseHeaders((kotlinx.serialization.json.JsonElement) stream.get("headers"));
            Iterable subtitleElements = listOrEmpty((kotlinx.serialization.json.JsonElement) stream.get("subtitles"));
            ArrayList subtitles = new ArrayList<>();
            for (kotlinx.serialization.json.JsonElement subtitleElement : (Iterable<kotlinx.serialization.json.JsonElement>) subtitleElements) {
                kotlinx.serialization.json.JsonObject subtitleObject = asObject(subtitleElement);
                Subtitle subtitle = null;
                if (subtitleObject != null) {
                    String subtitleUrl = getString(subtitleObject, "url", 2000);
                    if (isHttpUrl(subtitleUrl)) {
                        // The format is "srt" only for that exact value; anything else, including
                        // empty or "SRT", becomes "vtt". A subtitle without an http or https url
                        // is dropped.
                        subtitle = new Subtitle(subtitleUrl, getString(subtitleObject, "lang", 10),
                                !getString(subtitleObject, "format", 10).equals("srt") ? "vtt" : "srt");
                    }
                }
                if (subtitle != null) {
                    subtitles.add(subtitle);
                }
            }
            List subtitleList = za.l_2.B0(20, subtitles);
            Object bellebexValue = stream.get("bellebex");
            kotlinx.serialization.json.JsonPrimitive jsonPrimitive = bellebexValue instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) bellebexValue : null;
            // A non-string boolean "bellebex" on the stream overrides the manifest-level default. A
            // string value is ignored.
            boolean bellebex = bellebexDefault;
            if (jsonPrimitive != null && !jsonPrimitive.isString()) {
                Boolean flag = nc.p_2.e(jsonPrimitive);
                if (flag != null) {
                    bellebex = flag;
                }
            }
            links.add(new VodLink(url, quality, audio, name, kind, headers, drm, subtitleList, Boolean.valueOf(bellebex)));
        }
        return links;
    }

    /**
     * Tests one source entry against an addon's URLs, id and repository ids. An entry that passes
     * e0 against "addon:" compares its A0 remainder with addonId, and a null addonId never
     * matches. A "repo:" entry looks its remainder up in repoIds.
     */
    public static boolean matchesSource(String entry, List urls, String addonId, Set repoIds) {
        if (!wb.t_2.e0(entry, "addon:", false)) {
            if (wb.t_2.e0(entry, "repo:", false)) {
                return repoIds.contains(wb.m_2.A0(entry, "repo:"));
            }
            if (wb.m_2.j0(entry, '/')) {
                for (Object url : urls) {
                    if (wb.t_2.e0((String) url, entry, false)) {
                        return true;
                    }
                }
                return false;
            }
            // Any other entry is a host name. Each URL okhttp can parse contributes its host, and
            // unparsable URLs are skipped without failing the match.
            ArrayList hosts = new ArrayList<>();
            for (String url : (List<String>) urls) {
                String host = null;
                okhttp3.HttpUrl httpUrl = null;
                try {
                    okhttp3.HttpUrl.Builder builder = new okhttp3.HttpUrl.Builder();
                    builder.parse$okhttp(null, url);
                    httpUrl = builder.build();
                } catch (IllegalArgumentException e) {
                }
                if (httpUrl != null) {
                    host = httpUrl.host();
                }
                if (host != null) {
                    hosts.add(host);
                }
            }
            for (Object host : hosts) {
                String hostName = (String) host;
                // A host matches when it equals the entry or passes W against a dot plus the
                // entry; for entry "example.org" that second test uses ".example.org".
                if (hostName.equals(entry) || wb.t_2.W(hostName, ".".concat(entry), false)) {
                    return true;
                }
            }
            return false;
        }
        return addonId != null && addonId.equals(wb.m_2.A0(entry, "addon:"));
    }

    /**
     * Reads any primitive, string or not, so both 1999 and "1999" go to wb.s_2.T; a missing key,
     * an object or an array gives null.
     */
    public static Double getDouble(kotlinx.serialization.json.JsonObject jsonObject, String key) {
        Object value = jsonObject.get(key);
        kotlinx.serialization.json.JsonPrimitive jsonPrimitive = value instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) value : null;
        if (jsonPrimitive != null) {
            Double number = wb.s_2.T(jsonPrimitive.getContent());
            if (number == null) {
                return wb.s_2.T(jsonPrimitive.getContent());
            }
            return number;
        }
        return null;
    }

    /**
     * Cast that returns null for anything other than a JSON object, used throughout to skip items
     * and fields of the wrong shape.
     */
    public static kotlinx.serialization.json.JsonObject asObject(kotlinx.serialization.json.JsonElement jsonElement) {
        if (jsonElement instanceof kotlinx.serialization.json.JsonObject) {
            return (kotlinx.serialization.json.JsonObject) jsonElement;
        }
        return null;
    }

    /**
     * Checks a manifest in a fixed order and throws SourceException at the first failure. The
     * order is JSON object, format marker, isTrustedUrl on the manifest URL, id, name and
     * publisher, then for a manifest without "bundle" at least one valid catalog plus the
     * "catalog" resource. Optional fields that fail their checks are dropped or left empty
     * instead.
     */
    public static VodCatalog parseManifest(String text, String manifestUrl) throws SourceException {
        kotlinx.serialization.json.JsonObject manifest = parseJsonObject(text);
        Object marker = manifest.get("ixdelio_addon");
        kotlinx.serialization.json.JsonPrimitive jsonPrimitive = marker instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) marker : null;
        Integer formatVersion = null;
        // The marker must be a non-string primitive whose content f0 turns into 1. A quoted "1" or
        // a missing marker leaves formatVersion null, and the UNSUPPORTED message then reads
        // "ixdelio_addon null".
        if (jsonPrimitive != null && !jsonPrimitive.isString()) {
            String content = jsonPrimitive.getContent();
            if (content != null) {
                formatVersion = wb.t_2.f0(content);
            }
        }
        if (formatVersion == null || formatVersion.intValue() != 1) {
            throw new SourceException(SourceErrorReason.UNSUPPORTED, "ixdelio_addon " + formatVersion, 4);
        }
        // The URL check runs after the marker check, so a plain-http manifest on a public host
        // fails with BAD_ADDRESS even when its content is well formed.
        if (!isTrustedUrl(manifestUrl)) {
            throw new SourceException(SourceErrorReason.BAD_ADDRESS, null, 6);
        }
        // The id is lowercased before the pattern test, so "My.Addon" passes and is stored as
        // "my.addon".
        String id = getString(manifest, "id", 100).toLowerCase(Locale.ROOT);
        if (!addonIdPattern.matches(id)) {
            throw new SourceException(SourceErrorReason.NOT_A_CATALOG, "id", 4);
        }
        String name = getString(manifest, "name", 60);
        if (name.length() == 0) {
            throw new SourceException(SourceErrorReason.NO_NAME, null, 6);
        }
        AddonPublisher publisher = parsePublisher((kotlinx.serialization.json.JsonElement) manifest.get("publisher"));
        if (publisher == null) {
            throw new SourceException(SourceErrorReason.NO_PUBLISHER, null, 6);
        }
        Object infoCompanion = AddonInfo.Companion;
        String version = getString(manifest, "version", 20);
        String logo = resolveAssetUrl(manifestUrl, getString(manifest, "logo", 500));
        boolean isPrivate = getFlag(manifest, "private");
        List empty = za.s_2.k;
        // The first info holds id, publisher, version, the resolved logo or "" and the private
        // flag; the list fields start from za.s_2.k until one of the copies below fills them.
        AddonInfo addonInfo = new AddonInfo(id, publisher, version, logo, false, "", empty, empty, empty, empty, isPrivate, empty);
        String description = getString(manifest, "description", 400);
        boolean bellebex = getFlag(manifest, "bellebex");
        // A "bundle" key returns early with the bundle form, so the manifest's catalogs, resources
        // and settings are never read. The bundle URL only has to be http or https, not pass
        // isTrustedUrl; a link that fails to resolve throws BAD_ADDRESS.
        if (manifest.containsKey("bundle")) {
            String bundleUrl = resolveUrl(manifestUrl, getString(manifest, "bundle", 500));
            if (!isHttpUrl(bundleUrl)) {
                bundleUrl = null;
            }
            if (bundleUrl == null) {
                throw new SourceException(SourceErrorReason.BAD_ADDRESS, null, 6);
            }
            Object catalogCompanion = VodCatalog.Companion;
            // Setup lines come from the "setup" string array, each read with a maxLength of
            // 100000.
            ArrayList setup = parseStringList((kotlinx.serialization.json.JsonElement) manifest.get("setup"), 100000);
            // The bundle form always gets types movie and series and resources catalog, meta,
            // stream and search, whatever the manifest lists.
            AddonInfo bundleInfo = AddonInfo.copy$default(addonInfo, null, android.support.v4.media.session.b_2.K(new String[]{"movie", "series"}),
                    android.support.v4.media.session.b_2.K(new String[]{"catalog", "meta", "stream", "search"}), null, null, null, 3903);
            return new VodCatalog(manifestUrl, manifestUrl, name, description, bundleUrl, setup, bellebex, null, bundleInfo, 1632);
        }
        // Declared resources not in resourceNames are dropped before g0.
        ArrayList declaredResources = parseStringList((kotlinx.serialization.json.JsonElement) manifest.get("resources"), 20);
        ArrayList resources = new ArrayList<>();
        for (Object resource : declaredResources) {
            if (resourceNames.contains((String) resource)) {
                resources.add(resource);
            }
        }
        List resourceList = za.l_2.g0(resources);
        Iterable catalogElements = listOrEmpty((kotlinx.serialization.json.JsonElement) manifest.get("catalogs"));
        ArrayList catalogs = new ArrayList<>();
        for (kotlinx.serialization.json.JsonElement catalogElement : (Iterable<kotlinx.serialization.json.JsonElement>) catalogElements) {
            kotlinx.serialization.json.JsonObject catalogObject = asObject(catalogElement);
            AddonCatalogEntry catalogEntry = null;
            if (catalogObject != null) {
                // A catalog needs a type from validTypes, a non-empty id and a non-empty name;
                // otherwise it is dropped without failing the manifest.
                String type = getString(catalogObject, "type", 20);
                if (!validTypes.contains(type)) {
                    type = null;
                }
                if (type != null) {
                    String catalogId = getString(catalogObject, "id", 200);
                    if (catalogId.length() <= 0) {
                        catalogId = null;
                    }
                    if (catalogId != null) {
                        String catalogName = getString(catalogObject, "name", 60);
                        if (catalogName.length() <= 0) {
                            catalogName = null;
                        }
                        if (catalogName != null) {
                            Iterable filterElements = listOrEmpty((kotlinx.serialization.json.JsonElement) catalogObject.get("filters"));
                            ArrayList filters = new ArrayList<>();
                            for (kotlinx.serialization.json.JsonElement filterElement : (Iterable<kotlinx.serialization.json.JsonElement>) filterElements) {
                                kotlinx.serialization.json.JsonObject filterObject = asObject(filterElement);
                                AddonFilter filter = null;
                                if (filterObject != null) {
                                    String key = getString(filterObject, "key", 40);
                                    // A filter needs a keyPattern key and at least one option, or
                                    // it is dropped. A missing name falls back to the key, so key
                                    // "genre" with no name is shown as "genre".
                                    if (keyPattern.matches(key)) {
                                        List options = za.l_2.B0(30, parseStringList((kotlinx.serialization.json.JsonElement) filterObject.get("options"), 60));
                                        if (!options.isEmpty()) {
                                            String filterName = getString(filterObject, "name", 40);
                                            if (filterName.length() == 0) {
                                                filterName = key;
                                            }
                                            filter = new AddonFilter(key, filterName, options);
                                        }
                                    }
                                }
                                if (filter != null) {
                                    filters.add(filter);
                                }
                            }
                            List filterList = za.l_2.B0(3, filters);
                            Object entryCompanion = AddonCatalogEntry.Companion;
                            boolean searchable = getFlag(catalogObject, "search");
                            // live is honoured only on channel catalogs, so a movie catalog with
                            // "live": true stays false.
                            boolean live = type.equals("channel") && getFlag(catalogObject, "live");
                            catalogEntry = new AddonCatalogEntry(type, catalogId, catalogName, searchable, live, filterList);
                        }
                    }
                }
            }
            if (catalogEntry != null) {
                catalogs.add(catalogEntry);
            }
        }
        // Both are required: catalogs without a declared "catalog" resource throw NOT_A_CATALOG,
        // and so does the resource with no catalog left after filtering.
        if (catalogs.isEmpty() || !resourceList.contains("catalog")) {
            throw new SourceException(SourceErrorReason.NOT_A_CATALOG, "no catalog", 4);
        }
        // Declared types are filtered to validTypes; an empty result falls back to the catalog
        // types below.
        ArrayList declaredTypes = parseStringList((kotlinx.serialization.json.JsonElement) manifest.get("types"), 20);
        ArrayList types = new ArrayList<>();
        for (Object type : declaredTypes) {
            if (validTypes.contains((String) type)) {
                types.add(type);
            }
        }
        List typeList = za.l_2.g0(types);
        if (typeList.isEmpty()) {
            // Without declared types, use the types of the catalogs.
            ArrayList catalogTypes = new ArrayList<>(za.m_2.Z(catalogs, 10));
            for (Object catalog : catalogs) {
                catalogTypes.add(((AddonCatalogEntry) catalog).type);
            }
            typeList = za.l_2.g0(catalogTypes);
        }
        okhttp3.HttpUrl manifestHttpUrl = null;
        try {
            okhttp3.HttpUrl.Builder builder = new okhttp3.HttpUrl.Builder();
            builder.parse$okhttp(null, manifestUrl);
            manifestHttpUrl = builder.build();
        } catch (IllegalArgumentException e) {
        }
        String base = String.valueOf(manifestHttpUrl.resolve("."));
        Iterable settingElements = listOrEmpty((kotlinx.serialization.json.JsonElement) manifest.get("settings"));
        ArrayList settings = new ArrayList<>();
        for (kotlinx.serialization.json.JsonElement settingElement : (Iterable<kotlinx.serialization.json.JsonElement>) settingElements) {
            kotlinx.serialization.json.JsonObject settingObject = asObject(settingElement);
            AddonSetting setting = null;
            if (settingObject != null) {
                // A setting needs a keyPattern key, a type from settingTypes and a non-empty name,
                // or it is dropped.
                String key = getString(settingObject, "key", 40);
                if (!keyPattern.matches(key)) {
                    key = null;
                }
                if (key != null) {
                    String type = getString(settingObject, "type", 20);
                    if (!settingTypes.contains(type)) {
                        type = null;
                    }
                    if (type != null) {
                        String settingName = getString(settingObject, "name", 60);
                        if (settingName.length() <= 0) {
                            settingName = null;
                        }
                        if (settingName != null) {
                            List options;
                            if (type.equals("select")) {
                                options = za.l_2.B0(50, parseStringList((kotlinx.serialization.json.JsonElement) settingObject.get("options"), 60));
                            } else {
                                options = empty;
                            }
                            // A select setting needs at least one option.
                            if (!type.equals("select") || !options.isEmpty()) {
                                String defaultValue;
                                // A bool default comes from getFlag, so it is always "true" or
                                // "false", and a quoted "true" gives "false". Other types keep a
                                // non-empty string default or null.
                                if (type.equals("bool")) {
                                    defaultValue = getFlag(settingObject, "default") ? "true" : "false";
                                } else {
                                    String value = getString(settingObject, "default", 200);
                                    defaultValue = value.length() > 0 ? value : null;
                                }
                                Object settingCompanion = AddonSetting.Companion;
                                boolean required = getFlag(settingObject, "required");
                                setting = new AddonSetting(key, type, settingName, required, options, defaultValue);
                            }
                        }
                    }
                }
            }
            if (setting != null) {
                settings.add(setting);
            }
        }
        AddonInfo finalInfo = AddonInfo.copy$default(addonInfo, base, typeList, resourceList, catalogs, za.l_2.B0(10, settings), null, 3087);
        Object catalogCompanion = VodCatalog.Companion;
        // This form passes "" where the bundle form passes bundleUrl and null where it passes the
        // setup lines.
        return new VodCatalog(manifestUrl, manifestUrl, name, description, "", null, bellebex, null, finalInfo, 1760);
    }

    /**
     * Parses text into a JSON object or throws SourceException NOT_A_CATALOG with "not JSON". A
     * parse error and valid JSON that is not an object, such as an array or a number, fail the
     * same way.
     */
    public static kotlinx.serialization.json.JsonObject parseJsonObject(String text) {
        try {
            kotlinx.serialization.json.JsonObject jsonObject = null;
            try {
                kotlinx.serialization.json.JsonElement jsonElement = json.parseToJsonElement(text);
                if (jsonElement instanceof kotlinx.serialization.json.JsonObject) {
                    jsonObject = (kotlinx.serialization.json.JsonObject) jsonElement;
                }
            } catch (Exception e) {
            }
            if (jsonObject == null) {
                throw new SourceException(SourceErrorReason.NOT_A_CATALOG, "not JSON", 4);
            }
            return jsonObject;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the SourceException unchanged with no throws clause, so callers
            // of parseChannels, parseStreams and parseProgrammes can get it unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the same header checks in the same order as parseManifest, with "ixdelio_addon_repo" as
     * the marker and repoUrl for isTrustedUrl, then builds the entry list. Bad entries are dropped
     * and do not fail the repository.
     */
    public static AddonRepo parseRepository(String text, String repoUrl) throws SourceException {
        kotlinx.serialization.json.JsonObject repo = parseJsonObject(text);
        Object marker = repo.get("ixdelio_addon_repo");
        kotlinx.serialization.json.JsonPrimitive jsonPrimitive = marker instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) marker : null;
        Integer formatVersion = null;
        if (jsonPrimitive != null && !jsonPrimitive.isString()) {
            String content = jsonPrimitive.getContent();
            if (content != null) {
                formatVersion = wb.t_2.f0(content);
            }
        }
        if (formatVersion == null || formatVersion.intValue() != 1) {
            throw new SourceException(SourceErrorReason.UNSUPPORTED, "ixdelio_addon_repo " + formatVersion, 4);
        }
        if (!isTrustedUrl(repoUrl)) {
            throw new SourceException(SourceErrorReason.BAD_ADDRESS, null, 6);
        }
        String id = getString(repo, "id", 100).toLowerCase(Locale.ROOT);
        if (!addonIdPattern.matches(id)) {
            throw new SourceException(SourceErrorReason.NOT_A_CATALOG, "id", 4);
        }
        String name = getString(repo, "name", 60);
        if (name.length() == 0) {
            throw new SourceException(SourceErrorReason.NO_NAME, null, 6);
        }
        AddonPublisher publisher = parsePublisher((kotlinx.serialization.json.JsonElement) repo.get("publisher"));
        if (publisher == null) {
            throw new SourceException(SourceErrorReason.NO_PUBLISHER, null, 6);
        }
        Set seenManifests = new LinkedHashSet<>();
        Iterable addonElements = listOrEmpty((kotlinx.serialization.json.JsonElement) repo.get("addons"));
        ArrayList entries = new ArrayList<>();
        for (kotlinx.serialization.json.JsonElement addonElement : (Iterable<kotlinx.serialization.json.JsonElement>) addonElements) {
            kotlinx.serialization.json.JsonObject addonObject = asObject(addonElement);
            AddonRepoEntry repoEntry = null;
            if (addonObject != null) {
                // Each manifest link resolves against repoUrl, so a relative "addons/a.json"
                // works; a link that fails to resolve drops the entry.
                String manifestUrl = resolveUrl(repoUrl, getString(addonObject, "manifest", 2000));
                if (manifestUrl != null) {
                    String addonName = getString(addonObject, "name", 60);
                    // Because && stops early, seenManifests.add runs only for entries that pass
                    // isTrustedUrl and have a name, so a rejected entry never claims a URL. The
                    // first valid entry for a resolved URL wins, and a later duplicate, even one
                    // written relatively, is dropped.
                    if (isTrustedUrl(manifestUrl) && addonName.length() != 0 && seenManifests.add(manifestUrl)) {
                        String description = getString(addonObject, "description", 400);
                        String logo = resolveAssetUrl(repoUrl, getString(addonObject, "logo", 500));
                        // Entry types are filtered to validTypes with no fallback, so an entry can
                        // end up with no types.
                        ArrayList declaredTypes = parseStringList((kotlinx.serialization.json.JsonElement) addonObject.get("types"), 20);
                        ArrayList types = new ArrayList<>();
                        for (Object type : declaredTypes) {
                            if (validTypes.contains((String) type)) {
                                types.add(type);
                            }
                        }
                        boolean live = getFlag(addonObject, "live");
                        repoEntry = new AddonRepoEntry(manifestUrl, addonName, description, logo, types, live);
                    }
                }
            }
            if (repoEntry != null) {
                entries.add(repoEntry);
            }
        }
        List entryList = za.l_2.B0(200, entries);
        // Description and logo are optional here; a logo that is not http or https after resolving
        // becomes "".
        return new AddonRepo(repoUrl, id, name, publisher, getString(repo, "description", 400), resolveAssetUrl(repoUrl, getString(repo, "logo", 500)), entryList);
    }

    /**
     * Reads "programmes". An item is kept only if g reads both start and end as Long, the title is
     * non-empty and end is strictly after start, so start 100 with end 100 is dropped. A
     * JsonException from g drops that item alone.
     */
    public static List parseProgrammes(String text) {
        Iterable programmeElements = listOrEmpty((kotlinx.serialization.json.JsonElement) parseJsonObject(text).get("programmes"));
        ArrayList programmes = new ArrayList<>();
        for (kotlinx.serialization.json.JsonElement programmeElement : (Iterable<kotlinx.serialization.json.JsonElement>) programmeElements) {
            kotlinx.serialization.json.JsonObject programmeObject = asObject(programmeElement);
            AddonProgramme programme = null;
            if (programmeObject != null) {
                Object startValue = programmeObject.get("start");
                kotlinx.serialization.json.JsonPrimitive startPrimitive = startValue instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) startValue : null;
                if (startPrimitive != null) {
                    Long start = null;
                    try {
                        start = nc.p_2.g(startPrimitive);
                    } catch (kotlinx.serialization.json.internal.JsonException e) {
                    }
                    if (start != null) {
                        Object endValue = programmeObject.get("end");
                        kotlinx.serialization.json.JsonPrimitive endPrimitive = endValue instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) endValue : null;
                        if (endPrimitive != null) {
                            Long end = null;
                            try {
                                end = nc.p_2.g(endPrimitive);
                            } catch (kotlinx.serialization.json.internal.JsonException e) {
                            }
                            if (end != null) {
                                String title = getString(programmeObject, "title", 200);
                                if (title.length() <= 0) {
                                    title = null;
                                }
                                if (title != null && end.longValue() > start.longValue()) {
                                    programme = new AddonProgramme(start.longValue(), end.longValue(), title, getString(programmeObject, "description", 1000));
                                }
                            }
                        }
                    }
                }
            }
            if (programme != null) {
                programmes.add(programme);
            }
        }
        return za.l_2.A0(programmes, new AddonSwitchFunction(0));
    }

    /**
     * Returns null, which makes both header parsers throw NO_PUBLISHER, unless name and contact
     * are non-empty and contact matches emailPattern or is an https URL. The optional url is kept
     * only if https and is otherwise stored as "".
     */
    public static AddonPublisher parsePublisher(kotlinx.serialization.json.JsonElement jsonElement) {
        kotlinx.serialization.json.JsonObject jsonObject = asObject(jsonElement);
        if (jsonObject != null) {
            String name = getString(jsonObject, "name", 60);
            String contact = getString(jsonObject, "contact", 200);
            if (name.length() != 0 && contact.length() != 0 && (emailPattern.matches(contact) || isHttpsUrl(contact))) {
                String url = getString(jsonObject, "url", 300);
                String website = isHttpsUrl(url) ? url : null;
                return new AddonPublisher(name, contact, website == null ? "" : website);
            }
        }
        return null;
    }

    public static String resolveUrl(String base, String link) {
        if (!wb.m_2.u0(link)) {
            okhttp3.HttpUrl baseUrl = null;
            try {
                okhttp3.HttpUrl.Builder builder = new okhttp3.HttpUrl.Builder();
                builder.parse$okhttp(null, base);
                baseUrl = builder.build();
            } catch (IllegalArgumentException e) {
            }
            if (baseUrl != null) {
                okhttp3.HttpUrl resolved = baseUrl.resolve(wb.m_2.K0(link).toString());
                if (resolved != null) {
                    return resolved.toString();
                }
            }
        }
        return null;
    }

    /**
     * Builds a request URL from info.base in this order: an optional "c" segment and encoded
     * config, the resource name, the encoded path segments, then query parameters. Any failure,
     * including BAD_ADDRESS for a base that does not parse, is rethrown unchanged through
     * sneakyThrow.
     */
    public static okhttp3.HttpUrl buildResourceUrl(AddonInfo info, String resource, List path, Map query, Map values) {
        try {
            String base = info.base;
            okhttp3.HttpUrl baseUrl = null;
            try {
                okhttp3.HttpUrl.Builder builder = new okhttp3.HttpUrl.Builder();
                builder.parse$okhttp(null, base);
                baseUrl = builder.build();
            } catch (IllegalArgumentException e) {
            }
            if (baseUrl == null) {
                throw new SourceException(SourceErrorReason.BAD_ADDRESS, null, 6);
            }
            okhttp3.HttpUrl.Builder urlBuilder = baseUrl.newBuilder();
            Map config = new LinkedHashMap<>();
            // Config gets one entry per setting, in info.settings order. It holds the user value
            // from values, or the default when that value is missing or empty, and a setting with
            // neither is left out. Keys in values that match no setting are ignored.
            for (AddonSetting setting : (List<AddonSetting>) info.settings) {
                String key = setting.key;
                String value = (String) values.get(key);
                if (value == null || value.length() <= 0) {
                    value = setting.defaultValue;
                    if (value == null) {
                        continue;
                    }
                }
                // Bool settings store nc.p_2.a of whether the value equals "true" exactly, so
                // "TRUE" or "1" counts as false; other types go through J0 with 200 and nc.p_2.c.
                if ("bool".equals(setting.type)) {
                    config.put(key, nc.p_2.a(Boolean.valueOf(value.equals("true"))));
                    continue;
                }
                config.put(key, nc.p_2.c(wb.m_2.J0(200, value)));
            }
            kotlinx.serialization.json.JsonObject configObject = new kotlinx.serialization.json.JsonObject(config);
            String encodedConfig;
            if (configObject.isEmpty()) {
                encodedConfig = "";
            } else {
                // The config JSON text is encoded as URL-safe Base64 without padding, whose
                // letters, digits, '-' and '_' fit in a path segment. With no config entries the
                // "c" segments are left out entirely.
                Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
                byte[] bytes = configObject.toString().getBytes(wb.a_2.a);
                encodedConfig = encoder.encodeToString(bytes);
            }
            if (encodedConfig.length() > 0) {
                urlBuilder.addPathSegment("c");
                urlBuilder.addPathSegment(encodedConfig);
            }
            urlBuilder.addPathSegment(resource);
            Iterator iterator = path.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                String segment = (String) iterator.next();
                // URLEncoder form-encodes each segment, turning a space into + and !, ', (, ) and
                // ~ into percent escapes. The c0 chain then works on the pairs "+"/"%20",
                // "%21"/"!", "%27"/"'", "%28"/"(", "%29"/")" and "%7E"/"~".
                String encoded = URLEncoder.encode(segment, "UTF-8");
                String encodedPathSegment = wb.t_2.c0(wb.t_2.c0(wb.t_2.c0(wb.t_2.c0(wb.t_2.c0(wb.t_2.c0(encoded, "+", "%20"), "%21", "!"),
                        "%27", "'"), "%28", "("), "%29", ")"), "%7E", "~")
                        .concat(index == android.support.v4.media.session.b_2.B(path) ? ".json" : "");
                // The segment is already encoded, so it goes in through addEncodedPathSegment;
                // ".json" is added only to the segment whose index equals b_2.B(path). An empty
                // path adds nothing after the resource.
                urlBuilder.addEncodedPathSegment(encodedPathSegment);
                index++;
            }
            for (Map.Entry entry : (Set<Map.Entry>) query.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // Query entries with a null or empty value are skipped, so an empty search string
                // adds no parameter.
                if (value != null && value.length() != 0) {
                    urlBuilder.addQueryParameter(key, value);
                }
            }
            return urlBuilder.build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects the string items of a JSON array after K0 and J0 with maxLength. Numbers, booleans,
     * nulls, nested values and items that end up empty are skipped, and a missing or non-array
     * element gives an empty list.
     */
    public static ArrayList parseStringList(kotlinx.serialization.json.JsonElement jsonElement, int maxLength) {
        Iterable elements = listOrEmpty(jsonElement);
        ArrayList strings = new ArrayList<>();
        for (kotlinx.serialization.json.JsonElement element : (Iterable<kotlinx.serialization.json.JsonElement>) elements) {
            kotlinx.serialization.json.JsonPrimitive jsonPrimitive = element instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) element : null;
            String value = null;
            if (jsonPrimitive != null && jsonPrimitive.isString()) {
                String content = jsonPrimitive.getContent();
                if (content != null) {
                    String trimmed = wb.m_2.K0(content).toString();
                    if (trimmed != null) {
                        String taken = wb.m_2.J0(maxLength, trimmed);
                        if (taken.length() > 0) {
                            value = taken;
                        }
                    }
                }
            }
            if (value != null) {
                strings.add(value);
            }
        }
        return strings;
    }

    /**
     * Never returns null: a missing key, JSON null, a non-string primitive such as 5 or true, an
     * object or an array all give "". String content goes through K0 and then J0 with maxLength.
     */
    public static String getString(kotlinx.serialization.json.JsonObject jsonObject, String key, int maxLength) {
        Object value = jsonObject.get(key);
        kotlinx.serialization.json.JsonPrimitive jsonPrimitive = value instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) value : null;
        String result = null;
        if (jsonPrimitive != null && jsonPrimitive.isString()) {
            String content = jsonPrimitive.getContent();
            if (content != null) {
                String trimmed = wb.m_2.K0(content).toString();
                if (trimmed != null) {
                    result = wb.m_2.J0(maxLength, trimmed);
                }
            }
        }
        if (result == null) {
            return "";
        }
        return result;
    }

    /**
     * Builds one VodTitle from a catalog or meta item. It returns null when the element is not an
     * object or lacks a non-empty id or name; flagged is passed through unchanged.
     */
    public static VodTitle parseMeta(kotlinx.serialization.json.JsonElement e, String base, boolean flagged) {
        kotlinx.serialization.json.JsonObject jsonObject = asObject(e);
        if (jsonObject == null) {
            return null;
        }
        String id = getString(jsonObject, "id", 200);
        if (id.length() <= 0) {
            return null;
        }
        String name = getString(jsonObject, "name", 200);
        if (name.length() <= 0) {
            return null;
        }
        Double yearValue = getDouble(jsonObject, "year");
        Integer year = null;
        if (yearValue != null) {
            int value = (int) yearValue.doubleValue();
            // The year must be a whole number from 1801 to 2999: 1999 or "1999" gives 1999. 1999.5
            // fails because it differs from its truncated int, and 1800 is out of range.
            if (1801 <= value && value < 3000 && yearValue.doubleValue() == value) {
                year = value;
            }
        }
        String poster = resolveAssetUrl(base, getString(jsonObject, "poster", 2000));
        if (poster.length() == 0) {
            poster = null;
        }
        String description = getString(jsonObject, "description", 2000);
        if (description.length() == 0) {
            // An empty description falls back to "plot", and if both are empty the field becomes
            // null.
            description = getString(jsonObject, "plot", 2000);
        }
        if (description.length() == 0) {
            description = null;
        }
        Double rating = getDouble(jsonObject, "rating");
        String ratingText = null;
        if (rating != null) {
            double ratingValue = rating.doubleValue();
            // Ratings from 0 to 10 inclusive get one decimal under Locale.ROOT, so 8 becomes "8.0"
            // with a dot separator in any device locale. NaN and values out of range give null.
            if (0.0 <= ratingValue && ratingValue <= 10.0) {
                Object[] args = new Object[1];
                args[0] = ratingValue;
                ratingText = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(args, 1));
            }
        }
        String quality = getString(jsonObject, "quality", 20);
        if (quality.length() == 0) {
            quality = null;
        }
        return new VodTitle(id, name, year, poster, description, ratingText, quality, flagged);
    }

    /**
     * The cast to the erased type T lets any Throwable, checked or not, leave without a throws
     * clause. The method never returns; its RuntimeException return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
