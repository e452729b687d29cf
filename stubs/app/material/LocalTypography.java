// Stand-in (forwarder): invented name of material3 LocalTypography: key = x0.u8_2.a.
package app.material;

public final class LocalTypography {
    private LocalTypography() {}
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> key = x0.u8_2.a;
}
