package app.carretera;

import android.view.Window;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a keep-screen-on effect returns: when the effect leaves, FLAG_KEEP_SCREEN_ON (128) is cleared from the
 * window again (a null window does nothing). Both kinds the callers pass (0 and 1) do the same.
 */
public final class WindowFlagDisposable implements DisposableEffectResult {
    private final Window window;

    public WindowFlagDisposable(Window window, int kind) {
        this.window = window;
    }

    @Override
    public void dispose() {
        if (window != null) {
            window.clearFlags(128);
        }
    }
}
