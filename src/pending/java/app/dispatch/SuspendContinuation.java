/*
 * Resumption record that holds its owning LazyItemContext, so that resuming re-enters the owner's
 * runSuspend with this continuation.
 */
package app.dispatch;

import app.continuation.ContinuationImpl;
import app.continuation.SuspendBlock;

import app.mutation.Slot;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public SuspendBlock collector;
    public Slot state;
    public final LazyItemContext owner;
    public SuspendContinuation(LazyItemContext owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, null, this);
    }
}
