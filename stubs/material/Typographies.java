// Stand-in (forwarder): invented name of material3 TypographyKt: localTypography is
// LocalTypography (x0.u8_2.a).
package material;

public final class Typographies {
    private Typographies() {}
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> localTypography = x0.u8_2.a;
}
