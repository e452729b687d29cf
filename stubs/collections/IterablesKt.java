// Forwarder (stand-in name): collections.IterablesKt names kotlin.collections' Iterables helpers.
package collections;

public final class IterablesKt {
    private IterablesKt() {}

    public static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        // The stdlib's collectionSizeOrDefault is internal (@PublishedApi); this is its body.
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : fallback;
    }
}
