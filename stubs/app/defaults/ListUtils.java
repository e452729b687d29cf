// Forwarder (stand-in name): app.defaults.ListUtils holds kotlin.collections.CollectionsKt members under an
// invented name (R8 put the index first in getOrNull). Every member only hands on to the real library.
package app.defaults;

import java.util.Collection;
import java.util.List;

public final class ListUtils {
    private ListUtils() {}

    public static int[] toIntArray(Collection<Integer> values) { return kotlin.collections.CollectionsKt.toIntArray(values); }
    public static Object getOrNull(int index, List list) { return kotlin.collections.CollectionsKt.getOrNull(list, index); }
    public static Object firstOrNull(List list) { return kotlin.collections.CollectionsKt.firstOrNull(list); }
    /** take/drop with the count first, as R8 left them. */
    public static List take(int n, Iterable list) { return kotlin.collections.CollectionsKt.take(list, n); }
    public static List drop(int n, Iterable list) { return kotlin.collections.CollectionsKt.drop(list, n); }
}
