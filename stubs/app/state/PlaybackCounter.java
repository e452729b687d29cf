// Stand-in (forwarder): app.state.PlaybackCounter is an invented name of the runtime's
// snapshot int state (as b1.l1_2). The app creates it itself (`new PlaybackCounter(0)` kept in a remember slot),
// so it is a real MutableIntState: every member hands on to a state made by mutableIntStateOf. The accessor
// names the callers use: get/set, getCount/setCount, g/h and the MutableIntState ones.
package app.state;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybackCounter implements MutableIntState {
    private final MutableIntState state;

    public PlaybackCounter(int value) { this.state = SnapshotIntStateKt.mutableIntStateOf(value); }

    public int get() { return state.getIntValue(); }
    public void set(int value) { state.setIntValue(value); }
    public int getCount() { return state.getIntValue(); }
    public void setCount(int value) { state.setIntValue(value); }
    public int g() { return state.getIntValue(); }
    public void h(int value) { state.setIntValue(value); }

    @Override public int getIntValue() { return state.getIntValue(); }
    @Override public void setIntValue(int value) { state.setIntValue(value); }
    @Override public Integer getValue() { return state.getIntValue(); }
    @Override public void setValue(Integer value) { state.setIntValue(value); }
    @Override public Integer component1() { return state.getIntValue(); }
    @Override public Function1<Integer, Unit> component2() { return v -> { state.setIntValue(v); return Unit.INSTANCE; }; }
}
