// Stand-in (forwarder): invented name of androidx.compose.ui.Modifier.Companion.
package uicore;

public final class ModifierCompanion {
    private ModifierCompanion() {}
    public static final androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
}
