/*
 * Gathers many unrelated orderings into one Comparator, where kind is set once and picks the rule
 * that compare applies. Each rule casts both arguments to its own type. Most rules compare one
 * field, and some fall through further fields on ties. Cases 17 and 21 build fresh instances with
 * kinds 20 and 21 to rank candidates inside lists.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import n2.y1_2;

public final class KeyedComparator implements Comparator {
    public final int kind;

    public KeyedComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 goes first, reversing the argument order used by cases 1 and 2.
                return ob.j_2.h(((b0.l1_2) obj2).a, ((b0.l1_2) obj).a);
            case 1: {
                int i = ((b0.f0_2) obj).getIndex();
                int i2 = ((b0.f0_2) obj2).getIndex();
                return ob.j_2.h(i, i2);
            }
            case 2:
                return ob.j_2.h(((b1.t0) obj).b, ((b1.t0) obj2).b);
            case 3: {
                f5.b_2 c0Var = (f5.b_2) obj;
                f5.b_2 c0Var2 = (f5.b_2) obj2;
                // Ties on c fall back to the natural order of b.
                int compare = Integer.compare(c0Var.c, c0Var2.c);
                return compare == 0 ? c0Var.b.compareTo(c0Var2.b) : compare;
            }
            case 4:
                return Integer.compare(((e7.e_2) obj).a.b, ((e7.e_2) obj2).a.b);
            case 5:
                return Long.compare(((e7.d_2) obj).b, ((e7.d_2) obj2).b);
            case 6:
                return ((k5.d_2) obj).a.compareTo(((k5.d_2) obj2).a);
            case 7: {
                k7.h0_2 item1 = (k7.h0_2) obj;
                k7.h0_2 item2 = (k7.h0_2) obj2;
                // Orders by b descending (item2 first), then c ascending, then d ascending. The
                // assignment inside the condition lets a nonzero c result return below. For
                // example, b values 5 and 3 give -1, which puts the 5 first.
                int cmp = Integer.compare(item2.b, item1.b);
                if (cmp == 0 && (cmp = item1.c.compareTo(item2.c)) == 0) {
                    return item1.d.compareTo(item2.d);
                }
                return cmp;
            }
            case 8: {
                k7.h0_2 item1 = (k7.h0_2) obj;
                k7.h0_2 item2 = (k7.h0_2) obj2;
                // Every key is descending here: a, then c, then d, each compared with item2 first.
                int cmp = Integer.compare(item2.a, item1.a);
                if (cmp == 0 && (cmp = item2.c.compareTo(item1.c)) == 0) {
                    return item2.d.compareTo(item1.d);
                }
                return cmp;
            }
            case 9: {
                m2.h0_2 mVar = (m2.h0_2) obj;
                m2.h0_2 mVar2 = (m2.h0_2) obj2;
                float zI = mVar.Q.p.O;
                float zI2 = mVar2.Q.p.O;
                // Equal O values fall back to w(). Because == treats 0.0 and -0.0 as equal, those
                // also reach w().
                return zI == zI2 ? ob.j_2.h(mVar.w(), mVar2.w()) : Float.compare(zI, zI2);
            }
            case 10: {
                View viewA = (View) obj;
                View viewB = (View) obj2;
                // The same view returns 0 before any lookup. Otherwise both rectangles come from
                // y1_2.d, and the views order by top edge, then by bottom edge.
                if (viewA == viewB) {
                    return 0;
                }
                m.g0_2 cacheA = y1_2.d;
                Object rectObjA = cacheA.g(viewA);
                ob.j_2.d(rectObjA);
                Rect rectA = (Rect) rectObjA;
                Object rectObjB = cacheA.g(viewB);
                ob.j_2.d(rectObjB);
                Rect rectB = (Rect) rectObjB;
                int widthDiff = rectA.top - rectB.top;
                return widthDiff == 0 ? rectA.bottom - rectB.bottom : widthDiff;
            }
            case 11: {
                View viewA = (View) obj;
                View viewB = (View) obj2;
                if (viewA == viewB) {
                    return 0;
                }
                m.g0_2 cacheA = y1_2.d;
                Object rectObjA = cacheA.g(viewA);
                ob.j_2.d(rectObjA);
                Rect rectA = (Rect) rectObjA;
                Object rectObjB = cacheA.g(viewB);
                ob.j_2.d(rectObjB);
                Rect rectB = (Rect) rectObjB;
                int widthDiff = rectA.left - rectB.left;
                // Both the left difference and the right difference are multiplied by y1_2.c, so a
                // negative factor reverses the horizontal order. For example, lefts 10 and 4 with
                // a factor of -1 give -6.
                return widthDiff == 0 ? (rectA.right - rectB.right) * y1_2.c : y1_2.c * widthDiff;
            }
            case 12:
                return Long.compare(((o5.c_2) obj).c, ((o5.c_2) obj2).c);
            case 13: {
                // Natural order: digit runs compare as numbers, other runs as text
                List listA;
                List listB;
                String a = (String) obj;
                String b = (String) obj2;
                wb.k_2 rx = new wb.k_2("(\\d+)|(\\D+)");
                ob.j_2.d(a);
                // Both strings are lowercased with Locale.ROOT, so letter case and the device
                // locale do not change the result.
                String lowerA = a.toLowerCase(Locale.ROOT);
                ob.j_2.f(lowerA, "toLowerCase(...)");
                listA = vb.i_2.S(new jb.g_2(3, wb.k_2.b(rx, lowerA), new q0.e0_2(17)));
                ob.j_2.d(b);
                String lowerB = b.toLowerCase(Locale.ROOT);
                ob.j_2.f(lowerB, "toLowerCase(...)");
                listB = vb.i_2.S(new jb.g_2(3, wb.k_2.b(rx, lowerB), new q0.e0_2(18)));
                int minBlk = Math.min(listA.size(), listB.size());
                for (int blkC = 0; blkC < minBlk; blkC++) {
                    String partA = (String) listA.get(blkC);
                    String partB = (String) listB.get(blkC);
                    // Two digit parts compare as BigInteger, so parts of any length work without
                    // overflow, and 007 equals 7. Otherwise String.compareTo decides. For example,
                    // parts file,10 against file,9 tie on file, then 10 beats 9, giving a positive
                    // result.
                    int cmp = (Character.isDigit(partA.charAt(0)) && Character.isDigit(partB.charAt(0))) ? new BigInteger(partA).compareTo(new BigInteger(partB)) : partA.compareTo(partB);
                    if (cmp != 0) {
                        return cmp;
                    }
                }
                // When all shared parts are equal, the string with fewer parts sorts first; for
                // example, parts a against a,1 give -1.
                return listA.size() - listB.size();
            }
            case 14:
                // Orders by j descending, by subtraction.
                return ((r4.q_2) obj2).j - ((r4.q_2) obj).j;
            case 15: {
                int intC = ((Integer) obj).intValue();
                int cmp = ((Integer) obj2).intValue();
                // -1 sorts before every other value and equals only itself, while other values go
                // ascending by subtraction. For example, (-1, 5) gives -1, (5, -1) gives 1 and (3,
                // 7) gives -4.
                if (intC == -1) {
                    cmp = cmp == intC ? 0 : -1;
                } else {
                    cmp = cmp == -1 ? 1 : intC - cmp;
                }
                return cmp;
            }
            case 16: {
                List trkA = (List) obj;
                List trkB = (List) obj2;
                // Lists compare by p of their first element, so both lists must be non-empty.
                t5.g_2 teA = (t5.g_2) trkA.get(0);
                t5.g_2 teB = (t5.g_2) trkB.get(0);
                return Integer.compare(teA.p, teB.p);
            }
            case 17: {
                List candsA = (List) obj;
                List candsB = (List) obj2;
                // Starts from each list's maximum under kind 20, then chains the list sizes and
                // each list's maximum under kind 21. Collections.max throws NoSuchElementException
                // on an empty list.
                return v8.a0_2.f(t5.p_2.c((t5.p_2) Collections.max(candsA, new KeyedComparator(20)), (t5.p_2) Collections.max(candsB, new KeyedComparator(20)))).a(candsA.size(), candsB.size()).b((t5.p_2) Collections.max(candsA, new KeyedComparator(21)), (t5.p_2) Collections.max(candsB, new KeyedComparator(21)), new KeyedComparator(21)).e();
            }
            case 18: {
                List grpsA = (List) obj;
                List grpsB = (List) obj2;
                return ((t5.f_2) Collections.max(grpsA)).c((t5.f_2) Collections.max(grpsB));
            }
            case 19: {
                List tksA = (List) obj;
                List tksB = (List) obj2;
                t5.m_2 tkA = (t5.m_2) tksA.get(0);
                t5.m_2 tkB = (t5.m_2) tksB.get(0);
                return tkA.c(tkB);
            }
            case 20: {
                t5.p_2 candA = (t5.p_2) obj;
                t5.p_2 candB = (t5.p_2) obj2;
                return t5.p_2.c(candA, candB);
            }
            case 21: {
                t5.p_2 bestA = (t5.p_2) obj;
                t5.p_2 bestB = (t5.p_2) obj2;
                // The flag comes from bestA alone. When o and r are not both true, the secondary
                // order is replaced by ordSec.a().
                boolean useSepParams = bestA.o && bestA.r;
                int pidA = bestA.t;
                int pidB = bestB.t;
                v8.d1_2 ordSec = t5.q_2.k;
                if (!useSepParams) {
                    ordSec = ordSec.a();
                }
                // When bestA.p.B is set, t values are compared first with t5.q_2.k.a(), before u
                // and t are compared with the secondary order.
                return (bestA.p.B ? v8.c0_2.a.b(Integer.valueOf(pidA), Integer.valueOf(pidB), t5.q_2.k.a()) : v8.c0_2.a).b(bestA.u, bestB.u, ordSec).b(pidA, pidB, ordSec).e();
            }
            case 22: {
                u5.s_2 spA = (u5.s_2) obj;
                u5.s_2 spB = (u5.s_2) obj2;
                return spA.a - spB.a;
            }
            case 23:
                return Float.compare(((u5.s_2) obj).c, ((u5.s_2) obj2).c);
            case 24: {
                byte[] arrA = (byte[]) obj;
                byte[] arrB = (byte[]) obj2;
                // Shorter arrays sort first whatever their contents, and equal lengths compare
                // byte by byte as signed values. For example, {1} against {0,0} gives -1, and {-1}
                // against {1} gives -2.
                if (arrA.length == arrB.length) {
                    for (int i = 0; i < arrA.length; i++) {
                        byte bitsA = arrA[i];
                        byte bitsB = arrB[i];
                        if (bitsA != bitsB) {
                            return bitsA - bitsB;
                        }
                    }
                    return 0;
                }
                return arrA.length - arrB.length;
            }
            case 25: {
                int ceilA = ((w6.d_2) obj).b;
                int ceilB = ((w6.d_2) obj2).b;
                return Integer.compare(ceilB, ceilA);
            }
            default:
                // Orders ascending by l minus k of each argument. For example, (k 2, l 7) against
                // (k 0, l 3) gives 5 - 3 = 2.
                return ((Number) ((ya.h_2) obj).l).intValue() - ((Number) ((ya.h_2) obj).k).intValue() - (((Number) ((ya.h_2) obj2).l).intValue() - ((Number) ((ya.h_2) obj2).k).intValue());
        }
    }
}
