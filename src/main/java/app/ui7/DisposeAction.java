package app.ui7;

import android.app.Activity;
import android.app.Presentation;
import kotlin.ResultKt;

/**
 * Cleanup action chosen by $r8$classId. 0 dismisses a Presentation. 1 shows the system bars through a
 * WindowInsetsControllerCompat. 2 disables an OrientationDetector. Any other id resets an Activity's orientation. Nothing runs unless enabled is true.
 */
public final class DisposeAction implements androidx.compose.runtime.DisposableEffectResult {

    public final int $r8$classId;
    public final boolean enabled;
    public final Object target;

    public DisposeAction(int $r8$classId, Object target, boolean enabled) {
        this.$r8$classId = $r8$classId;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch ($r8$classId) {
            case 0:
                if (enabled) {
                    // A Throwable from dismiss is caught here, so this branch never throws out of
                    // dispose.
                    try { ((Presentation) target).dismiss(); } catch (Throwable t) { ResultKt.createFailure(t); }
                }
                return;

            case 1:
                if (!enabled) {
                    return;
                }

                androidx.core.view.WindowInsetsControllerCompat scope = (androidx.core.view.WindowInsetsControllerCompat) target;
                if (scope != null) {
                    scope.show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
                    return;
                }
                return;
            case 2:
                // The orientation detector of ActionHandler kind 1 (null when none was enabled).
                if (target != null) {
                    ((OrientationDetector) target).disable();
                }
                return;
            default:
                if (enabled) {
                    Activity activity = (Activity) target;
                    if (activity != null) {
                        // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, which hands
                        // orientation back to the system.
                        activity.setRequestedOrientation(-1);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Always uses branch 0. The owner argument is not stored.
     */
    public DisposeAction(boolean enabled, androidx.compose.runtime.DisposableEffectScope owner, Presentation target) {
        this.$r8$classId = 0;
        this.enabled = enabled;
        this.target = target;
    }
}
