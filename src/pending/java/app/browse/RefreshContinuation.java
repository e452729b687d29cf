/*
 * Keeps the state of CatalogViewModel.loadEpisodesForSeason across suspensions: a saved catalog, a
 * title and an int, plus the label and the result. On resume it stores the result, sets the top
 * bit of label and calls the method again with this continuation, passing null and 0 for the other
 * arguments.
 */
package app.browse;

import eb.ContinuationImpl;
import app.vod.VodCatalog;
import app.vod.VodTitle;

public final class RefreshContinuation extends ContinuationImpl {
    public VodCatalog L$0;
    public VodTitle L$1;
    public int I$0;
    public int label;
    public final CatalogViewModel outer;
    public Object result;

    public RefreshContinuation(CatalogViewModel catalogViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = catalogViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadEpisodesForSeason(null, null, 0, this);
    }
}
