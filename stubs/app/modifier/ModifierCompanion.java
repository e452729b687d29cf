// Stand-in (forwarder): invented name of androidx.compose.ui.Modifier.Companion (the empty Modifier).
package app.modifier;

public final class ModifierCompanion {
    private ModifierCompanion() {}
    public static final androidx.compose.ui.Modifier.Companion INSTANCE = androidx.compose.ui.Modifier.Companion;
    public static final androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
    public static final androidx.compose.ui.Modifier.Companion instance = androidx.compose.ui.Modifier.Companion;
}
