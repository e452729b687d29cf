// Forwarder (stand-in name): app.defaults.EmptyMaps names the Kotlin stdlib empty map (see EmptyMap); the field is
// the real one.
package app.defaults;

public final class EmptyMaps {
    private EmptyMaps() {}

    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
