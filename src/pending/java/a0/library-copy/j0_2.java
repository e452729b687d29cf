/*
 * Has the same fields and constructors as the app's j0_2, but its a(obj) runs only kind 0, a pager
 * prefetch that hands pages to prefetchScope.a starting at index. Every other kind throws
 * IllegalStateException naming the kind.
 */
package a0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import core.ListCodec;
import core.PreferenceKeys;

import app.core.Channel;
import media.ChannelLayout;

import vod.VodDatabase;
import vod.VodShow;

public final class j0_2 implements nb.c_2 {
    // Selects which lambda body a runs.
    public final int kind;
    public final int index;
    public final Object value;

    /**
     * Both constructors set the same three fields; only the parameter order differs.
     */
    public j0_2(int index, Object value, int kind) {
        this.kind = kind;
        this.index = index;
        this.value = value;
    }

    public j0_2(Object value, int index, int kind) {
        this.kind = kind;
        this.value = value;
        this.index = index;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                p0_2 navPages = (p0_2) this.value;
                b0.n0_2 prefetchScope = (b0.n0_2) obj;
                a_2 pageState = navPages.a;
                l1.f_2 snapshot = he.v_2.k();
                nb.c_2 readObserver = snapshot != null ? snapshot.e() : null;
                l1.f_2 previousSnapshot = he.v_2.q(snapshot);
                he.v_2.w(snapshot, previousSnapshot, readObserver);
                pageState.getClass();
                int count = prefetchScope.a;
                // A count of -1 becomes 2. For example, with index 5 the loop then prefetches
                // pages 5 and 6.
                if (count == -1) {
                    count = 2;
                }
                for (int i = 0; i < count; i++) {
                    prefetchScope.a(this.index + i);
                }
                return ya.x_2.a;
            }
            // Kinds 1 and up are the app's own; they stand in ../j0_2.java.
            default:
                throw new IllegalStateException("app branch " + this.kind);
        }
    }
}
