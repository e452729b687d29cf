/*
 * Holds the resumed value and label of a suspended pushCatalogUpdates call on a CatalogRepository,
 * and re-enters that call when invokeSuspend runs.
 */
package app.vod;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VodUpdateContinuation extends ContinuationImpl {
    public Object value;
    public int label;

    public final CatalogRepository this$0;

    public VodUpdateContinuation(CatalogRepository catalogRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushCatalogUpdates(this);
    }
}
