// Forwarder (stand-in name): app.defaults.EmptyMap names the Kotlin stdlib empty map; its fields are the real
// kotlin.collections EmptyMap object, so the value handed to the library is the real one.
package app.defaults;

public final class EmptyMap {
    private EmptyMap() {}

    public static final java.util.Map k = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Map INSTANCE = k;
    public static final java.util.Map EMPTY = k;
    public static final java.util.Map instance = k;
}
