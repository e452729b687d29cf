/*
 * Three-argument suspend callback whose behaviour is fixed by the constructor. The (arity,
 * completion) form gives kind 0, which returns its first argument as a String. The (ScopeHolder,
 * completion) form gives kind 1, which calls the holder's onStopped action. Each invoke builds a
 * fresh instance with its own completion and runs invokeSuspend on it at once.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import eb.SuspendLambda;
import kotlin.jvm.functions.Function3;
import x0.ScopeHolder;
import ya.ResultKt;
import ya.Unit;
import kotlinx.coroutines.CoroutineScope;

/* Suspend lambda: kind 0 passes its String argument through, kind 1 runs the holder's stop action. */
public final class ValueLambda extends SuspendLambda implements Function3 {
    public final int kind;
    public Object payload;

    public ValueLambda(int arity, Continuation completion) {
        super(arity, completion);
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                // The second argument is unboxed and dropped, so a non-Number there throws
                // ClassCastException.
                String str = (String) p1;
                ((Number) p2).intValue();
                Continuation completion = (Continuation) p3;
                ValueLambda continuation = new ValueLambda(3, completion);
                continuation.payload = str;
                continuation.invokeSuspend(Unit.INSTANCE);
                // The copy's invokeSuspend result is discarded and the argument is returned
                // directly; both are the same string.
                return str;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                ((Number) p2).floatValue();
                Continuation completion2 = (Continuation) p3;
                // The new instance takes this one's payload as its ScopeHolder, so the callback
                // must have been built with the holder constructor.
                ValueLambda invoke = new ValueLambda((ScopeHolder) this.payload, completion2);
                return invoke.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (kind) {
            case 0: {
                String str = (String) this.payload;
                ResultKt.throwOnFailure($result);
                return str;
            }
            default: {
                ScopeHolder listener = (ScopeHolder) this.payload;
                ResultKt.throwOnFailure($result);
                listener.onStopped.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes arity at 3 and sets kind 1, so invoke uses the stop-action branch.
     */
    public ValueLambda(ScopeHolder bridge, Continuation completion) {
        super(3, completion);
        this.kind = 1;
        this.payload = bridge;
    }
}
