// Forwarder (stand-in name): za.k_2 is kotlin.collections.ArraysKt (R8 merged in the vararg setOf /
// listOfNotNull helpers). Members only hand on to the real kotlin.collections ArraysKt / SetsKt / CollectionsKt.
package za;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {}

    public static Set h0(Object[] elements) { return kotlin.collections.SetsKt.setOf(elements); }
    public static java.util.ArrayList X(Object[] elements) { return (java.util.ArrayList) kotlin.collections.CollectionsKt.listOfNotNull(elements); }
    public static byte[] S(byte[] array, int from, int to) { return ArraysKt.copyOfRange(array, from, to); }
    public static boolean K(Object[] array, Object element) { return ArraysKt.contains(array, element); }
    public static List g0(Object[] array) { return ArraysKt.toList(array); }
    public static byte[] e0(byte[] first, byte[] second) { return ArraysKt.plus(first, second); }
    /** joinToString$default(bytes, separator, transform, mask): prefix, postfix, limit and truncated were dropped. */
    public static String c0(byte[] array, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
