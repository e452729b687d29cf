// Stand-in (forwarder): invented name of ui.platform's LocalDensity.
package app.platform;

public final class DensityLocals {
    private DensityLocals() {}
    public static final androidx.compose.runtime.ProvidableCompositionLocal density = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
}
