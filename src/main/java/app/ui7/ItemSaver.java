/*
 * Removes a catalog item's download through CatalogViewModel.removeDownload when invoked. Every
 * variant does the same thing, so variant has no effect on the result.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.browse.CatalogViewModel;
import app.vod.VodRef;
import ya.Unit;

public final class ItemSaver implements Function0 {
    public final int variant;
    public final VodRef item;
    public final CatalogViewModel repository;

    public ItemSaver(CatalogViewModel catalogViewModel, VodRef vodRef, int i) {
        this.variant = i;
        this.repository = catalogViewModel;
        this.item = vodRef;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.repository.removeDownload(this.item);
                return Unit.INSTANCE;
            case 1:
                this.repository.removeDownload(this.item);
                return Unit.INSTANCE;
            default:
                this.repository.removeDownload(this.item);
                return Unit.INSTANCE;
        }
    }
}
