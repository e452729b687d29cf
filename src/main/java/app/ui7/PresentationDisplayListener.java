/*
 * Listens for display changes in one of two modes, set by whichever constructor is used. In mode
 * 0, every added, changed or removed display re-reads the presentation-category displays and
 * stores the first one, or null, in a MutableState. In mode 1, only changes to display 0 are
 * forwarded to a DisplayWatcher. The target field holds either the state or the watcher and is
 * cast according to mode.
 */
package app.ui7;

import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.compose.runtime.MutableState;
import display.DisplayWatcher;

public final class PresentationDisplayListener implements DisplayManager.DisplayListener {
    /**
     * Set to 0 by the MutableState constructor and to 1 by the DisplayWatcher constructor.
     */
    public final int mode;
    public final DisplayManager displayManager;
    public final Object target;

    public PresentationDisplayListener(DisplayManager displayManager, MutableState mutableState) {
        this.mode = 0;
        this.displayManager = displayManager;
        this.target = mutableState;
    }

    private final void onDisplayEvent(int i) {}

    private final void onDisplayEventSecondary(int i) {}

    public void refreshPresentationDisplay() {
        MutableState state = (MutableState) this.target;
        DisplayManager displayManager = this.displayManager;
        // A null manager skips the query, so the state then receives null.
        Display[] presentationDisplays = displayManager != null ? displayManager.getDisplays("android.hardware.display.category.PRESENTATION") : null;
        // Two presentation displays store the first one; an empty array or a null result stores
        // null.
        state.setValue((presentationDisplays == null || presentationDisplays.length == 0) ? null : presentationDisplays[0]);
    }

    @Override
    public final void onDisplayAdded(int i) {
        switch (this.mode) {
            case 0:
                refreshPresentationDisplay();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDisplayChanged(int i) {
        switch (this.mode) {
            case 0:
                refreshPresentationDisplay();
                break;
            default:
                // Display id 0 is Display.DEFAULT_DISPLAY; changes to every other id are ignored
                // in this mode.
                if (i == 0) {
                    DisplayWatcher.updateDisplay((DisplayWatcher) this.target, this.displayManager.getDisplay(0));
                }
                break;
        }
    }

    @Override
    public final void onDisplayRemoved(int i) {
        switch (this.mode) {
            case 0:
                refreshPresentationDisplay();
                break;
            default:
                break;
        }
    }

    public PresentationDisplayListener(DisplayWatcher displayWatcher, DisplayManager displayManager) {
        this.mode = 1;
        this.target = displayWatcher;
        this.displayManager = displayManager;
    }
}
