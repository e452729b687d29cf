package app.loader;

import android.view.Window;
import android.view.WindowManager;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * What the blackout effect returns (kind 1, the only one used): when it leaves, the system bars come back and the
 * window's brightness returns to the value it had before (none saved: the system's own, -1).
 */
public final class BrightnessRestore implements DisposableEffectResult {
    private final WindowInsetsControllerCompat controller;
    private final Window window;
    private final Float previous;

    public BrightnessRestore(WindowInsetsControllerCompat controller, Window window, Float previous, int kind) {
        this.controller = controller;
        this.window = window;
        this.previous = previous;
    }

    @Override
    public void dispose() {
        if (controller != null) {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.screenBrightness = previous != null ? previous : -1.0f;
                window.setAttributes(attributes);
            }
        }
    }
}
