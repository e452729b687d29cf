/*
 * A zero-argument callback that, whatever classId holds, passes the captured TrackOption to the
 * captured onSelect function once and returns Unit.
 */
package app.ui7;

import app.core.TrackOption;
import base.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final int classId;
    public final Function1 $onSelect;
    public final TrackOption $option;

    public ActionInvoker(Function1 onSelect, TrackOption option, int i) {
        this.classId = i;
        this.$onSelect = onSelect;
        this.$option = option;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                this.$onSelect.invoke(this.$option);
                break;
            }
            default: {
                this.$onSelect.invoke(this.$option);
                break;
            }
        }
        // Unit is returned because Function0 must produce a result; whatever onSelect returns is
        // discarded.
        return Unit.INSTANCE;
    }
}
