/*
 * Opens the URL of a captured Linking object through a Compose UriHandler when invoked; whatever
 * classId holds, the work is the same. Any failure from opening is caught, so the caller always
 * receives Unit.
 */
package app.ui7;

import app.premium.Linking;
import base.ResultKt;
import base.Unit;
import androidx.compose.ui.platform.UriHandler;
import kotlin.jvm.functions.Function0;

public final class GuardedAction implements Function0 {
    public final int classId;
    public final UriHandler target;
    public final Linking event;

    public GuardedAction(UriHandler eventSink, Linking linking, int i10) {
        this.classId = i10;
        this.target = eventSink;
        this.event = linking;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                UriHandler eventSink = this.target;
                Linking linking = this.event;
                // openUri can throw when nothing handles the URI; catching every Throwable keeps
                // that failure from reaching the composable that triggered the click.
                try {
                    eventSink.openUri(linking.url);
                } catch (Throwable t) {
                    // The failure is wrapped and the result dropped, so the error is neither shown
                    // nor rethrown.
                    ResultKt.createFailure(t);
                }
                return Unit.INSTANCE;
            }
            default: {
                UriHandler eventSink2 = this.target;
                Linking linking2 = this.event;
                try {
                    eventSink2.openUri(linking2.url);
                } catch (Throwable t2) {
                    ResultKt.createFailure(t2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
