// Forwarder (stand-in name): app.defaults.EmptySet names the Kotlin stdlib empty set; its fields are the real
// kotlin.collections EmptySet object, so the value handed to the library is the real one.
package app.defaults;

public final class EmptySet {
    private EmptySet() {}

    public static final java.util.Set k = kotlin.collections.SetsKt.emptySet();
    public static final java.util.Set INSTANCE = k;
    public static final java.util.Set EMPTY = k;
    public static final java.util.Set instance = k;
}
