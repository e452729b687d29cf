/*
 * Coroutine body with three behaviours picked by kind, each clearing or releasing its target
 * depending on a boolean. create builds a fresh instance per run, and invoke creates one and
 * starts it at once. invokeSuspend finishes in one step without suspending. Kinds 0 and 1 keep the
 * flag given at construction, while kind 2 takes it from the value passed to create.
 */
package app.ui6;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import eb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui7.PlaybackViewModel;
import x0.ResourceHolder;
import ya.ResultKt;
import kotlin.Unit;

public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;

    public boolean flag;

    public final Object target;

    public ResetCoroutine(int kind, Continuation continuation, Object obj, boolean flag) {
        super(2, continuation);
        this.kind = kind;
        this.flag = flag;
        this.target = obj;
    }

    /**
     * This constructor makes kind 2 with flag false; create then sets the flag from its argument.
     */
    public ResetCoroutine(ResourceHolder resourceHolder, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.target = resourceHolder;
    }

    /**
     * Kinds 0 and 1 copy their own flag into the new instance and ignore obj. Any other kind
     * becomes kind 2 with the flag read from obj, which must be a Boolean.
     */
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new ResetCoroutine(0, continuation, (MutableState) this.target, this.flag);
            case 1:
                return new ResetCoroutine(1, continuation, (PlaybackViewModel) this.target, this.flag);
        }
        ResetCoroutine resetCoroutine = new ResetCoroutine((ResourceHolder) this.target, continuation);
        resetCoroutine.flag = ((Boolean) obj).booleanValue();
        return resetCoroutine;
    }

    // The base's create(value, completion) reaches this class through h (eb.SuspendLambda): hand on to create above.
    @Override
    public final Continuation h(Continuation continuation, Object obj) {
        return create(continuation, obj);
    }

    @Override // nb.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ResetCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ResetCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
            default:
                // Kind 2 requires obj to be a Boolean, and any other type throws
                // ClassCastException before the coroutine starts.
                return ((ResetCoroutine) create((Continuation) obj2, Boolean.valueOf(((Boolean) obj).booleanValue()))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // eb.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Kind 0 sets its MutableState to false only when flag is true.
                if (this.flag) {
                    MutableState mutableState = (MutableState) target;
                    CompositionLocal local = SeenHints.provider;
                    mutableState.setValue(Boolean.FALSE);
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                // Kind 1 works the other way round and clears pipState only when flag is false.
                if (!this.flag) {
                    ((PlaybackViewModel) target).pipState.setValue(Boolean.FALSE);
                }
                break;
            default:
                ResultKt.throwOnFailure(obj);
                // Kind 2 releases the holder only when the Boolean it received is false.
                if (!this.flag) {
                    ((ResourceHolder) target).release();
                }
                break;
        }
        return unit;
    }
}
