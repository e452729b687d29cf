/*
 * Continuation for SyncManager.submitCode. Its text, lock, session, syncKey, car and counter
 * fields persist across suspensions, and invokeSuspend records the result and re-enters submitCode
 * with this object.
 */
package app.premium;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkContinuation extends ContinuationImpl {
    public String text;
    public kotlinx.coroutines.sync.Mutex lock;
    public Object value;
    public Session session;
    public SyncKey syncKey;
    public Car car;
    public int count;
    public int index;
    public Object result;
    public int label;
    public final SyncManager syncManager;

    public LinkContinuation(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.syncManager = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering to mark a resume; the other argument is
        // passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.syncManager.submitCode(null, this);
    }
}
