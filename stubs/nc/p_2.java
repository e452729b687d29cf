// Forwarder (stand-in name): nc.p_2 is kotlinx.serialization.json.JsonElementKt; members hand on to it.
package nc;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class p_2 {
    private p_2() {}

    public static JsonPrimitive c(String value) { return JsonElementKt.JsonPrimitive(value); }
    public static JsonPrimitive a(Boolean value) { return JsonElementKt.JsonPrimitive(value); }
    public static JsonPrimitive b(Number value) { return JsonElementKt.JsonPrimitive(value); }
    public static Boolean e(JsonPrimitive primitive) { return JsonElementKt.getBooleanOrNull(primitive); }
    /** JsonPrimitive.long (throws on a non-number, which the callers catch). */
    public static long g(JsonPrimitive primitive) { return JsonElementKt.getLong(primitive); }
}
