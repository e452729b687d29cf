package app.ui7;

import kotlin.jvm.functions.Function0;

public final class ThresholdCheck implements Function0 {
    
    public ThresholdCheck(r.h1_2 $calls, int $captures) {
        kind = $captures;
        state = $calls;
    }
    
    public final int kind;
    public final r.h1_2 state;
    
    @Override
    public final Object invoke() {
        // Kind 0 returns state.d's value. Kind 1 is true while state.a is below state.d. Any other
        // kind is true while state.a is above zero.
        switch (kind) {
            case 0:
                return state.d.g();
            case 1:
                return state.a.g() < state.d.g();
            default:
                return state.a.g() > 0;
        }
    }
    
}
