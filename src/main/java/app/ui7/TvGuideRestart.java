/*
 * Replays a TvGuide call with the stored view model, modifier and change flags each time the
 * runtime invokes it with a composer.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TvGuideComposablesKt.TvGuide: composes it again with the same arguments. */
public final class TvGuideRestart implements Function2<Composer, Integer, Unit> {
    public final PlaybackViewModel state;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    /**
     * kind picks a branch in invoke, but every value leads to the same TvGuide call, so any kind
     * restarts the guide alike.
     */
    public final int kind;

    public TvGuideRestart(PlaybackViewModel state, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 0:
                // Bit 1 is ORed into the saved flags, so 0 becomes 1, before they are handed on.
                TvGuideComposablesKt.TvGuide(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                TvGuideComposablesKt.TvGuide(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
