/*
 * Wraps a no-argument callback with a change to a shared MutableState, and the kind decides what
 * happens. For kind 0, if the state holds a LicenseEntry, the state is cleared and the callback is
 * skipped; otherwise the callback runs. Kind 1 sets the state true and every other kind sets it
 * false, each then running the callback.
 */
package app.ui6;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import ya.Unit;

public final class SetFlagAction implements Function0 {
    public final Function0 delegate;
    public final MutableState flag;
    public final int kind;

    public SetFlagAction(Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.delegate = function0;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.flag;
                if (((LicenseEntry) mutableState.getValue()) != null) {
                    mutableState.setValue(null);
                } else {
                    this.delegate.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // The flag is written before the callback, so the callback already sees the new
                // value.
                this.flag.setValue(Boolean.TRUE);
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.flag.setValue(Boolean.FALSE);
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.flag.setValue(Boolean.FALSE);
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                this.flag.setValue(Boolean.FALSE);
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
