/*
 * Holds the locals of TraktSyncManager.resolveIds while that call is suspended, and re-enters
 * resolveIds with this same frame when the awaited result arrives.
 */
package app.vod;

import eb.ContinuationImpl;

/**
 * Carries resolveIds locals across suspensions. invokeSuspend passes this frame back so resolveIds
 * continues from label.
 */
public final class AddonLoadContinuation extends ContinuationImpl {

    public VodRef L$0;
    public String L$1;
    public Object L$2;
    public kotlin.jvm.internal.Ref.ObjectRef L$3;
    public Object L$4;
    public kotlin.jvm.internal.Ref.ObjectRef L$5;
    /**
     * Stores the value delivered on resumption so that resolveIds can read it after re-entry.
     */
    public Object result;
    public int label;

    public final TraktSyncManager this$0;

    public AddonLoadContinuation(TraktSyncManager outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and leaves the low bits, which hold the
        // resume point, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveIds(null, this);
    }

}
