/*
 * Selects a VodRef on the CatalogViewModel and then runs a follow-up action, in that order, each
 * time c is called. Every index value, including any outside 0 and 1, performs the same two steps.
 */
package app.ui7;

import app.browse.CatalogViewModel;
import app.vod.VodRef;

public final class SequencedRefAction implements nb.a_2 {
    public final int index;
    public final CatalogViewModel viewModel;
    public final VodRef ref;
    public final nb.a_2 action;

    public SequencedRefAction(CatalogViewModel catalogViewModel, VodRef vodRef, nb.a_2 action, int i10) {
        this.index = i10;
        this.viewModel = catalogViewModel;
        this.ref = vodRef;
        this.action = action;
    }

    @Override
    public final Object c() {
        switch (this.index) {
            case 0:
                // The follow-up runs only after selectRef has returned; if selectRef throws, the
                // action is not run.
                this.viewModel.selectRef(this.ref);
                this.action.c();
                break;
            case 1:
                this.viewModel.selectRef(this.ref);
                this.action.c();
                break;
            default:
                this.viewModel.selectRef(this.ref);
                this.action.c();
                break;
        }
        return ya.x_2.a;
    }
}
