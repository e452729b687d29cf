/*
 * Holds the state of a suspended loginWithPlex call on a CatalogRepository: a MediaServers, a
 * SyncState and a PlexServer that must survive suspension.
 */
package app.vod;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.SyncState;

public final class TraktFetchContinuation extends ContinuationImpl {
    public MediaServers L$0;
    public SyncState L$1;
    public PlexServer L$2;
    public Object result;
    public int label;

    public final CatalogRepository this$0;

    public TraktFetchContinuation(CatalogRepository catalogRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so the resumed call depends on this object.
        return this.this$0.loginWithPlex(null, this);
    }
}
