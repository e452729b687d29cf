// Forwarder (stand-in name): za.q_2 is kotlin.collections.CollectionsKt (MutableCollections part); c0 is addAll.
package za;

import java.util.Collection;

public final class q_2 {
    private q_2() {}

    public static boolean c0(Collection target, Iterable elements) { return kotlin.collections.CollectionsKt.addAll(target, elements); }
}
