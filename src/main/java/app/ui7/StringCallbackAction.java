/*
 * Defers a call to a Function1 with a captured string until the no-argument callback runs. Every
 * variant value calls the callback the same way with value.
 */
package app.ui7;

import base.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final String value;

    /**
     * The int picks the variant, and the string is what gets passed to the callback.
     */
    public StringCallbackAction(int i, String str, Function1 function1) {
        this.variant = i;
        this.callback = function1;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
