/*
 * Creates z1_2 values from an object and passes along a flag that is true when the object is null;
 * for kind 1 it also passes the a1_2.p policy stored at construction. The constructor taking
 * nb.a_2 sets kind 1. The one taking nb.c_2 sets kind 0 and wraps compute in a g0_2, which b()
 * returns instead of the superclass result.
 */
package app.state;

import app.state.a1_2;
import app.state.g0_2;
import app.state.w2_2;
import app.state.y1_2;
import app.state.z1_2;

public final class StateSource extends y1_2 {
    public final int kind;
    public final Object state;

    public StateSource(nb.a_2 factory) {
        super(factory);
        a1_2 policy = a1_2.p;
        this.kind = 1;
        this.state = policy;
    }

    @Override
    public final z1_2 a(Object obj) {
        switch (this.kind) {
            case 0:
                return new z1_2(this, obj, obj == null, null, true);
            default:
                return new z1_2(this, obj, obj == null, (w2_2) this.state, true);
        }
    }

    @Override
    public ValueProvider b() {
        switch (this.kind) {
            case 0:
                return (g0_2) this.state;
            default:
                return super.b();
        }
    }

    public StateSource(nb.c_2 compute) {
        super(new a0.q0_2(11));
        this.kind = 0;
        this.state = new g0_2(compute);
    }
}
