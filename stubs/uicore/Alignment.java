// Stand-in (forwarder): invented name of Compose's Alignment constants (horizontal = Start, vertical = CenterVertically).
package uicore;

public final class Alignment {
    private Alignment() {}
    public static final androidx.compose.ui.Alignment.Horizontal horizontal = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment.Vertical vertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
}
