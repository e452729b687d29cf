/*
 * Callback that launches a stored Intent through LauncherBridge.launch when c is called; both
 * kinds behave alike.
 */
package app.ui7;

import android.content.Intent;
import app.ui2.LauncherBridge;

public final class IntentLaunchAction implements nb.a_2 {
    public final int kind;
    public final LauncherBridge activity;
    public final Intent intent;

    public IntentLaunchAction(LauncherBridge launcherBridge, Intent intent, int kind) {
        this.kind = kind;
        this.activity = launcherBridge;
        this.intent = intent;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                LauncherBridge launcherBridge = this.activity;
                Intent intent = this.intent;
                // Any Throwable from launch, Errors included, is caught and handed to ya.a_2.b
                // instead of leaving the try, and c then returns ya.x_2.a.
                try {
                    launcherBridge.launch(intent);
                    break;
                } catch (Throwable th) {
                    ya.a_2.b(th);
                    break;
                }
            default:
                launcherBridge = this.activity;
                intent = this.intent;
                try {
                    launcherBridge.launch(intent);
                    break;
                } catch (Throwable th) {
                    ya.a_2.b(th);
                    break;
                }
        }
        return ya.x_2.a;
    }
}
