// Forwarder (stand-in name): eb.i_2 is kotlin.coroutines.jvm.internal.SuspendLambda under its minified name;
// the renamed o(result) is invokeSuspend(result) and h(completion, value) is create(value, completion)
// (R8 swapped the two arguments). The real methods hand on to them.
package eb;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) { super(arity, completion); }

    public i_2(int arity) { super(arity); }

    public abstract Object o(Object result);

    public Continuation h(Continuation completion, Object value) { return super.create(value, completion); }

    @Override
    protected Object invokeSuspend(Object result) { return o(result); }

    @Override
    public Continuation create(Object value, Continuation completion) { return h(completion, value); }
}
