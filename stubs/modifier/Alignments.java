// Stand-in (forwarder): invented name of androidx.compose.ui.Alignment.Companion's box alignments (for
// app/ui7 ContentBlocks, whose box policy takes Start = TopStart).
package modifier;

public final class Alignments {
    private Alignments() {}
    public static final androidx.compose.ui.Alignment Start = androidx.compose.ui.Alignment.Companion.getTopStart();
}
