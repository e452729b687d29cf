/*
 * Pointer input handler that waits for a tap and, when one arrives, runs the captured action
 * through a CallbackLambda whose variant depends on kind.
 */
package app.ui7;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import app.gestures.TapGestures;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerHandler implements PointerInputEventHandler {
    public final Function0 action;
    public final int kind;

    public PointerHandler(Function0 action, int i) {
        // kind picks the CallbackLambda variant: 0 builds it with 1, and any other value builds it
        // with 9.
        this.kind = i;
        this.action = action;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope thumbnailCache, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object detectTap = TapGestures.detectTap(thumbnailCache, null, null, null, new CallbackLambda(this.action, 1), continuation, 7);
                // detectTap may suspend; handing COROUTINE_SUSPENDED back lets the coroutine
                // resume later, and otherwise the handler finishes with Unit.
                return detectTap == CoroutineSingletons.COROUTINE_SUSPENDED ? detectTap : Unit.INSTANCE;
            default:
                Object detectTap2 = TapGestures.detectTap(thumbnailCache, null, null, null, new CallbackLambda(this.action, 9), continuation, 7);
                return detectTap2 == CoroutineSingletons.COROUTINE_SUSPENDED ? detectTap2 : Unit.INSTANCE;
        }
    }
}
