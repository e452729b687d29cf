// Stand-in (forwarder): tv-material LocalTypography under the invented names some files use (see t7.e2_2). The
// file of the same name in src/pending/java/app/ui/compose is tv-material's own copy and stays out.
package app.ui.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalTextStyles {
    private LocalTextStyles() {}
    public static final ProvidableCompositionLocal TYPOGRAPHY = t7.e2_2.a;
    public static final ProvidableCompositionLocal typography = t7.e2_2.a;
    public static final ProvidableCompositionLocal key = t7.e2_2.a;
    public static final ProvidableCompositionLocal KEY = t7.e2_2.a;
    public static final ProvidableCompositionLocal LocalTypography = t7.e2_2.a;
    public static final ProvidableCompositionLocal LocalTextStyles = t7.e2_2.a;
}
