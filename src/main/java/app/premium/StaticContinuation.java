package app.premium;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for runSignIn; it saves no locals beyond result and label.
 */
public final class StaticContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncManager syncManager;

    public StaticContinuation(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.syncManager = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume into runSignIn.
        this.label |= Integer.MIN_VALUE;
        return SyncManager.runSignIn(this.syncManager, this);
    }
}
