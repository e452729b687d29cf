/*
 * Compose content lambda that, given a Composer, draws one of two sign-in related screens for a
 * captured list view model, chosen by kind.
 */
package app.ui7;

import kotlin.Unit;
import app.torbevo.ListViewModel;
import kotlin.jvm.functions.Function2;
import app.settings.TvScreens;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;

public final class ModelLambda implements Function2 {
    public final int kind;
    public final ListViewModel viewModel;

    public ModelLambda(ListViewModel listViewModel, int i, int i2) {
        // kind comes from the third constructor argument and is fixed for the lambda's life; the
        // second argument is not stored.
        this.kind = i2;
        this.viewModel = listViewModel;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            // Kind 0 shows the bellebex sign-in; any other kind shows the signed-out screen.
            case 0:
                // Both branches pass updateChangedFlags(1) as the change flags rather than the
                // Integer argument.
                BellebexScreensKt.showBellebexSignIn(this.viewModel, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                TvScreens.SignedOutScreen(this.viewModel, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
