/*
 * Reports facts about the captured ScrollState: kind 0 returns maxValue, kind 1 whether the
 * position is short of the end, and any other kind whether the position is past the start. At
 * value 0 with a max of 300, kind 1 gives true and kind 2 gives false.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;

public final class ThresholdCheck implements Function0 {
    
    public ThresholdCheck(androidx.compose.foundation.ScrollState $calls, int $captures) {
        kind = $captures;
        state = $calls;
    }
    
    public final int kind;
    public final androidx.compose.foundation.ScrollState state;
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return state.getMaxValue();
            case 1:
                return state.getValue() < state.getMaxValue();
            default:
                return state.getValue() > 0;
        }
    }
    
}
