/*
 * Restarts one of two form-field composables with the arguments captured at construction, as a
 * lambda that takes the composer and the change flags. Variant 0 calls IptvScreens.labeledField.
 * Any other value calls IptvScreenKt.FormField, passing onChange as a reference to its invoke and
 * the composer through b1.u.of.
 */
package app.ui7;

import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.settings.IptvScreenKt;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import androidx.compose.ui.Modifier;

public final class ComposableInvoker implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function1 onChange;
    public final int defaultFlags;
    public final int changedFlags;
    public final String subtitle;
    public final boolean enabled;
    public final String title;
    public final int style;

    public ComposableInvoker(String title, String subtitle, Function1 onChange, Modifier modifier, int style, boolean enabled, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.onChange = onChange;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The low bit is set before updateChangedFlags, so a recorded changedFlags of 6
                // becomes 7 before conversion.
                i = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                IptvScreens.labeledField(this.title, this.subtitle, this.onChange, this.modifier, this.style, this.enabled, composer, i, this.defaultFlags);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                i = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                IptvScreenKt.FormField(this.title, this.subtitle, (nb.c_2) this.onChange::invoke, this.modifier, this.style, this.enabled, b1.u.of(composer2), i, this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
