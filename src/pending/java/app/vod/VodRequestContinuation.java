/*
 * Holds the state of a suspended postCatalogUpdate call on a CatalogRepository: a MediaServers, a
 * SyncState and three strings that must survive suspension.
 */
package app.vod;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.SyncState;

public final class VodRequestContinuation extends ContinuationImpl {
    public MediaServers L$0;
    public SyncState L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Object result;
    public int label;

    public final CatalogRepository this$0;

    public VodRequestContinuation(CatalogRepository catalogRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws SourceException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.postCatalogUpdate(null, null, null, this);
    }
}
