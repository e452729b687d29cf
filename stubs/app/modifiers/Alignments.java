// Stand-in (forwarder), added by the PHONE helper: invented name of ui.Alignment.Companion's values.
package app.modifiers;

public final class Alignments {
    private Alignments() {}
    public static final androidx.compose.ui.Alignment topCenter = androidx.compose.ui.Alignment.Companion.getTopCenter();
    /** (phoneplayer) columnStart = Alignment.Start (a column's horizontal alignment). */
    public static final androidx.compose.ui.Alignment.Horizontal columnStart = androidx.compose.ui.Alignment.Companion.getStart();
}
