/*
 * Adapts an error screen to the two-argument Compose restart callback. Variant 0 calls
 * BellebexScreensKt.showErrorState and variant 1 calls TvScreens.ErrorState. Both get the stored
 * error, modifier, retry callback and change flags. The constructor overload picks the variant
 * from its parameter order.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import app.settings.TvScreens;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ya.Unit;

public final class ErrorContent implements Function2 {
    public final int variant;
    public final int $changed;
    public final Throwable $error;
    public final Function0 $onRetry;
    public final Modifier $state;

    public ErrorContent(Throwable th, Function0 function0, Modifier modifier, int i) {
        this.variant = 1;
        this.$error = th;
        this.$onRetry = function0;
        this.$state = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number and discarded. The stored $changed is used
        // instead, with its lowest bit set through updateChangedFlags so the screen recomposes.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                BellebexScreensKt.showErrorState(ComposerUtils.updateChangedFlags(this.$changed | 1), composer, this.$error, this.$state, this.$onRetry);
                return Unit.INSTANCE;
            default:
                TvScreens.ErrorState(ComposerUtils.updateChangedFlags(this.$changed | 1), composer, this.$error, this.$state, this.$onRetry);
                return Unit.INSTANCE;
        }
    }

    public ErrorContent(Throwable th, Modifier modifier, Function0 function0, int i) {
        this.variant = 0;
        this.$error = th;
        this.$state = modifier;
        this.$onRetry = function0;
        this.$changed = i;
    }
}
