/*
 * Restarts one of two addon-setting composables with a captured view model and setting, as a
 * lambda that takes the composer and the change flags.
 */
package app.ui7;

import addons2.AddonSetting;
import app.browse.CatalogViewModel;
import core.Unit;
import kotlin.jvm.functions.Function2;
import app.settings.TvScreens;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;

/**
 * Variant 0 composes BellebexScreensKt.AddonSetting, any other value composes
 * TvScreens.AddonSettingRow.
 */
public final class PlayerSessionInvoker implements Function2 {
    public final int variant;
    /**
     * Passed unchanged, together with state, to whichever composable the variant selects.
     */
    public final CatalogViewModel session;
    public final AddonSetting state;

    public PlayerSessionInvoker(CatalogViewModel catalogViewModel, AddonSetting addonSetting, int flags, int variant) {
        this.variant = variant;
        this.session = catalogViewModel;
        this.state = addonSetting;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        int currentVariant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (currentVariant) {
            case 0:
                i = ComposerUtils.updateChangedFlags(1);
                BellebexScreensKt.AddonSetting(this.session, this.state, composer, i);
                break;
            default:
                i = ComposerUtils.updateChangedFlags(1);
                TvScreens.AddonSettingRow(this.session, this.state, composer, i);
                break;
        }
        return Unit.INSTANCE;
    }
}
