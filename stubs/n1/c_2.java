// Stand-in (forwarder): minified name of androidx.compose.ui.Alignment.Companion; its getters as fields in
// declaration order.
package n1;

import androidx.compose.ui.Alignment;

public final class c_2 {
    private c_2() {}
    private static final Alignment.Companion A = Alignment.Companion;
    public static final Alignment k = A.getTopStart(), l = A.getTopCenter(), m = A.getTopEnd();
    public static final Alignment n = A.getCenterStart(), o = A.getCenter(), p = A.getCenterEnd();
    public static final Alignment q = A.getBottomStart(), r = A.getBottomCenter(), s = A.getBottomEnd();
    public static final Alignment.Vertical t = A.getTop(), u = A.getCenterVertically(), v = A.getBottom();
    public static final Alignment.Horizontal w = A.getStart(), x = A.getCenterHorizontally(), y = A.getEnd();
}
