// Stand-in (forwarder): minified name of androidx.compose.runtime's snapshot float state. The app creates it
// itself (`new k1_2(0f)` kept in a remember slot), so it is a real MutableFloatState: every member hands on
// to a state made by mutableFloatStateOf; g() is getFloatValue() and h(v) is setFloatValue(v).
package b1;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class k1_2 implements MutableFloatState {
    private final MutableFloatState state;

    public k1_2(float value) { this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value); }

    public float g() { return state.getFloatValue(); }
    public void h(float value) { state.setFloatValue(value); }

    @Override public float getFloatValue() { return state.getFloatValue(); }
    @Override public void setFloatValue(float value) { state.setFloatValue(value); }
    @Override public Float getValue() { return state.getFloatValue(); }
    @Override public void setValue(Float value) { state.setFloatValue(value); }
    @Override public Float component1() { return state.getFloatValue(); }
    @Override public Function1<Float, Unit> component2() { return v -> { state.setFloatValue(v); return Unit.INSTANCE; }; }
}
