/*
 * Adapts the two-argument k callback to one TvScreens.BellebexNoticeCard call, passing the stored
 * view model and modifier with the flag value b1.b_2.E(1).
 */
package app.settings;

import app.torbevo.ListViewModel;

public final class ContentRefreshLambda implements nb.e_2 {
    public final int caseId;
    public final ListViewModel viewModel;
    public final androidx.compose.ui.Modifier modifier;

    public ContentRefreshLambda(ListViewModel listViewModel, androidx.compose.ui.Modifier modifier, int i, int i1) {
        this.caseId = i1;
        this.viewModel = listViewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object k(Object composerArg, Object flags) {
        b1.u composer = b1.u.of(composerArg);
        ((Integer) flags).intValue();
        // Both branches make the same call, so caseId does not change the output. The incoming
        // flags are only unboxed, which throws if they are null or not an Integer.
        switch (this.caseId) {
            case 0:
                TvScreens.BellebexNoticeCard(this.viewModel, this.modifier, composer, b1.b_2.E(1));
                return ya.x_2.a;
            default:
                TvScreens.BellebexNoticeCard(this.viewModel, this.modifier, composer, b1.b_2.E(1));
                return ya.x_2.a;
        }
    }
}
