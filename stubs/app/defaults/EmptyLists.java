// Forwarder (stand-in name): app.defaults.EmptyLists names the Kotlin stdlib empty list; its fields are the real
// kotlin.collections EmptyList object, so the value handed to the library is the real one.
package app.defaults;

public final class EmptyLists {
    private EmptyLists() {}

    public static final java.util.List k = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List INSTANCE = k;
    public static final java.util.List EMPTY = k;
    public static final java.util.List instance = k;
}
