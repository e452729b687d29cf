/*
 * Writes an edited setting value into the catalog view model under the setting's key, converting
 * it by kind. Kind 0 takes a Boolean, kind 1 takes a string passed through J0 with the limit 200,
 * and any other kind stores the string unchanged.
 */
package app.ui7;

import addons2.AddonSetting;
import app.browse.CatalogViewModel;
import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import ya.Unit;

public final class TextChangeCallback implements Function1 {
    public final int kind;
    public final CatalogViewModel viewModel;
    public final AddonSetting source;

    public TextChangeCallback(CatalogViewModel catalogViewModel, AddonSetting addonSetting, int i) {
        this.kind = i;
        this.viewModel = catalogViewModel;
        this.source = addonSetting;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // A Boolean is stored as the text "true" or "false", so every kind writes a String
                // to putUserValue.
                this.viewModel.putUserValue(this.source.key, booleanValue ? "true" : "false");
                break;
            case 1:
                String str = (String) obj;
                // A null string fails this check and throws before anything is stored.
                Intrinsics.checkNotNullParameter(str, "it");
                // Values are cut to at most 200 characters
                this.viewModel.putUserValue(this.source.key, wb.m_2.J0(200, str));
                break;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                this.viewModel.putUserValue(this.source.key, str2);
                break;
        }
        return Unit.INSTANCE;
    }
}
