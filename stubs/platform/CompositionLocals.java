// Stand-in (forwarder): platform.CompositionLocals is an invented name for the
// composition locals of androidx.compose.ui.platform.CompositionLocalsKt: LOCAL_DENSITY = LocalDensity (a static
// local).
package platform;

public final class CompositionLocals {
    private CompositionLocals() {}
    @SuppressWarnings("unchecked")
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal<androidx.compose.ui.unit.Density> LOCAL_DENSITY =
            (androidx.compose.runtime.StaticProvidableCompositionLocal<androidx.compose.ui.unit.Density>) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
}
