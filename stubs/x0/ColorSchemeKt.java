// Stand-in (forwarder): x0.ColorSchemeKt.LocalColorScheme = material3's LocalColorScheme
// (internal to Kotlin, public to Java).
package x0;

public final class ColorSchemeKt {
    private ColorSchemeKt() {}
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> LocalColorScheme =
            androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
