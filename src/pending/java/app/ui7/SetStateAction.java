/*
 * Callback that writes the captured IptvList into the captured MutableState and returns Unit.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import java.util.List;

import app.iptv.IptvList;
import app.settings.IptvScreenKt;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final IptvList value;

    public SetStateAction(IptvList iptvList, MutableState mutableState, int kind) {
        this.kind = kind;
        this.value = iptvList;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ya.Unit unit = ya.Unit.a;
        IptvList value = this.value;
        MutableState state = this.state;
        // Both branches perform the same write. Each first reads a different static field, which
        // makes Java initialize that field's class if it is not yet initialized.
        switch (kind) {
            case 0:
                x.z0_2 padding = IptvScreens.formPadding;
                state.setValue(value);
                return unit;
            default:
                List list = IptvScreenKt.primaryPalette;
                state.setValue(value);
                return unit;
        }
    }
}
