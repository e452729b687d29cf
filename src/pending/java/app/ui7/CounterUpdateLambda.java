/*
 * Updates a b1.l1_2 from callbacks chosen by kind. Kind 0 ignores its t1.b_2 argument and passes
 * state.g() plus one to state.h. Any other kind passes the upper half of a j3.l_2's packed long.
 */
package app.ui7;

public final class CounterUpdateLambda implements nb.c_2 {

    public final int kind;

    public final b1.l1_2 state;

    public CounterUpdateLambda(b1.l1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a(Object p1) {
        switch (this.kind) {
            case 0: {
                t1.b_2 it = (t1.b_2) p1;
                state.h(state.g() + 1);
                break;
            }
            default: {
                // upper 32 bits of the packed value
                int it = (int) (((j3.l_2) p1).a >> 32);
                // For a = 0x0000000500000003 this passes 5; the int cast keeps the sign of the
                // upper half.
                state.h(it);
                break;
            }
        }
        return ya.x_2.a;
    }
}
