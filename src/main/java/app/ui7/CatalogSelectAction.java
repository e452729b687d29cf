package app.ui7;

import androidx.compose.runtime.MutableState;

import app.browse.CatalogViewModel;
import app.vod.VodCatalog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A catalog picked in the catalog menu (kind 1): the menu closes and the catalog becomes the active one. */
public final class CatalogSelectAction implements Function0<Unit> {
    public final CatalogViewModel model;
    public final VodCatalog catalog;
    public final MutableState menuOpen;
    public final int kind;

    public CatalogSelectAction(CatalogViewModel model, VodCatalog catalog, MutableState menuOpen, int kind) {
        this.model = model;
        this.catalog = catalog;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        menuOpen.setValue(Boolean.FALSE);
        model.selectCatalog(catalog.id);
        return Unit.INSTANCE;
    }
}
