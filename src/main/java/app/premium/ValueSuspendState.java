/*
 * Resume object for SyncManager.signOut. On resumption it saves the incoming value, sets the sign
 * bit of label and calls signOut(null, this), passing itself back.
 */
package app.premium;

import eb.ContinuationImpl;

public final class ValueSuspendState extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SyncManager this$0;
    public Object value;

    public ValueSuspendState(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, leaving the low bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signOut(null, this);
    }
}
