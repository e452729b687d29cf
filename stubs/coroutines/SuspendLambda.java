// Forwarder (stand-in name): coroutines.SuspendLambda is kotlin.coroutines.jvm.internal.SuspendLambda under a renamed package.
// Its subclasses are real SuspendLambda objects; the constructors only hand on to the real class.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) { super(arity, completion); }

    public SuspendLambda(int arity) { super(arity); }
}
