// Forwarder (stand-in name): za.p_2 is kotlin.collections.CollectionsKt (MutableCollectionsJVM part); b0 is
// sortWith(list, comparator), with R8 putting the comparator first.
package za;

import java.util.Comparator;
import java.util.List;

public final class p_2 {
    private p_2() {}

    public static void b0(Comparator comparator, List list) { kotlin.collections.CollectionsKt.sortWith(list, comparator); }
}
