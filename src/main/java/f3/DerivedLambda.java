package f3;

import androidx.compose.runtime.State;

/** Derived-state calculations of the app. Kind 1: the shared clock's milliseconds divided by unit (ChannelComposables.currentTimeIn). */
public final class DerivedLambda implements kotlin.jvm.functions.Function0<Object> {
    private final Object source;
    private final long unit;
    private final int kind;

    public DerivedLambda(Object source, long unit, int kind) {
        this.source = source;
        this.unit = unit;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        return ((Number) ((State) source).getValue()).longValue() / unit;
    }
}
