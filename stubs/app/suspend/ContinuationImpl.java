// Forwarder (stand-in name): app.suspend.ContinuationImpl is kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed package.
// Its subclasses are real ContinuationImpl objects; the constructors only hand on to the real class.
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) { super(completion); }

    public ContinuationImpl(Continuation completion, CoroutineContext context) { super(completion, context); }
}
