/*
 * Binds a list, a label and two handlers so that k(composer, changed) later draws a picker with
 * them: variant 0 draws BellebexScreensKt.showCodePicker and any other variant draws
 * TvScreens.CountryPickerPanel. The changed bits come from the value stored at construction, not
 * from the second argument of k.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.settings.TvScreens;

import java.util.List;

public final class ComposeDelegate implements nb.e_2 {
    public final int variant;
    public final List items;
    public final String label;
    public final nb.c_2 onSelect;
    public final nb.a_2 onClose2;
    public final int changed;

    public ComposeDelegate(List list, String str, nb.c_2 function1, nb.a_2 function0, int changed, int variant) {
        this.variant = variant;
        this.items = list;
        this.label = str;
        this.onSelect = function1;
        this.onClose2 = function0;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composer, Object changedFlag) {
        switch (variant) {
            case 0: {
                Composer composerImpl = (Composer) composer;

                // Bit 0 of the stored changed value is set before it goes through b1.b_2.E, so a
                // stored 0x6 is passed in as 0x7.
                final int updated = b1.b_2.E(changed | 1);
                BellebexScreensKt.showCodePicker(items, label, onSelect, onClose2, composerImpl, updated);
                break;
            }
            default: {
                Composer composerImpl = (Composer) composer;

                final int updated = b1.b_2.E(changed | 1);
                TvScreens.CountryPickerPanel(items, label, onSelect, onClose2, composerImpl, updated);
                break;
            }
        }
        return ya.x_2.a;
    }
}
