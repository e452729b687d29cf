/*
 * Holds the suspended state of TransferClient.pollTransfer: a saved Transfer, a saved long, the
 * last result and the resume label. invokeSuspend records the result, flags the label and calls
 * pollTransfer again with this object, passing any TransferException on to its own caller.
 */
package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Transfer L$0;
    public long J$0;
    public Object result;
    public int label;
    public final TransferClient this$0;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) throws TransferException {
        this.result = result;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pollTransfer(null, 0L, this);
    }

    public RefreshContinuation(TransferClient transferClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = transferClient;
    }
}
