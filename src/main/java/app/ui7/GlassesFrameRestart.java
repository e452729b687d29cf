/*
 * Recomposes ComposeScreens.GlassesFrame around its captured content lambda whenever the Compose
 * runtime restarts that scope, reusing the original changed flags.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeScreens.GlassesFrame: composes it again with the same arguments. */
public final class GlassesFrameRestart implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda content;
    public final int changed;

    public GlassesFrameRestart(ComposableLambda content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer passed by the runtime is not read. The stored flags, with bit 0 set, force
        // the frame to recompose instead of skipping.
        ComposeScreens.GlassesFrame(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
