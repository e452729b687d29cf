package display;

import android.view.Display;

/** Follows the default display: the display listener hands it each change of display 0. */
public final class DisplayWatcher {
    private Display display;

    public Display getDisplay() {
        return display;
    }

    public static void updateDisplay(DisplayWatcher watcher, Display display) {
        watcher.display = display;
    }
}
