// Stand-in (forwarder): invented name of material3's LocalColorScheme.
package app.material;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemes {
    private ColorSchemes() {}
    public static final ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> localColorScheme =
            androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
