// Forwarder (stand-in name): za.t_2 names the Kotlin stdlib empty map; its fields are the real
// kotlin.collections EmptyMap object, so the value handed to the library is the real one.
package za;

public final class t_2 {
    private t_2() {}

    public static final java.util.Map k = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Map INSTANCE = k;
    public static final java.util.Map EMPTY = k;
    public static final java.util.Map instance = k;
}
