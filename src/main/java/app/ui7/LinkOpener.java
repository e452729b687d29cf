/*
 * Opens one of two fixed web addresses through a Compose UriHandler when invoked: kind 0 opens the
 * first, and any other kind opens the second.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import ya.ResultKt;
import ya.Unit;

public final class LinkOpener implements Function0 {
    public final int kind;
    public final androidx.compose.ui.platform.UriHandler uriLauncher;

    public LinkOpener(androidx.compose.ui.platform.UriHandler uriLauncher, int i) {
        this.kind = i;
        this.uriLauncher = uriLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Any Throwable from openUri is caught and wrapped by createFailure, and that
                // result is dropped. A failed open therefore never escapes the click, and invoke
                // still returns Unit.
                try {
                    this.uriLauncher.openUri("https://app.example/premium");
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            default:
                try {
                    this.uriLauncher.openUri("https://app.example/legal#cine");
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                return Unit.INSTANCE;
        }
    }
}
