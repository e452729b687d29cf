/*
 * Holds the suspended state of CatalogViewModel.onEndedImpl: a saved VodRef, catalog and Pair, two
 * ints, the label and the last result. invokeSuspend records the result, sets the top bit of label
 * and re-enters onEndedImpl with a null reference and this continuation.
 */
package app.browse;

import kotlin.coroutines.Continuation;
import eb.ContinuationImpl;
import app.vod.VodCatalog;
import app.vod.VodRef;
import kotlin.Pair;

public final class ResolveContinuation extends ContinuationImpl {
    public VodRef L$0;
    public VodCatalog L$1;
    public Pair L$2;
    public int I$0;
    public int I$1;
    public int label;
    public final CatalogViewModel outer;
    public Object result;

    public ResolveContinuation(CatalogViewModel catalogViewModel, Continuation continuation) {
        super(continuation);
        this.outer = catalogViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CatalogViewModel.onEndedImpl(this.outer, null, this);
    }
}
