/*
 * Opens a stored URI string through the Compose UriHandler when invoked. The call is wrapped in a
 * try block, so a failure to open does not propagate out of the click. All three variant values
 * run the same code.
 */
package app.ui7;

import base.ResultKt;
import base.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.UriHandler;

public final class SafeInvokeAction implements Function0 {
    public final int variant;
    public final UriHandler handler;
    public final String value;

    /**
     * The parameter named eventSink is the UriHandler and is stored in handler.
     */
    public SafeInvokeAction(UriHandler eventSink, String str, int i) {
        this.variant = i;
        this.handler = eventSink;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                UriHandler eventSink = this.handler;
                String str = this.value;
                try {
                    // openUri may throw, for example when no handler accepts the URI. Catching
                    // Throwable keeps the click from crashing the UI.
                    eventSink.openUri(str);
                } catch (Throwable th) {
                    // The failure result is created and then not kept, so the exception stops here
                    // and invoke still returns Unit.
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UriHandler eventSink = this.handler;
                String str = this.value;
                try {
                    eventSink.openUri(str);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            }
            default: {
                UriHandler eventSink = this.handler;
                String str = this.value;
                try {
                    eventSink.openUri(str);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
