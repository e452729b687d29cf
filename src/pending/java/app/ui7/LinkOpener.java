package app.ui7;

import kotlin.jvm.functions.Function0;
import ya.ResultKt;
import ya.Unit;

/**
 * Opens one of two fixed links by kind. Any throwable from the launcher is caught, so invoke
 * returns Unit even when the launch fails.
 */
public final class LinkOpener implements Function0 {
    public final int kind;
    public final n2.w0_2 uriLauncher;

    public LinkOpener(n2.w0_2 uriLauncher, int i) {
        this.kind = i;
        this.uriLauncher = uriLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                try {
                    this.uriLauncher.a("https://app.example/premium");
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            default:
                try {
                    this.uriLauncher.a("https://app.example/legal#cine");
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                return Unit.INSTANCE;
        }
    }
}
