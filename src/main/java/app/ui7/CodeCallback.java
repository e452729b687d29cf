/*
 * Wraps a callback that takes a code string. On each call it sets a loading flag to false, then
 * forwards the non-null code to the wrapped callback and returns Unit. Both kind branches behave
 * identically.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import ya.Unit;

public final class CodeCallback implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final MutableState loadingState;

    public CodeCallback(Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.loadingState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "code");
                // The flag is cleared before the callback runs, so the callback already sees
                // loading off, and an exception from the callback still leaves the flag false.
                this.loadingState.setValue(Boolean.FALSE);
                this.callback.invoke(str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "code");
                this.loadingState.setValue(Boolean.FALSE);
                this.callback.invoke(str2);
                return Unit.INSTANCE;
        }
    }
}
