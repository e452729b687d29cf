/*
 * A callback whose b() reads stateHolder's current value as a no-argument function and calls it,
 * so replacing that value changes what runs.
 */
package app.ui2;

import app.state.f1_2;

import app.activity.o_2;

public final class BackCallback extends o_2 {
    public final f1_2 stateHolder;

    public BackCallback(f1_2 stateHolder, boolean enabled) {
        super(enabled);
        this.stateHolder = stateHolder;
    }

    @Override
    public final void b() {
        ((nb.a_2) this.stateHolder.getValue()).c();
    }
}
