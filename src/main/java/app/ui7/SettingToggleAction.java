/*
 * Zero-argument callback that writes a user value for an addon setting's key through
 * CatalogViewModel.putUserValue and returns Unit. Kind 0 stores the captured string as it is. Any
 * other kind treats the captured string as a boolean in text form and stores its opposite.
 */
package app.ui7;

import addons2.AddonSetting;
import app.browse.CatalogViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SettingToggleAction implements Function0 {
    public final int kind;
    public final CatalogViewModel viewModel;
    public final AddonSetting setting;
    public final String value;

    public SettingToggleAction(CatalogViewModel catalogViewModel, AddonSetting addonSetting, String str, int i) {
        this.kind = i;
        this.viewModel = catalogViewModel;
        this.setting = addonSetting;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // The captured string goes to the view model verbatim, with no check on its content.
            case 0:
                String value = this.value;
                String key = this.setting.key;
                this.viewModel.putUserValue(key, value);
                return unit;
            default:
                String key2 = this.setting.key;
                // Flip the stored boolean flag
                String toggled = Intrinsics.areEqual(this.value, "true") ? "false" : "true";
                // Only an exact, case-sensitive "true" becomes "false"; "TRUE", "false" or a null
                // value all store "true".
                this.viewModel.putUserValue(key2, toggled);
                return unit;
        }
    }
}
