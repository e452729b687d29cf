// Stand-in (forwarder): invented name of androidx.compose.ui.Modifier.Companion (the empty Modifier).
package ui;

public final class ModifierRoot {
    private ModifierRoot() {}
    public static final androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
}
