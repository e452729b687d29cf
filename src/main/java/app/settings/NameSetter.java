/*
 * Records name as the catalog view model's pendingTitle and then calls selectTitle with the stored
 * VodTitle; both kinds do the same.
 */
package app.settings;

import app.browse.CatalogViewModel;
import app.vod.VodTitle;

public final class NameSetter implements nb.a_2 {
    public final int kind;
    public final CatalogViewModel viewModel;
    public final String name;
    public final VodTitle item;

    public NameSetter(CatalogViewModel viewModel, String name, VodTitle item, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.name = name;
        this.item = item;
    }
    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                String filter = this.name;
                CatalogViewModel selectTitle = this.viewModel;
                // PendingTitle is written before selectTitle runs, so that call sees the new
                // value.
                selectTitle.pendingTitle = filter;
                VodTitle item = this.item;
                selectTitle.selectTitle(item);
                return ya.x_2.a;
            default:
                filter = this.name;
                selectTitle = this.viewModel;
                selectTitle.pendingTitle = filter;
                item = this.item;
                selectTitle.selectTitle(item);
                return ya.x_2.a;
        }
    }
}
