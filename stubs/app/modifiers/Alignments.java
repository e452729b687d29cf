// Stand-in (forwarder): invented name of ui.Alignment.Companion's values.
package app.modifiers;

public final class Alignments {
    private Alignments() {}
    public static final androidx.compose.ui.Alignment topCenter = androidx.compose.ui.Alignment.Companion.getTopCenter();
    /** columnStart = Alignment.Start (a column's horizontal alignment). */
    public static final androidx.compose.ui.Alignment.Horizontal columnStart = androidx.compose.ui.Alignment.Companion.getStart();
    /** center = Alignment.Center, columnCenter = CenterHorizontally, rowCenter = CenterVertically (the tablet player). */
    public static final androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final androidx.compose.ui.Alignment.Horizontal columnCenter = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final androidx.compose.ui.Alignment.Vertical rowCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically();
}
