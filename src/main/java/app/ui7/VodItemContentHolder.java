package app.ui7;

import java.util.List;

import app.browse.CatalogViewModel;
import kotlin.jvm.functions.Function4;

/**
 * Item content of a catalog row in a lazy list: the same renderer as VodListItemLambda, which the
 * kind selects (0: a row of VOD entries).
 */
public final class VodItemContentHolder implements Function4<Object, Object, Object, Object, Object> {
    private final VodListItemLambda renderer;

    public VodItemContentHolder(List items, CatalogViewModel viewModel, int kind) {
        this.renderer = new VodListItemLambda(items, viewModel, kind);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return renderer.invoke(scope, index, composer, changed);
    }
}
