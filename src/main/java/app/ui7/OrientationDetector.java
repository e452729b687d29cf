/*
 * Listens to device orientation events and calls the callback held in a MutableState when the
 * device is close to upright.
 */
package app.ui7;

import android.content.Context;
import android.view.OrientationEventListener;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class OrientationDetector extends OrientationEventListener {
    public final MutableState orientationState;

    public OrientationDetector(Context context, MutableState mutableState) {
        super(context);
        this.orientationState = mutableState;
    }

    @Override
    public final void onOrientationChanged(int i) {
        // Fires only when the device is held within 25 degrees of upright.
        if (i != -1 && (i <= 25 || i >= 335)) {
            ((Function0) this.orientationState.getValue()).invoke();
        }
    }
}
