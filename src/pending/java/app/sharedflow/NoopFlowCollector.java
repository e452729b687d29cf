/*
 * A collector whose emit discards every value and returns Unit at once without suspending;
 * INSTANCE is the one shared object.
 */
package app.sharedflow;

import cb.Continuation;
import app.coroutine.FlowCollector;
import ya.Unit;

public final class NoopFlowCollector implements FlowCollector {
    public static final NoopFlowCollector INSTANCE = new NoopFlowCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.a;
    }
}
