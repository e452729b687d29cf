/*
 * Adapts a bc channel to FlowCollector, so that emit hands each value and the continuation to
 * collector.c.
 */
package app.sharedflow;

import cb.Continuation;
import app.coroutine.FlowCollector;
import app.coroutine2.CoroutineSingletons;
import ya.Unit;

public final class SuspendingCollector implements FlowCollector {
    public final bc.u collector;

    public SuspendingCollector(bc.r_2 channel) {
        this.collector = channel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result = this.collector.c(continuation, obj);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }
}
