/*
 * Composes the phone main screen for the given view model, size class and TV flag. It skips the
 * work when the composer reports that nothing changed.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.tabs.TabSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content under the screen-state providers: the phone main screen for this window size. */
public final class DownloadItem implements Function2<Composer, Integer, Unit> {
    public final PlaybackViewModel state;
    public final TabSelection sizeClass;
    public final boolean tvMode;

    public DownloadItem(PlaybackViewModel state, TabSelection sizeClass, boolean tvMode) {
        this.state = state;
        this.sizeClass = sizeClass;
        this.tvMode = tvMode;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // With changed = 2 (low bits 10, bit 0 clear), the composer may allow skipping. If bit 0
        // is set, execution is forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeScreens.MainScreen(state, sizeClass, tvMode, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
