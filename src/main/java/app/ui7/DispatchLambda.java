/*
 * Holds a catalog model and one VodTitle fixed at construction; each call to c hands that title to
 * model.selectTitle.
 */
package app.ui7;

import app.browse.CatalogViewModel;
import app.vod.VodTitle;

// Click action: every kind selects the captured title in the captured CatalogViewModel.
public final class DispatchLambda implements nb.a_2 {

    public final int kind;
    public final CatalogViewModel model;
    public final VodTitle action;

    public DispatchLambda(CatalogViewModel model, VodTitle action, int i) {
        this.kind = i;
        this.model = model;
        this.action = action;
    }

    /**
     * Both branches select the same title and return ya.x_2.a, so the result does not depend on
     * kind.
     */
    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                model.selectTitle(action);
                return ya.x_2.a;
            default:
                model.selectTitle(action);
                return ya.x_2.a;
        }
    }
}
