package app.misc;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.ui6.LicenseEntry;
import app.ui6.PlayerUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The first item of a licence's page (kind 3, the only one used): the licence's name, version and notes row. */
public final class LicenseHeader implements Function3<LazyItemScope, Composer, Integer, Unit> {
    private final LicenseEntry license;

    public LicenseHeader(int kind, LicenseEntry license) {
        this.license = license;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            PlayerUiUtils.licenseRow(license, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
