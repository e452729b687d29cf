// Stand-in (forwarder): invented name of R8-merged statics: keyDownCount = the KeyEvent type as int (1 = KeyUp,
// 2 = KeyDown), em = the letter spacing of the phone theme's type styles, in sp: material3 blends a field's label
// between bodyLarge and bodySmall (a token in sp), which fails for em against sp.
package e2;

public final class CombinedClickableItem {
    private CombinedClickableItem() {}
    public static int keyDownCount(android.view.KeyEvent e) { return c_2.j0(e); }
    public static long em(double value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }
}
