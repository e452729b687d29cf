// Stand-in (forwarder): invented holder of ui.Alignment.Companion's values
// (CENTER = Alignment.Center). Other parts append their members.
package app.modifiers;

public final class Alignment {
    private Alignment() {}
    public static final androidx.compose.ui.Alignment CENTER = androidx.compose.ui.Alignment.Companion.getCenter();
}
