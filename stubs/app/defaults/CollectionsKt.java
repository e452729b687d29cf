// Forwarder (stand-in name): app.defaults.CollectionsKt is kotlin.collections.CollectionsKt (R8 renamed members; where R8 moved
// the receiver or dropped a constant argument the comment on the member says so). Members only hand on to the
// real kotlin.collections.CollectionsKt.
package app.defaults;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class CollectionsKt {
    private CollectionsKt() {}
    // Where the real function always returns an ArrayList / LinkedHashSet, the forwarder says so (the callers declare it).

    private static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // mask is the Kotlin $default mask (bit 0 separator, 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform)
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** joinToString$default(items, separator, prefix, postfix, transform, mask); limit and truncated were dropped. */
    public static String r0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return join(items, separator, prefix, postfix, transform, mask);
    }
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return join(items, separator, prefix, postfix, transform, mask);
    }
    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return join(items, separator, prefix, postfix, transform, mask);
    }
    public static Object n0(List list) { return kotlin.collections.CollectionsKt.firstOrNull(list); }
    public static Object firstOrNull(List list) { return kotlin.collections.CollectionsKt.firstOrNull(list); }
    /** take(items, n): R8 put the count first. */
    public static List B0(int n, Iterable items) { return kotlin.collections.CollectionsKt.take(items, n); }
    public static List take(int n, Iterable items) { return kotlin.collections.CollectionsKt.take(items, n); }
    public static Object l0(List list) { return kotlin.collections.CollectionsKt.first(list); }
    public static Object first(List list) { return kotlin.collections.CollectionsKt.first(list); }
    public static Object m0(Iterable items) { return kotlin.collections.CollectionsKt.first(items); }
    public static Object last(List list) { return kotlin.collections.CollectionsKt.last(list); }
    public static List g0(Iterable items) { return kotlin.collections.CollectionsKt.filterNotNull(items); }
    // (Typed ArrayList, which the real function builds; TvKeyHandler declares it so)
    public static java.util.ArrayList filterNotNull(Iterable items) { return (java.util.ArrayList) kotlin.collections.CollectionsKt.filterNotNull(items); }
    public static java.util.ArrayList x0(Collection first, Iterable second) { return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(first, second); }
    public static java.util.ArrayList plus(Collection first, Iterable second) { return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(first, second); }
    public static List F0(Iterable items) { return kotlin.collections.CollectionsKt.toList(items); }
    public static List toList(Iterable items) { return kotlin.collections.CollectionsKt.toList(items); }
    public static List A0(Iterable items, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }
    public static List sortedWith(Iterable items, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }
    public static java.util.ArrayList j0(Iterable items) { return (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList(items); }
    public static java.util.ArrayList G0(Collection items) { return (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList(items); }
    public static Set J0(Iterable items) { return kotlin.collections.CollectionsKt.toSet(items); }
    public static Set toSet(Iterable items) { return kotlin.collections.CollectionsKt.toSet(items); }
    public static Object t0(List list) { return kotlin.collections.CollectionsKt.lastOrNull(list); }
    /** getOrNull(list, index): R8 put the index first. */
    public static Object o0(int index, List list) { return kotlin.collections.CollectionsKt.getOrNull(list, index); }
    public static Object getOrNull(int index, List list) { return kotlin.collections.CollectionsKt.getOrNull(list, index); }
    /** drop(items, n): R8 put the count first. */
    public static List h0(int n, Iterable items) { return kotlin.collections.CollectionsKt.drop(items, n); }
    public static List drop(int n, Iterable items) { return kotlin.collections.CollectionsKt.drop(items, n); }
    /** minus(items, element). */
    public static List v0(Iterable items, Object element) { return kotlin.collections.CollectionsKt.minus(items, element); }
    /** plus(collection, element): R8 put the element first. */
    public static java.util.ArrayList w0(Object element, Collection items) { return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(items, element); }
    public static Comparable u0(Iterable items) { return min(items); }
    private static <T extends Comparable<? super T>> T min(Iterable<T> items) { return kotlin.collections.CollectionsKt.minOrNull(items); }
    public static List z0(Iterable items) { return kotlin.collections.CollectionsKt.sorted(items); }
    public static int[] E0(Collection items) { return kotlin.collections.CollectionsKt.toIntArray(items); }
    /** dropLast(list, 1): R8 dropped the constant count. */
    public static List i0(List list) { return kotlin.collections.CollectionsKt.dropLast(list, 1); }
    public static Object y0(List list) { return kotlin.collections.CollectionsKt.single(list); }
    public static List distinct(Iterable items) { return kotlin.collections.CollectionsKt.distinct(items); }
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
    public static Collection toCollection(Iterable items, Collection destination) { return kotlin.collections.CollectionsKt.toCollection(items, destination); }
}
