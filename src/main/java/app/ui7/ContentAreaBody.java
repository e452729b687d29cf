package app.ui7;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.core.PlaybackState2;
import kotlin.jvm.functions.Function0;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The phone content area: the player layout with what plays, and the rotate hint over it while shown. */
public final class ContentAreaBody implements Function3<BoxScope, Composer, Integer, Unit> {
    public final PlaybackViewModel state;
    public final Function0 onSettings;
    public final boolean hintVisible;
    public final State playbackState;
    public final State nowNext;

    public ContentAreaBody(PlaybackViewModel state, Function0 onSettings, boolean hintVisible, State playbackState, State nowNext) {
        this.state = state;
        this.onSettings = onSettings;
        this.hintVisible = hintVisible;
        this.playbackState = playbackState;
        this.nowNext = nowNext;
    }

    @Override
    public Unit invoke(BoxScope box, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ComposeScreens.PhonePlayerLayout(state, onSettings, ((PlaybackState2) playbackState.getValue()).channel,
                    // The player's height cap (heightIn(max)): NaN is Dp.Unspecified, no cap, so the 16:9 player keeps its height.
                    (Map) nowNext.getValue(), Float.NaN, composer, 0);
            if (hintVisible) {
                BellebexUi.rotateHint(box.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
