// Stand-in (forwarder): invented name of kotlin.collections.ArraysKt members (toList, toSet, asList, first, last,
// concat = plus, fill). Each member only hands on to the real stdlib function.
package app.defaults;

import java.util.List;
import java.util.Set;

public final class ArrayUtils {
    private ArrayUtils() {}
    public static <T> List<T> toList(T[] items) { return kotlin.collections.ArraysKt.toList(items); }
    public static <T> Set<T> toSet(T[] items) { return kotlin.collections.ArraysKt.toSet(items); }
    public static <T> List<T> asList(T[] items) { return kotlin.collections.ArraysKt.asList(items); }
    public static float first(float[] items) { return kotlin.collections.ArraysKt.first(items); }
    public static float last(float[] items) { return kotlin.collections.ArraysKt.last(items); }
    public static byte[] concat(byte[] a, byte[] b) { return kotlin.collections.ArraysKt.plus(a, b); }
    public static void fill(long[] items, long value) { java.util.Arrays.fill(items, value); }
}
