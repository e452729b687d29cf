/*
 * A two-argument function that calls r9.k_2.a with the captured saveable, content and flags and
 * with the composer it is given. The changed bits get their lowest bit set and pass through
 * b1.b_2.E first; for example, 6 becomes 7. The Integer argument is only checked for null through
 * getClass() and is otherwise ignored.
 */
package app.ui2;

import app.state.u;

import ya.x_2;

public final class ComposeInvoker implements nb.e_2 {
    public final boolean saveable;
    public final nb.a_2 content;
    public final int changed;
    public final int flags;

    public ComposeInvoker(boolean saveable, nb.a_2 content, int changed, int flags) {
        this.saveable = saveable;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        u composer = (u) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = b1.b_2.E(this.changed | 1);
        r9.k_2.a(this.saveable, this.content, composer, updatedChanged, this.flags);
        return x_2.a;
    }
}
