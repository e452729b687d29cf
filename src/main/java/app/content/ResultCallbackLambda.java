/*
 * Turns a stored callback and an index into a no-argument function: calling c passes one fixed
 * value, chosen by the index, to the callback's a and returns x_2.a. The values mix types
 * (Boolean, boxed Integer, ActionType, null and a one-space String), so each instance's callback
 * has to accept whatever its index sends.
 */
package app.content;

import app.settings.ActionType;

import ya.x_2;

public final class ResultCallbackLambda implements nb.a_2 {
    public final int index;
    public final nb.c_2 callback;

    public ResultCallbackLambda(nb.c_2 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object c() {
        // Indices 0 and 1 both send FALSE, 3 and 10 send -1, 4 and 11 send 1, and 5 and 6 send
        // ACCESS; any index outside 0 to 12 reaches default and sends a single-space string.
        switch (index) {
            case 0:
                this.callback.a(Boolean.FALSE);
                return x_2.a;
            case 1:
                this.callback.a(Boolean.FALSE);
                return x_2.a;
            case 2:
                this.callback.a(Boolean.TRUE);
                return x_2.a;
            case 3:
                this.callback.a(-1);
                return x_2.a;
            case 4:
                this.callback.a(1);
                return x_2.a;
            case 5:
                this.callback.a(ActionType.ACCESS);
                return x_2.a;
            case 6:
                this.callback.a(ActionType.ACCESS);
                return x_2.a;
            case 7:
                this.callback.a(ActionType.ACTIVATE);
                return x_2.a;
            case 8:
                this.callback.a(ActionType.RECOVERY);
                return x_2.a;
            case 9:
                this.callback.a(ActionType.DELETE);
                return x_2.a;
            case 10:
                this.callback.a(-1);
                return x_2.a;
            case 11:
                this.callback.a(1);
                return x_2.a;
            case 12:
                this.callback.a(null);
                return x_2.a;
            default:
                this.callback.a(" ");
                return x_2.a;
        }
    }
}
