/*
 * Keeps the coroutine state of CatalogViewModel.refreshPage between suspensions: a saved view
 * model, the label and the last result. invokeSuspend stores the result, sets the top bit of label
 * and calls refreshPage again with this object.
 */
package app.browse;

import eb.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public CatalogViewModel L$0;
    public int label;
    public final CatalogViewModel outer;
    public Object result;

    public LoadContinuation(CatalogViewModel catalogViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = catalogViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CatalogViewModel.refreshPage(this.outer, null, this);
    }
}
