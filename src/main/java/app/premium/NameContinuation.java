package app.premium;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameContinuation extends ContinuationImpl {
    public String text;
    public kotlinx.coroutines.sync.Mutex lock;
    public BoxKeyPair keyPair;
    public String otherText;
    public int count;
    public int index;
    public Object result;
    public int label;
    public final SyncManager syncManager;

    public NameContinuation(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.syncManager = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before the call to mark a resume; the other argument is
        // passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.syncManager.redeemCode(null, this);
    }
}
