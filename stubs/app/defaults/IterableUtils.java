// Stand-in (forwarder): invented name of kotlin.collections.CollectionsKt for Iterable helpers; firstOrNull hands on
// to CollectionsKt.firstOrNull.
package app.defaults;

public final class IterableUtils {
    private IterableUtils() {}

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }
}
