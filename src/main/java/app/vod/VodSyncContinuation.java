/*
 * Holds the result and label of a suspended checkCatalogAvailable call on a CatalogRepository, and
 * re-enters that call when invokeSuspend runs.
 */
package app.vod;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VodSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final CatalogRepository this$0;

    public VodSyncContinuation(CatalogRepository catalogRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkCatalogAvailable(this);
    }
}
