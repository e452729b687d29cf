// Forwarder (stand-in name): za.s_2 names the Kotlin stdlib empty list; its fields are the real
// kotlin.collections EmptyList object, so the value handed to the library is the real one.
package za;

public final class s_2 {
    private s_2() {}

    public static final java.util.List k = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List INSTANCE = k;
    public static final java.util.List EMPTY = k;
    public static final java.util.List instance = k;
}
