/*
 * Adapts one no-argument callback to several one-argument Compose callback slots, and caseId,
 * fixed at construction, picks the adaptation. Offset handlers and the Throwable handler ignore
 * their argument and simply fire the callback. Focus handlers fire it only when focused. The
 * remaining cases turn the callback's result into the return value: an IntOffset, an Offset or a
 * float.
 */
package app.ui7;

import base.Unit;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import jvminternal.Intrinsics;

public final class CallbackLambda implements Function1 {
    /**
     * Values 0 through 9 have their own branches in invoke; every other value falls through to the
     * float branch.
     */
    public final int caseId;
    public final Function0 callback;

    public CallbackLambda(Function0 function0, int i) {
        this.caseId = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseId) {
            case 0: {
                Offset offset = (Offset) argument;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Offset offset = (Offset) argument;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                // A null argument throws here before the callback runs; the Density is otherwise
                // not read.
                Intrinsics.checkNotNullParameter((Density) argument, "$this$offset");
                // x from the callback in the upper 32 bits, y = 0
                long packed = (long) ((Number) this.callback.invoke()).intValue() << 32 | 0 & 0xffffffffL;
                return dimension.IntOffsets.box(packed);
            }
            case 3: {
                Offset offset = (Offset) argument;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                Offset offset = (Offset) argument;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                FocusState focusState = (FocusState) argument;
                Intrinsics.checkNotNullParameter(focusState, "it");
                // Only states whose isFocused is true fire the callback, so a change that reports
                // no focus does nothing.
                if (focusState.isFocused()) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                FocusState focusState = (FocusState) argument;
                Intrinsics.checkNotNullParameter(focusState, "it");
                if (focusState.isFocused()) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Density density = (Density) argument;
                // The callback's result is returned unchanged, and the Density is ignored; the
                // cast fails unless the callback returns an Offset.
                return (Offset) this.callback.invoke();
            }
            case 8: {
                Throwable throwable = (Throwable) argument;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                Offset offset = (Offset) argument;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                ((Float) argument).floatValue();
                return ((Number) this.callback.invoke()).floatValue();
            }
        }
    }
}
