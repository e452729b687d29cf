/*
 * Helpers for reading loosely typed JSON and building lookup keys. asList and asObject return an
 * empty list or null when the element has the wrong type. asInt and asLong parse a primitive's
 * text content, while asString accepts only string primitives. traktIds builds a Progress from
 * these parsers, and parseIdRef decides whether a VodRef id counts as a numeric id.
 */
package app.vod;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class TraktJsonKt {
    public static final String cacheKey(VodRef $this$cacheKey) {
        TraktJsonKt traktJsonKt = TraktSyncManager.jsonHelper;
        // For example, catalog "c", series true and id "42" give "c|s|42". Non-series refs use
        // "m|".
        return $this$cacheKey.catalog + "|" + ($this$cacheKey.series ? "s|" : "m|") + $this$cacheKey.id;
    }

    public static final List asList(TraktJsonKt $this$asList, JsonElement $this$asList2) {
        // Dereferencing the receiver makes a null TraktJsonKt argument throw at once.
        $this$asList.getClass();
        // The JsonArray itself is returned as the list. A null or non-array element gives
        // EmptyList.
        JsonArray it = $this$asList2 instanceof JsonArray ? (JsonArray) $this$asList2 : null;
        if (it == null) {
            return EmptyList.INSTANCE;
        }
        return it;
    }

    public static final JsonObject asObject(TraktJsonKt $this$asObject, JsonElement $this$asObject2) {
        $this$asObject.getClass();
        if ($this$asObject2 instanceof JsonObject) {
            return (JsonObject) $this$asObject2;
        }
        return null;
    }

    public static Progress traktIds(JsonElement $this$traktIds) {
        JsonObject it;
        if ($this$traktIds instanceof JsonObject) {
            it = (JsonObject) $this$traktIds;
        } else {
            it = null;
        }
        if (it == null) {
            return null;
        }
        // trakt is mandatory: if it is absent or not a whole number, there is no Progress. tmdb
        // and slug may each be null. For example, {"trakt":"7","tmdb":9} gives Progress(7, 9,
        // null).
        Long asLong = asLong((JsonElement) it.get("trakt"));
        if (asLong == null) {
            return null;
        }
        long longValue = asLong;
        return new Progress(longValue, asLong((JsonElement) it.get("tmdb")), asString((JsonElement) it.get("slug")));
    }

    public static final Integer asInt(JsonElement $this$asInt) {
        TraktJsonKt traktJsonKt = TraktSyncManager.jsonHelper;
        JsonPrimitive p;
        if ($this$asInt instanceof JsonPrimitive) {
            p = (JsonPrimitive) $this$asInt;
        } else {
            p = null;
        }
        if (p == null) {
            return null;
        }
        String it2 = p.getContent();
        if (it2 == null) {
            return null;
        }
        // getContent returns a string primitive's text without quotes, so both 3 and "3" give 3.
        // Values such as "3.5", "abc", JSON null ("null") or "3000000000" (past Int range) give
        // null.
        return StringsKt.toIntOrNull(it2);
    }

    public static Long asLong(JsonElement $this$asLong) {
        JsonPrimitive p;
        if ($this$asLong instanceof JsonPrimitive) {
            p = (JsonPrimitive) $this$asLong;
        } else {
            p = null;
        }
        if (p == null) {
            return null;
        }
        String it2 = p.getContent();
        if (it2 == null) {
            return null;
        }
        // This parses the same way as asInt but with Long range, so "3000000000" gives 3000000000.
        return StringsKt.toLongOrNull(it2);
    }

    public static String asString(JsonElement $this$asString) {
        JsonPrimitive p;
        if ($this$asString instanceof JsonPrimitive) {
            p = (JsonPrimitive) $this$asString;
        } else {
            p = null;
        }
        if (p != null) {
            // Number, boolean and JsonNull primitives are rejected: 5 gives null, while "5" gives
            // "5".
            if (!p.isString()) {
                p = null;
            }
            if (p != null) {
                return p.getContent();
            }
        }
        return null;
    }

    // Only refs outside a server-backed catalog whose id is 1 to 9 digits are taken as numeric ids
    public static Long parseIdRef(VodRef ref, VodCatalog catalog) {
        Intrinsics.checkNotNullParameter(ref, "ref");
        String id = ref.id;
        // A null catalog counts as having no server.
        if ((catalog != null ? catalog.server : null) == null) {
            int length = id.length();
            // Only ids of 1 to 9 characters are parsed, so the value always fits in a Long. "0123"
            // gives 123, while "", "12a" and "1234567890" give null.
            if (1 <= length && length < 10) {
                for (int index = 0; index < id.length(); index++) {
                    if (!Character.isDigit(id.charAt(index))) {
                        return null;
                    }
                }
                return StringsKt.toLongOrNull(id);
            }
        }
        return null;
    }
}
