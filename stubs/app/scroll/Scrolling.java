// Stand-in (forwarder): invented name of foundation's ScrollKt (rememberScrollState,
// verticalScroll), as ComposeScreens.TabletPlayerLayout calls it.
package app.scroll;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Scrolling {
    private Scrolling() {}

    /** rememberScrollState(0). */
    public static ScrollState rememberScrollState(Composer c) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, c, 0, 1);
    }

    /** verticalScroll(state, enabled) with the default fling and no reversing; the last boolean R8 kept is not used. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, boolean unused) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, (androidx.compose.foundation.gestures.FlingBehavior) null, false);
    }
}
