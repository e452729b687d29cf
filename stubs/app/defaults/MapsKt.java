// Forwarder (stand-in name): app.defaults.MapsKt is kotlin.collections.MapsKt under a renamed package.
// Members only hand on to the real kotlin.collections.MapsKt. (Compose members of this host belong to their owner.)
package app.defaults;

import java.util.Map;
import kotlin.Pair;

public final class MapsKt {
    private MapsKt() {}

    public static Map mapOf(Pair pair) { return kotlin.collections.MapsKt.mapOf(pair); }
    public static int mapCapacity(int expectedSize) { return kotlin.collections.MapsKt.mapCapacity(expectedSize); }
    /** getValue(map, key): R8 put the key first. */
    public static Object getValue(Object key, Map map) { return kotlin.collections.MapsKt.getValue(map, key); }
    /** getValue(map, key) (a getOrThrow): R8 put the key first. */
    public static Object getOrThrow(Object key, Map map) { return kotlin.collections.MapsKt.getValue(map, key); }
    public static Map plus(Map map, Map other) { return kotlin.collections.MapsKt.plus(map, other); }
}
