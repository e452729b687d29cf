// Stand-in (forwarder): invented name of kotlin.collections.SetsKt (setOf).
package android.support.v4.media.session;

import java.util.Set;

public final class CollectionHelpers {
    private CollectionHelpers() {}

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) { return kotlin.collections.SetsKt.setOf(elements); }
}
