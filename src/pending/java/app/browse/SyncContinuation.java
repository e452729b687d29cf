/*
 * Holds the suspended state of CatalogViewModel.isPlayableNow: a saved catalog, the label and the
 * result. invokeSuspend stores the result, sets the top bit of label and calls isPlayableNow again
 * with a null catalog.
 */
package app.browse;

import eb.ContinuationImpl;
import app.vod.VodCatalog;

public final class SyncContinuation extends ContinuationImpl {
    public VodCatalog L$0;
    public int label;
    public final CatalogViewModel outer;
    public Object result;

    public SyncContinuation(CatalogViewModel catalogViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = catalogViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.isPlayableNow(null, this);
    }
}
