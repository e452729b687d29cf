/*
 * Comparator whose ordering depends on kind, with arg holding a prefix, an ItemComparator, a
 * Comparator or another SortComparator2. Kinds other than 0 delegate to arg first and apply their
 * own tie-break only when it returns 0.
 */
package app.update;

import java.util.Comparator;

import app.core.Channel;
import app.iptv2.AppHelpers;
import addons2.ItemComparator;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class SortComparator2 implements Comparator {
    public final int kind;
    public final Object arg;

    public SortComparator2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                String name = AppHelpers.normalizeText(((Channel) a).name);
                String prefix = (String) this.arg;
                // Each normalized channel name becomes 0 if it starts with prefix,
                // case-sensitively, and 1 otherwise, and the two flags go to r9.i_2.j.
                return r9.i_2.j(!StringsKt.startsWith(name, prefix, false) ? 1 : 0,
                        !StringsKt.startsWith(AppHelpers.normalizeText(((Channel) b).name), prefix, false) ? 1 : 0);
            }
            case 1: {
                int compare = ((ItemComparator) this.arg).compare(a, b);
                if (compare == 0) {
                    // On a tie the j values of the pairs' second elements go to r9.i_2.j with b's
                    // value first, reversing the argument order.
                    return r9.i_2.j(Integer.valueOf(((r4.q_2) ((Pair) b).getSecond()).j), Integer.valueOf(((r4.q_2) ((Pair) a).getSecond()).j));
                }
                return compare;
            }
            case 2: {
                int compare2 = ((Comparator) this.arg).compare(a, b);
                if (compare2 == 0) {
                    m2.h0_2 node = ((u2.p_2) a).c;
                    m2.h0_2 node2 = ((u2.p_2) b).c;
                    compare2 = m2.h0_2.d0.compare(node, node2);
                }
                return compare2;
            }
            default: {
                int compare3 = ((SortComparator2) this.arg).compare(a, b);
                if (compare3 == 0) {
                    // Any kind other than 0, 1 or 2 lands here and needs arg to be a
                    // SortComparator2; ties fall back to the g fields.
                    return r9.i_2.j(Integer.valueOf(((u2.p_2) a).g), Integer.valueOf(((u2.p_2) b).g));
                }
                return compare3;
            }
        }
    }

    public SortComparator2(Comparator arg) {
        this.kind = 2;
        this.arg = arg;
    }
}
