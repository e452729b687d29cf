// Stand-in (forwarder): invented name of ui.Alignment.Companion's values (a Box's and a
// Column's default alignments). Other parts append their members.
package app.ui;

public final class Alignments {
    private Alignments() {}
    public static final androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();
}
