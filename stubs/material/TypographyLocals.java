// Stand-in (forwarder): invented name of material3's LocalTypography (x0.u8_2.a).
package material;

public final class TypographyLocals {
    private TypographyLocals() {}
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> LOCAL = x0.u8_2.a;
}
