package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComposeScreens.ScaledText's two lambdas: the content drawn under the capped font scale (the text as a material3
 * Text), and, with the caller's flags, its restart block.
 */
public final class ScaledTextContent implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final int changed;
    public final boolean restart;

    public ScaledTextContent(String text) {
        this.text = text;
        this.changed = 0;
        this.restart = false;
    }

    public ScaledTextContent(String text, int changed) {
        this.text = text;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if (restart) {
            ComposeScreens.ScaledText(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            x0.i8_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
