// Stand-in (forwarder): invented name of androidx.compose.ui.platform CompositionLocals.
package n2;

public final class Locals {
    private Locals() {}
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.Density> LocalDensity =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
}
