// Forwarder (stand-in name): eb.SuspendLambda is kotlin.coroutines.jvm.internal.SuspendLambda under a renamed package.
// Its subclasses are real SuspendLambda objects; the constructors only hand on to the real class.
package eb;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) { super(arity, completion); }

    public SuspendLambda(int arity) { super(arity); }

    // h(completion, value) is the renamed create(value, completion) (R8 swapped the arguments).
    public Continuation h(Continuation completion, Object value) { return super.create(value, completion); }

    @Override
    public Continuation create(Object value, Continuation completion) { return h(completion, value); }
}
