// Forwarder (stand-in name): zc.CompatHelpers holds kotlinx.serialization.json JsonElementBuildersKt members.
package zc;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Only three put overloads are here; the library's putJsonObject and putJsonArray builders are
 * absent.
 */
public final class CompatHelpers {
    private CompatHelpers() {}

    public static JsonElement put(JsonObjectBuilder builder, String key, String value) { return kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value); }
    public static JsonElement put(JsonObjectBuilder builder, String key, Number value) { return kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value); }
    public static JsonElement put(JsonObjectBuilder builder, String key, Boolean value) { return kotlinx.serialization.json.JsonElementBuildersKt.put(builder, key, value); }
}
