package app.ui7;

import base.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Sets two boolean MutableStates to opposite values when invoked, so after any call exactly one of
 * them is true.
 */
public final class ToggleFlagsAction implements Function0 {
    public final int variant;
    public final MutableState first;
    public final MutableState second;

    public ToggleFlagsAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Only variant 3 sets first to true and second to false. Every other value does the
        // reverse, for example variant 2 leaves first false and second true.
        switch (this.variant) {
            case 0:
                // first is written before second. Both writes happen in the same call, so readers
                // never see both flags true after it returns.
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.first.setValue(Boolean.TRUE);
                this.second.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
