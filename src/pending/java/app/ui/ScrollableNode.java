/*
 * Stores scroll inputs for a node and, in N, writes them into a semantics builder. initState
 * derives scrollAxisRange and scrollBackward from this node and from reverseLayout, and the
 * constructor calls it only after every field is set. Because the fields are public, initState has
 * to run again whenever reverseLayout changes, or scrollBackward keeps its old value.
 */
package app.ui;

import m2.v1_2;

public final class ScrollableNode extends n1.q_2 implements v1_2 {
    public u2.i_2 scrollAxisRange;
    public b0.x0_2 scrollBackward;
    public nb.a_2 onScroll;
    public final b0.x0_2 scrollBy;
    public b0.w0_2 scrollState;
    public t.u0 orientation;
    public boolean reverseLayout;

    public ScrollableNode(nb.a_2 function0, b0.w0_2 cacheManager, t.u0 orientation, boolean z) {
        this.onScroll = function0;
        this.scrollState = cacheManager;
        this.orientation = orientation;
        this.reverseLayout = z;
        this.scrollBy = new b0.x0_2(this, 0);
        this.initState();
    }

    @Override
    public final boolean A0() {
        return false;
    }

    public final void initState() {
        b0.y0_2 function0 = new b0.y0_2(this, 0);
        b0.y0_2 function02 = new b0.y0_2(this, 1);
        this.scrollAxisRange = new u2.i_2(function0, function02);
        // scrollBackward exists only when reverseLayout is true, so N adds its action only in that
        // case.
        this.scrollBackward = this.reverseLayout ? new b0.x0_2(this, 1) : null;
    }

    @Override
    public final void N(u2.k_2 semanticsBuilder) {
        u2.w_2.i(semanticsBuilder);
        semanticsBuilder.f(u2.u.L, this.scrollBy);
        // Vertical orientation writes the range with u2.u.u, and any other orientation writes it
        // with u2.u.t.
        if (this.orientation == t.u0.Vertical) {
            u2.i_2 axisRange = this.scrollAxisRange;
            // scrollAxisRange is set in initState. If it is still null, ob.j_2.l receives its name
            // and throw null raises a NullPointerException.
            if (axisRange != null) {
                ub.d_2 nonClassProp2 = u2.w_2.a[12];
                u2.u.u.a(semanticsBuilder, axisRange);
            } else {
                ob.j_2.l("scrollAxisRange");
                throw null;
            }
        } else {
            u2.i_2 axisRange2 = this.scrollAxisRange;
            if (axisRange2 != null) {
                ub.d_2 nonClassProp2 = u2.w_2.a[11];
                u2.u.t.a(semanticsBuilder, axisRange2);
            } else {
                ob.j_2.l("scrollAxisRange");
                throw null;
            }
        }
        b0.x0_2 scrollBackward = this.scrollBackward;
        if (scrollBackward != null) {
            semanticsBuilder.f(u2.j_2.f, new u2.a_2(null, scrollBackward));
        }
        b0.y0_2 onScrollFunction = new b0.y0_2(this, 2);
        semanticsBuilder.f(u2.j_2.B, new u2.a_2(null, new a2.c_2(22, onScrollFunction)));
        u2.b_2 collectionInfo = this.scrollState.e();
        ub.d_2 nonClassProp2 = u2.w_2.a[22];
        u2.u.f.a(semanticsBuilder, collectionInfo);
    }
}
