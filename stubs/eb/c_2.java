// Forwarder (stand-in name): eb.c_2 is kotlin.coroutines.jvm.internal.ContinuationImpl under its minified
// name; the renamed o(result) is the real invokeSuspend(result), to which invokeSuspend hands on.
package eb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) { super(completion); }

    public c_2(Continuation completion, CoroutineContext context) { super(completion, context); }

    public abstract Object o(Object result);

    @Override
    protected Object invokeSuspend(Object result) { return o(result); }
}
