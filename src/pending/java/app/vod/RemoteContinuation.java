/*
 * Keeps the state of a suspended TraktSyncManager.refreshWatched call, holding two flags,
 * SyncItems, a collection and an iterator between suspensions; invokeSuspend stores the result,
 * sets the sign bit of label and calls refreshWatched(false, this) again.
 */
package app.vod;

import java.util.Collection;
import java.util.Iterator;

import eb.ContinuationImpl;

public final class RemoteContinuation extends ContinuationImpl {

    public boolean Z$0;
    public boolean Z$1;
    public Object L$0;
    public SyncItem L$1;
    public Collection L$2;
    public Iterator L$3;
    public SyncItem L$4;
    public cc.g0_2 L$5;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public final TraktSyncManager this$0;

    public RemoteContinuation(TraktSyncManager outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshWatched(false, this);
    }

}
