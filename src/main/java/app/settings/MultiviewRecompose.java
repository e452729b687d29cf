/*
 * Holds the arguments of one MultiviewUiKt.panel call so Compose can run that call again when its
 * scope is invalidated; invoke hands the stored title, modifier and content back together with the
 * composer it receives.
 */
package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs MultiviewUiKt.panel again with the arguments it was composed with (the restart R8 merged into f0.z_2 kind 16). */
public final class MultiviewRecompose implements Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;

    public MultiviewRecompose(String title, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content,
            int changed, int kind) {
        this.title = title;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed sets the lowest flag bit, which marks the restarted call as forced
        // rather than skippable before updateChangedFlags adjusts the flags.
        MultiviewUiKt.panel(title, modifier, content, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
