/*
 * Holds two callbacks selected by kind. Kind 0 writes enabled into BackCallback's field a and then
 * calls its c function, if one is set. Kind 1 sends unit to manager's channel, but only when
 * enabled is true and a channel exists.
 */
package app.ui2;

import app.coroutine.f0_2;
import app.coroutine.n0_2;

import app.activity.o_2;

import ya.x_2;

public final class ToggleCallback implements nb.a_2 {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public ToggleCallback(BackCallback backCallback, boolean enabled) {
        this.kind = 0;
        this.target = backCallback;
        this.enabled = enabled;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                o_2 backCallback = (BackCallback) this.target;
                backCallback.a = this.enabled;
                // c is read after a is written, so the called function sees the new value.
                ob.h_2 enabledChangedCallback = backCallback.c;
                if (enabledChangedCallback != null) {
                    ((nb.a_2) enabledChangedCallback).c();
                }
                return x_2.a;
            default:
                o0.b_2 manager = (o0.b_2) this.target;
                boolean enabled = this.enabled;
                x_2 unit = x_2.a;
                // When enabled is false, nothing is sent, even if a channel exists.
                if (enabled) {
                    f0_2 channel = manager.i();
                    if (channel != null) {
                        ((n0_2) channel).q(unit);
                    }
                }
                return unit;
        }
    }

    /**
     * The parameter order is reversed from the kind 0 constructor, and this constructor selects
     * kind 1.
     */
    public ToggleCallback(boolean enabled, o0.b_2 manager) {
        this.kind = 1;
        this.enabled = enabled;
        this.target = manager;
    }
}
