// Forwarder (stand-in name): za.m_2 is kotlin.collections.CollectionsKt__IterablesKt (collectionSizeOrDefault).
package za;

public final class m_2 {
    private m_2() {}

    public static int Z(Iterable items, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
}
