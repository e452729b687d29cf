/*
 * Composable item content for a fixed entry of a catalogue chip row: it runs LambdaItemContent
 * with the stored model and kind, whose when treats 0, 3 and 4 specially and any other kind as the
 * TV "All" option.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.browse.CatalogViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A fixed item of the catalogue's chip rows (LazyRowLambda); kind picks it (LambdaItems.LambdaItemContent). */
public final class LambdaItem implements Function3 {
    public final CatalogViewModel viewModel;
    public final int kind;

    public LambdaItem(CatalogViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the flags report nothing changed and bit 0 is clear; otherwise the
        // group is skipped whole, and the scope argument is never used.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            LambdaItems.LambdaItemContent(viewModel, kind, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
