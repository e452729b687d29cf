// Forwarder (stand-in name): collections.EmptySet names the Kotlin stdlib empty set; its fields are the real
// kotlin.collections EmptySet object, so the value handed to the library is the real one.
package collections;

public final class EmptySet {
    private EmptySet() {}

    public static final java.util.Set k = kotlin.collections.SetsKt.emptySet();
    public static final java.util.Set INSTANCE = k;
    public static final java.util.Set EMPTY = k;
    public static final java.util.Set instance = k;
}
