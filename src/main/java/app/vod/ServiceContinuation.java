/*
 * Holds the saved locals and progress label of a suspended CatalogRepository.checkModified call;
 * invokeSuspend records the result, sets the sign bit of label and calls checkModified again with
 * itself, passing null for the first argument.
 */
package app.vod;

import eb.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {

    public VodCatalog L$0;
    public Object L$1;
    public kotlinx.coroutines.sync.Mutex L$2;
    public int I$0;
    public Object result;
    public int label;

    public final CatalogRepository this$0;

    public ServiceContinuation(CatalogRepository outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) throws SourceException {
        this.result = resultValue;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkModified(null, this);
    }

}
