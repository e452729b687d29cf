package common;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/**
 * The device's country (the mobile network's or SIM's, upper case; null when unknown), provided by
 * the main content around the shells.
 */
public final class CountryLocals {
    private CountryLocals() {
    }

    public static final Local LocalCountry = new Local();

    /** The composition local and its provider, a(country) = LocalCountry provides country. */
    public static final class Local {
        /** The app's one country local (app.ui6.SharedStore.LOCAL), which the player screens read. */
        @SuppressWarnings("unchecked")
        public final ProvidableCompositionLocal<String> local = app.ui6.SharedStore.LOCAL;

        public ProvidedValue<String> a(String country) {
            return local.provides(country);
        }
    }
}
