/*
 * A coroutine body tagged by kind, of which only kind 17 runs. It switches to Dispatchers.IO to
 * run the androidx.lifecycle.p_2 block with the captured Context, then resumes and stores whatever
 * that block returned in the ProduceStateScope it was created with.
 */
package coroutines;

import android.content.Context;
import androidx.compose.runtime.ProduceStateScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Suspend body that needs a Context, by kind. Kind 17 is the licences screen's produceState producer: it
 * loads the licence list off the main thread (androidx.lifecycle.p_2 kind 9) and publishes it as the value.
 */
public final class ContextSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Context context;
    private final int kind;
    private Object scope;
    /**
     * Records where to resume: 0 before the IO switch is started, 1 after.
     */
    private int label;

    public ContextSuspendLambda(Context context, Continuation continuation, int kind) {
        super(2, continuation);
        this.context = context;
        this.kind = kind;
    }

    /**
     * Each start gets a fresh instance with the same context and kind, holding the produceState
     * scope so invokeSuspend can publish to it.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        ContextSuspendLambda created = new ContextSuspendLambda(context, completion, kind);
        created.scope = value;
        return created;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ContextSuspendLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 17) {
            throw new IllegalArgumentException("kind " + kind);
        }
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before withContext so that, if the call suspends, the resumed invocation
                // enters case 1 with the loaded value as result.
                label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new androidx.lifecycle.p_2(context, null, 9), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // Rethrows an exception from the IO block, so a failed load never reaches
                // setValue.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((ProduceStateScope) scope).setValue(result);
        return Unit.INSTANCE;
    }
}
