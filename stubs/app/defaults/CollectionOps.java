// Stand-in (forwarder): invented name of kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package app.defaults;

public final class CollectionOps {
    private CollectionOps() {}
    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : fallback;
    }
}
