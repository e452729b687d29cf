package app.ui7;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * While the player is full screen on a phone, holds the activity in landscape; when that ends (or
 * the screen leaves) the orientation is free again.
 */
public final class ActivityOrientationSetter implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final int kind;
    public final Activity activity;
    public final Boolean lockLandscape;

    public ActivityOrientationSetter(int kind, Activity activity, Boolean lockLandscape) {
        this.kind = kind;
        this.activity = activity;
        this.lockLandscape = lockLandscape;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        if (activity != null) {
            activity.setRequestedOrientation(Boolean.TRUE.equals(lockLandscape)
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        return () -> {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        };
    }
}
