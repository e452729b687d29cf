// Stand-in (forwarder): minified name of material3 TypographyKt; a = LocalTypography.
package x0;

public final class u8_2 {
    private u8_2() {}
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> a =
            androidx.compose.material3.TypographyKt.getLocalTypography();
}
