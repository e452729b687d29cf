/*
 * Suspension frame for CollectorWrapper.emit: invokeSuspend stores the resumed result and calls
 * emit again, passing itself as the continuation.
 */
package app.playback;

import app.account.CollectorWrapper;
import kotlin.coroutines.Continuation;
import app.suspend.ContinuationImpl;

public final class FlowContinuationD extends ContinuationImpl {

    public Object result;
    public int label;
    public final CollectorWrapper delegate;

    public FlowContinuationD(CollectorWrapper collectorWrapper, Continuation continuation) {
        super(continuation);
        this.delegate = collectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the frame as being resumed, while the lower bits keep the
        // state number.
        this.label |= Integer.MIN_VALUE;
        return delegate.emit(null, this);
    }
}
