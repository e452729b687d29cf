/*
 * Holds the state of a suspended refreshAll call on a CatalogRepository: a SavedState, a
 * repository, another object and two ints that must survive suspension. invokeSuspend stores the
 * result and re-enters refreshAll with this same object.
 */
package app.vod;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VodLoadContinuation extends ContinuationImpl {
    public Object L$2;
    public SavedState L$0;
    public CatalogRepository L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public final CatalogRepository this$0;

    public VodLoadContinuation(CatalogRepository catalogRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAll(this);
    }
}
