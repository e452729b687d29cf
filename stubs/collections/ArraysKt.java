// Forwarder (stand-in name): collections.ArraysKt is kotlin.collections.ArraysKt; members hand on to it.
package collections;

import java.util.Set;

public final class ArraysKt {
    private ArraysKt() {}

    public static Set toSet(Object[] array) { return kotlin.collections.ArraysKt.toSet(array); }
}
