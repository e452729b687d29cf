/*
 * Resume object for SyncManager.syncSnapshot. It carries eight Object slots, a label and two
 * longs, refresh and revision, which stay on this object between calls.
 */
package app.premium;

import eb.ContinuationImpl;

public final class StateSuspendState extends ContinuationImpl {
    public Object input;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public int label;
    public long refresh;
    public long revision;
    public final SyncManager this$0;

    public StateSuspendState(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes in input. The sign bit of label is then set before
        // syncSnapshot(null, null, this) is called again with this same object.
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncSnapshot(null, null, this);
    }
}
