/*
 * Static helpers that read catalog manifests and related JSON, response headers and maps.
 * parseCatalog checks a manifest text against its own address and builds a VodCatalog. It uses
 * stringField for each text field and isHttpUrl for the resolved bundle address. parseHosts reads
 * a host list and returns the fallback list instead of throwing. cacheValidators collects response
 * header values, and hasChangedValues compares two maps on their shared keys. matchesEntries asks
 * AddonBridge whether any entry string fits a catalog's addresses and addon, and both JSON readers
 * share the one json instance.
 */
package app.vod;

import app.addon.AddonBridge;
import addons2.AddonFrom;
import addons2.AddonInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CatalogParser {
    public static final CatalogParser INSTANCE = new CatalogParser();
    /**
     * Shared by parseHosts and parseCatalog; setIgnoreUnknownKeys(true) makes decoding into
     * classes skip keys they do not declare.
     */
    public static final kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, b -> { b.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });

    /**
     * Collects the non-empty string items of a top-level hosts array, so
     * {"hosts":["a.tv","",3,"b.tv"]} yields [a.tv, b.tv]. A null body returns the fallback list
     * directly. A non-object root, or a hosts value that is missing or not an array, makes the
     * loop run over that same fallback list.
     */
    public static final List<String> parseHosts(String body) {
        Object result;
        java.util.List emptyList = za.s_2.k;
        try {
            kotlinx.serialization.json.Json parser = json;
            if (body == null) {
                return emptyList;
            }
            kotlinx.serialization.json.JsonElement root = parser.parseToJsonElement(body);
            kotlinx.serialization.json.JsonObject jsonObject = root instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) root : null;
            kotlinx.serialization.json.JsonElement element = jsonObject != null ? (kotlinx.serialization.json.JsonElement) jsonObject.get("hosts") : null;
            Iterable jsonArray = element instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray) element : null;
            if (jsonArray == null) {
                jsonArray = emptyList;
            }
            ArrayList hosts = new ArrayList();
            result = hosts;
            // Each item must be a JSON string; a number, object or unquoted literal is skipped
            // rather than converted to text.
            for (kotlinx.serialization.json.JsonElement host : (Iterable<kotlinx.serialization.json.JsonElement>) jsonArray) {
                kotlinx.serialization.json.JsonPrimitive jsonPrimitive = host instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) host : null;
                String content = (jsonPrimitive == null || !jsonPrimitive.isString()) ? null : jsonPrimitive.getContent();
                if (content != null && content.length() > 0) {
                    hosts.add(content);
                }
            }
        } catch (Throwable th) {
            // A malformed body such as {"hosts": lands here; result takes the value of
            // ya.a_2.b(th), and the return below swaps in the fallback list when that value is a
            // kotlin.Result.Failure.
            result = ya.a_2.b(th);
        }
        // any parse failure falls back to no hosts
        return (List) (result instanceof kotlin.Result.Failure ? emptyList : result);
    }

    /**
     * Builds a map of up to three entries from one response: length from content-length, plus
     * last-modified and etag under their own header names. Absent or empty headers add nothing,
     * and the built map passes through za.w_2.k before it is returned.
     */
    public static final Map<String, String> cacheValidators(nb.c_2 responseHeader) {
        kotlin.collections.builders.MapBuilder validatorMap = new kotlin.collections.builders.MapBuilder(8);
        String str = (String) responseHeader.a("content-length");
        if (str != null) {
            Number length = wb.t_2.g0(str);
            if (length != null) {
                // A zero or negative content-length counts as absent, so for content-length 0 no
                // length key is written at all.
                if (length.longValue() <= 0L) {
                    length = null;
                }
                if (length != null) {
                    validatorMap.put("length", String.valueOf(length.longValue()));
                }
            }
        }
        // The header name serves both as the lookup key and as the key stored in the map.
        for (String header : (List<String>) android.support.v4.media.session.b_2.K(new String[]{"last-modified", "etag"})) {
            String str2 = (String) responseHeader.a(header);
            if (str2 != null) {
                if (str2.length() <= 0) {
                    str2 = null;
                }
                if (str2 != null) {
                    validatorMap.put(header, str2);
                }
            }
        }
        return za.w_2.k(validatorMap);
    }

    /**
     * Gathers candidate addresses (manifest, bundle, then the manifest of each addon.from entry)
     * and the set of addon.from repoIds. It returns true on the first entry
     * AddonBridge.matchesEntry accepts with those and the addon id. With no addon, only manifest
     * and bundle are offered and the id is null; an empty entries list gives false.
     */
    public static final boolean matchesEntries(VodCatalog catalog, List entries) {
        AddonBridge addonBridge = AddonBridge.INSTANCE;
        ob.j_2.g(catalog, "catalog");
        ob.j_2.g(entries, "entries");
        AddonInfo addon = catalog.addon;
        String bundle = catalog.bundle;
        // An empty bundle is passed as null rather than as an empty string.
        ArrayList listOfNotNull = za.k_2.X(new String[]{catalog.manifest, bundle.length() <= 0 ? null : bundle});
        Iterable from = addon != null ? addon.from : null;
        Iterable emptyList = za.s_2.k;
        if (from == null) {
            from = emptyList;
        }
        ArrayList manifestsFrom = new ArrayList(za.m_2.Z(from, 10));
        for (AddonFrom addonFrom : (Iterable<AddonFrom>) from) {
            manifestsFrom.add(addonFrom.manifest);
        }
        ArrayList plus = za.l_2.x0(listOfNotNull, manifestsFrom);
        // addon.from is walked a second time to collect repoIds for the set passed to each match
        // call.
        Iterable from2 = addon != null ? addon.from : null;
        if (from2 != null) {
            emptyList = from2;
        }
        ArrayList arrayList = new ArrayList(za.m_2.Z(emptyList, 10));
        for (AddonFrom addonFrom : (Iterable<AddonFrom>) emptyList) {
            arrayList.add(addonFrom.repoId);
        }
        Set set = za.l_2.J0(arrayList);
        if (!entries.isEmpty()) {
            for (String entry : (List<String>) entries) {
                addonBridge = AddonBridge.INSTANCE;
                if (AddonBridge.matchesEntry(entry, plus, addon != null ? addon.addonId : null, set)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isHttpUrl(String url) {
        ob.j_2.g(url, "url");
        return wb.t_2.e0(url, "http://", true) || wb.t_2.e0(url, "https://", true);
    }

    /**
     * Compares only keys present in both maps and returns true as soon as one shared key's values
     * differ under ob.j_2.c. A null map, no shared key, or all shared values agreeing gives false.
     * For {etag, length} against {etag, x}, only etag is compared; keys found in just one map
     * never count as a change.
     */
    public static final boolean hasChangedValues(Map map, Map lastData) {
        if (map == null) {
            return false;
        }
        Iterable keys = (Iterable) map.keySet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : keys) {
            if (lastData.containsKey((String) obj)) {
                arrayList.add(obj);
            }
        }
        if (!arrayList.isEmpty() && !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (!ob.j_2.c(map.get(str), lastData.get(str))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Runs its checks in a fixed order and throws SourceException on the first that fails. JSON
     * that does not parse, is not an object or has a bad ixdelio_catalog gives NOT_A_CATALOG,
     * followed by the NO_NAME check. An unparsable manifestUrl or non-http bundle gives
     * BAD_ADDRESS, and a key or prefix field gives UNSUPPORTED. A manifest with no name and a bad
     * address therefore reports NO_NAME; manifestUrl fills both of the first two constructor
     * arguments.
     */
    public static final VodCatalog parseCatalog(String text, String manifestUrl) throws SourceException {
        kotlinx.serialization.json.JsonElement root;
        ob.j_2.g(text, "text");
        ob.j_2.g(manifestUrl, "manifestUrl");
        SourceErrorReason sourceErrorReason = SourceErrorReason.NOT_A_CATALOG;
        try {
            root = json.parseToJsonElement(text);
        } catch (Exception e) {
            // The parse exception is kept as the cause so the underlying JSON error stays visible.
            throw new SourceException(sourceErrorReason, "not JSON", e);
        }
        kotlinx.serialization.json.JsonObject jsonObject = root instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) root : null;
        if (jsonObject == null) {
            throw new SourceException(sourceErrorReason, null, 6);
        }
        Object element = jsonObject.get("ixdelio_catalog");
        kotlinx.serialization.json.JsonPrimitive formatPrimitive = element instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) element : null;
        if (formatPrimitive != null && formatPrimitive.isString()) {
            // the format version must be a bare number, not a string
            formatPrimitive = null;
        }
        String formatContent = formatPrimitive != null ? formatPrimitive.getContent() : null;
        Integer formatVersion = formatContent != null ? wb.t_2.f0(formatContent) : null;
        // Only ixdelio_catalog equal to 1 is accepted. A missing value, a quoted "1" or a 2 all
        // fail.
        if (formatVersion == null || formatVersion.intValue() != 1) {
            throw new SourceException(sourceErrorReason, null, 6);
        }
        String stringField = stringField(jsonObject, "name");
        // The name goes through wb.m_2.K0 and then wb.m_2.J0 with 60 before the emptiness test, so
        // a value those helpers leave empty still fails with NO_NAME.
        String name = stringField != null ? wb.m_2.J0(60, wb.m_2.K0(stringField).toString()) : null;
        String description = "";
        if (name == null) {
            name = "";
        }
        if (name.length() == 0) {
            throw new SourceException(SourceErrorReason.NO_NAME, null, 6);
        }
        okhttp3.HttpUrl url = null;
        try {
            url = okhttp3.HttpUrl.get(manifestUrl);
        } catch (IllegalArgumentException e) {
            // not a valid address; reported below
        }
        SourceErrorReason sourceErrorReason2 = SourceErrorReason.BAD_ADDRESS;
        if (url == null) {
            throw new SourceException(sourceErrorReason2, null, 6);
        }
        String stringField2 = stringField(jsonObject, "bundle");
        okhttp3.HttpUrl bundleUrl = stringField2 != null ? url.resolve(wb.m_2.K0(stringField2).toString()) : null;
        String bundle = bundleUrl != null ? bundleUrl.toString() : null;
        if (bundle == null) {
            bundle = "";
        }
        if (!isHttpUrl(bundle)) {
            throw new SourceException(sourceErrorReason2, null, 6);
        }
        // Only the presence of either key matters; any value, even null, rejects the manifest.
        if (jsonObject.containsKey("key") || jsonObject.containsKey("prefix")) {
            throw new SourceException(SourceErrorReason.UNSUPPORTED, null, 6);
        }
        Object element2 = jsonObject.get("setup");
        // A missing or non-array setup falls back to the shared list; non-string items inside the
        // array are dropped.
        Iterable jsonArray = element2 instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray) element2 : null;
        if (jsonArray == null) {
            jsonArray = za.s_2.k;
        }
        ArrayList arrayList = new ArrayList();
        for (kotlinx.serialization.json.JsonElement jsonElement : (Iterable<kotlinx.serialization.json.JsonElement>) jsonArray) {
            kotlinx.serialization.json.JsonPrimitive jsonPrimitive3 = jsonElement instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) jsonElement : null;
            String content = (jsonPrimitive3 == null || !jsonPrimitive3.isString()) ? null : jsonPrimitive3.getContent();
            if (content != null) {
                arrayList.add(content);
            }
        }
        String stringField3 = stringField(jsonObject, "description");
        // The description is shaped like the name but with 400; a missing or non-string
        // description leaves "".
        String trimmedDescription = stringField3 != null ? wb.m_2.J0(400, wb.m_2.K0(stringField3).toString()) : null;
        if (trimmedDescription != null) {
            description = trimmedDescription;
        }
        Object element3 = jsonObject.get("bellebex");
        kotlinx.serialization.json.JsonPrimitive jsonPrimitive4 = element3 instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) element3 : null;
        // Only a bare JSON true enables bellebex; the string "true" does not.
        boolean z = jsonPrimitive4 != null && !jsonPrimitive4.isString() && ob.j_2.c(jsonPrimitive4.getContent(), "true");
        return new VodCatalog(manifestUrl, manifestUrl, name, description, bundle, arrayList, z, null, null, 3680);
    }

    /**
     * Returns the text of a JSON string at the key, or null when the key is missing, the value is
     * an object or array, or it is an unquoted primitive such as 5, true or null.
     */
    public static final String stringField(kotlinx.serialization.json.JsonObject jsonObject, String str) {
        Object element = jsonObject.get(str);
        kotlinx.serialization.json.JsonPrimitive jsonPrimitive = element instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) element : null;
        if (jsonPrimitive == null || !jsonPrimitive.isString()) {
            return null;
        }
        return jsonPrimitive.getContent();
    }
}
