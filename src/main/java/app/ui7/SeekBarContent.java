/*
 * Supplies the thumb for a seek slider by calling material.SeekSliderKt.seekThumb with the stored
 * interaction source and colours. The third argument is true only when the VOD position's
 * durationMs is above 0, so a position with durationMs 0 passes false. Compact mode passes 16 and
 * 48 where the normal mode passes 0 and 0.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.ui6.VodPosition;

public final class SeekBarContent implements nb.f_2 {
    public final boolean compact;
    public final androidx.compose.foundation.interaction.MutableInteractionSource state;
    public final material.SeekSliderColors seekHandler;
    public final VodPosition position;

    public SeekBarContent(boolean compact, androidx.compose.foundation.interaction.MutableInteractionSource seekBarState, material.SeekSliderColors seekCallbacks, VodPosition vodPosition) {
        this.compact = compact;
        this.state = seekBarState;
        this.seekHandler = seekCallbacks;
        this.position = vodPosition;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed-bits test fails, only composer.skipToGroupEnd() runs.
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else if (this.compact) {
            // The two modes use different group keys, so switching compact replaces this group
            // instead of reusing its slots.
            composer.startReplaceGroup(-171106858);
            material.SeekSliderKt.seekThumb(this.state, this.seekHandler, this.position.durationMs > 0L, 16, 48, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-171102380);
            material.SeekSliderKt.seekThumb(this.state, this.seekHandler, this.position.durationMs > 0L, 0, 0, composer, 0);
            composer.endReplaceGroup();
        }
        return ya.x_2.a;
    }
}
