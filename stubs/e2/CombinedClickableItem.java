// Stand-in (forwarder): invented name of R8-merged statics: keyDownCount = the KeyEvent type as int (1 = KeyUp,
// 2 = KeyDown), em = TextUnit em.
package e2;

public final class CombinedClickableItem {
    private CombinedClickableItem() {}
    public static int keyDownCount(android.view.KeyEvent e) { return c_2.j0(e); }
    public static long em(double value) { return androidx.compose.ui.unit.TextUnitKt.getEm(value); }
}
