/*
 * Wraps a Function0 and maps its result by kind. Kinds 0 and 2–5 run it and return Unit, and kinds
 * 1, 6 and 7 run it and return true. Any other kind clamps its numeric result into [0, 1].
 */
package app.ui6;

import kotlin.jvm.functions.Function0;
import ya.Unit;

public final class ResultMapper implements Function0 {

    public final int kind;

    public final Function0 action;

    public ResultMapper(Function0 function0, int kind) {
        this.kind = kind;
        this.action = function0;
    }

    @Override // nb.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function0 function0 = this.action;
        switch (kind) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
            case 6:
            case 7:
                function0.invoke();
                return Boolean.TRUE;
            default:
                // Clamp the supplied value to [0, 1]
                float fFloatValue = ((Number) function0.invoke()).floatValue();
                // For example, -0.3 becomes 0, 1.7 becomes 1 and 0.4 stays 0.4. NaN fails both
                // tests and is returned unchanged.
                if (fFloatValue < 0.0f) {
                    fFloatValue = 0.0f;
                }
                if (fFloatValue > 1.0f) {
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(fFloatValue);
        }
    }
}
