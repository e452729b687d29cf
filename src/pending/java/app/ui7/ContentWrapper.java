/*
 * Adapts stored button arguments to a two-argument composable call. Variant 0 forwards them to
 * CinePaywall and variant 1 to DigestUtil.OptionButton, and both return Unit.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import app.widgets.DigestUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String text;
    public final int flags;

    /**
     * Variant 0 constructor. The changed argument is not stored: invoke passes
     * updateChangedFlags(1) in its place, and flags goes through as given.
     */
    public ContentWrapper(Modifier modifier, String text, boolean enabled, Function0 onClick, int changed, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * Variant 1 keeps the same fields, and invoke reads them in a different argument order.
     */
    public ContentWrapper(int flags, String text, Modifier modifier, Function0 onClick, boolean enabled) {
        this.variant = 1;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changedFlags = ComposerUtils.updateChangedFlags(1);
                BellebexScreensKt.CinePaywall(this.modifier, this.text, this.enabled, this.onClick, composer, changedFlags, this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Variant 1 ORs 1 into the stored flags before updateChangedFlags and passes that
                // single combined mask.
                DigestUtil.OptionButton(this.text, this.enabled, this.onClick, this.modifier, composer2, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
