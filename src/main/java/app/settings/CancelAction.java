/*
 * Wraps a focus requester in a no-argument callback that, when invoked, hands the requester to
 * Refresher.requestFocus and returns Unit. Each constructor sets kind to 0 or 1, and both kinds
 * run the same steps.
 */
package app.settings;

import app.refresh.Refresher;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyItemScope;
import stdlib.ResultKt;
import stdlib.Unit;

public final class CancelAction implements Function0 {
    public final int kind;
    public final FocusRequester $requester;

    public CancelAction(FocusRequester refresher) {
        this.kind = 0;
        this.$requester = refresher;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                try {
                    Refresher.requestFocus(this.$requester);
                } catch (Throwable e) {
                    // Any Throwable from the focus request is caught and wrapped here, so invoke
                    // never lets it escape; the wrapped value is not returned.
                    ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
            default:
                try {
                    Refresher.requestFocus(this.$requester);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
        }
    }

    public CancelAction(LazyItemScope lazyItemScope, FocusRequester refresher) {
        this.kind = 1;
        this.$requester = refresher;
    }
}
