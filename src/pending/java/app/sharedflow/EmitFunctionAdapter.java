/*
 * Wraps FlowCollector.emit as a three-argument function: invoke takes the collector, the value and
 * the continuation, calls emit and returns whatever emit returns, including a suspension marker.
 * One shared instance is kept in emitReference.
 */
package app.sharedflow;

import cb.Continuation;
import app.coroutine.FlowCollector;
import nb.Function3;

public final class EmitFunctionAdapter extends ob.h_2 implements Function3 {
    public static final EmitFunctionAdapter emitReference = new EmitFunctionAdapter(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override // nb.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((FlowCollector) obj).emit(obj2, (Continuation) obj3);
    }

    public EmitFunctionAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
