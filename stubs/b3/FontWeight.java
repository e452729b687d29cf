// Stand-in (forwarder): invented name of the FontWeight companion, with b3.j_2's letters
// (o = SemiBold, p = Bold).
package b3;

public final class FontWeight {
    private FontWeight() {}
    public static final androidx.compose.ui.text.font.FontWeight o = j_2.o;
    public static final androidx.compose.ui.text.font.FontWeight p = j_2.p;
}
