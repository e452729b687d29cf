/*
 * Keeps the suspended state of TransferClient.fetchList: just the last result and the resume
 * label, with no saved locals. invokeSuspend stores the result, flags the label and re-enters
 * fetchList with this object to resume.
 */
package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransferClient this$0;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchList(null, 0L, this);
    }

    public SyncContinuation(TransferClient transferClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = transferClient;
    }
}
