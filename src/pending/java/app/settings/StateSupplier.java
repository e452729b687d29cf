/*
 * Action over one MutableState, with behaviour chosen by variant. Variant 0 sets the state to true
 * and returns ya.x_2.a. Variant 1 returns the value cast to k2.y_2. Any other variant wraps the
 * value, cast to nb.c_2, in a new z.f_2.
 */
package app.settings;

public final /* synthetic */ class StateSupplier implements nb.a_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ androidx.compose.runtime.MutableState state;

    public /* synthetic */ StateSupplier(androidx.compose.runtime.MutableState mutableState, int i10) {
        this.variant = i10;
        this.state = mutableState;
    }

    @Override // nb.a_2
    public final Object c() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return ya.x_2.a;
            case 1:
                return (k2.y_2) this.state.getValue();
            default:
                return new z.f_2((nb.c_2) this.state.getValue());
        }
    }
}
