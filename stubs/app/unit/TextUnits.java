// Stand-in (forwarder): invented name of TextUnitKt's Int.sp (a packed TextUnit).
package app.unit;

public final class TextUnits {
    private TextUnits() {}
    public static long sp(int value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }
}
