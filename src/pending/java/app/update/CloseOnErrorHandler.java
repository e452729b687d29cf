/*
 * A one-argument callback that ignores its argument, calls d() on the channel given at
 * construction and returns Unit.
 */
package app.update;

import kotlin.jvm.functions.Function1;
import ya.Unit;

public final class CloseOnErrorHandler implements Function1 {
    public final int mode;
    public final uc.i_2 channel;

    public CloseOnErrorHandler(uc.i_2 channel, int i) {
        this.mode = i;
        this.channel = channel;
    }

    @Override // nb.Function1
    public final Object invoke(Object obj) {
        // Mode 0 and every other mode take the same action.
        int i = this.mode;
        uc.i_2 channel = this.channel;
        switch (i) {
            case 0:
                channel.d();
                return Unit.a;
            default:
                channel.d();
                return Unit.a;
        }
    }
}
