package app.ui7;

import base.Unit;
import androidx.compose.ui.unit.Density;
import dimension.IntOffset;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.Offset;
import jvminternal.Intrinsics;
import ranges.FloatRange;
import kotlin.jvm.internal.PropertyReference;
import semantics.ProgressRangeInfo;
import semantics.SemanticsActions;
import semantics.SemanticsBuilder;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;

/**
 * Adapts one Function0 to several Function1 shapes, chosen by caseId. The offset, throwable and
 * density cases ignore their argument, apart from the cast.
 */
public final class CallbackLambda implements Function1 {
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
                Intrinsics.checkNotNullParameter((Density) argument, "$this$offset");
                // x from the callback in the upper 32 bits, y = 0
                long packed = (long) ((Number) this.callback.invoke()).intValue() << 32 | 0 & 0xffffffffL;
                return new IntOffset(packed);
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
                // The callback fires only when the new state is focused; losing focus does
                // nothing.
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
            case 10: {
                SemanticsBuilder semanticsBuilder = (SemanticsBuilder) argument;
                Object value = this.callback.invoke();
                // The callback must return a Float. NaN is reported as progress 0, inside a fixed
                // range of 0 to 1.
                Float progress = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                float fraction = progress != null ? progress.floatValue() : 0.0f;
                FloatRange range = new FloatRange(0.0f, 1.0f);
                ProgressRangeInfo rangeInfo = new ProgressRangeInfo(fraction, range);
                PropertyReference[] properties = SemanticsProperties.PROPERTIES;
                SemanticsPropertyKey key = SemanticsActions.PROGRESS_RANGE;
                PropertyReference property = SemanticsProperties.PROPERTIES[1];
                key.setValue(semanticsBuilder, rangeInfo);
                return Unit.INSTANCE;
            }
            default: {
                ((Float) argument).floatValue();
                return ((Number) this.callback.invoke()).floatValue();
            }
        }
    }
}
