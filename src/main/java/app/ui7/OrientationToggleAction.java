/*
 * Switches the player between fullscreen and the normal layout using values fixed when the
 * callback was built. Leaving fullscreen clears the flag and turns picture-in-picture on when
 * supported. Entering fullscreen sets the flag, turns picture-in-picture off and, with
 * auto-rotate, asks the activity for landscape.
 */
package app.ui7;

import android.app.Activity;

import base.Unit;
import kotlin.jvm.functions.Function0;

public final class OrientationToggleAction implements Function0 {
    public final boolean $isFullscreen;
    public final PlaybackViewModel $playbackViewModel;
    public final boolean $supportsPip;
    public final boolean $autoRotate;
    public final Activity $activity;

    public OrientationToggleAction(boolean z, PlaybackViewModel playbackViewModel, boolean z2, boolean z3, Activity activity) {
        this.$isFullscreen = z;
        this.$playbackViewModel = playbackViewModel;
        this.$supportsPip = z2;
        this.$autoRotate = z3;
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        // The fullscreen flag is captured, not read live, so repeated calls on one instance always
        // go in the same direction; a new instance is needed after the state flips.
        if (this.$isFullscreen) {
            this.$playbackViewModel.fullscreenState.setValue(Boolean.FALSE);
            if (this.$supportsPip) {
                this.$playbackViewModel.pipState.setValue(Boolean.TRUE);
            }
        } else {
            this.$playbackViewModel.fullscreenState.setValue(Boolean.TRUE);
            this.$playbackViewModel.pipState.setValue(Boolean.FALSE);
            if (this.$autoRotate) {
                Activity it = this.$activity;
                if (it != null) {
                    // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE; a null activity
                    // simply skips the request.
                    it.setRequestedOrientation(6);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
