// Stand-in (forwarder): minified name of androidx.compose.runtime's snapshot int state. The app creates it
// itself (`new l1_2(0)` kept in a remember slot), so it is a real MutableIntState: every member hands on to
// a state made by mutableIntStateOf; g() is getIntValue() and h(v) is setIntValue(v).
package b1;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class l1_2 implements MutableIntState {
    private final MutableIntState state;

    public l1_2(int value) { this.state = SnapshotIntStateKt.mutableIntStateOf(value); }

    public int g() { return state.getIntValue(); }
    public void h(int value) { state.setIntValue(value); }

    @Override public int getIntValue() { return state.getIntValue(); }
    @Override public void setIntValue(int value) { state.setIntValue(value); }
    @Override public Integer getValue() { return state.getIntValue(); }
    @Override public void setValue(Integer value) { state.setIntValue(value); }
    @Override public Integer component1() { return state.getIntValue(); }
    @Override public Function1<Integer, Unit> component2() { return v -> { state.setIntValue(v); return Unit.INSTANCE; }; }
}
