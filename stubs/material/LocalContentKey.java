// Stand-in (forwarder): invented name of material3 LocalTypography.
package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalContentKey {
    private LocalContentKey() {}
    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> CURRENT = x0.u8_2.a;
    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> KEY = x0.u8_2.a;
    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> key = x0.u8_2.a;
    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> local = x0.u8_2.a;
    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> typography = x0.u8_2.a;
    /** current: the same local, as the tablet player reads it. */
    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> current = x0.u8_2.a;
}
