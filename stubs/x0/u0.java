// Stand-in (forwarder): minified name of material3 ColorSchemeKt; a = LocalColorScheme.
package x0;

public final class u0 {
    private u0() {}
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> a =
            androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
