package app.ui6;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedStore {

    /**
     * The country code shared through composition; null when no screen provides one.
     */
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    /** The same local under the names the screens use. */
    public static final ProvidableCompositionLocal countryCode = LOCAL;
    public static final ProvidableCompositionLocal store = LOCAL;
}
