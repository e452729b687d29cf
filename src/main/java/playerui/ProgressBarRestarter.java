/*
 * Restarts TvPlayerScreens.ProgressBar with the fraction and modifier it was first composed with,
 * passing the stored changed flags with bit 0 set through updateChangedFlags.
 */
package playerui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.settings.*;

/** Runs TvPlayerScreens.ProgressBar again with the arguments it was composed with, when its recompose scope is invalidated. */
public final class ProgressBarRestarter implements Function2 {
    public final float fraction;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public ProgressBarRestarter(float fraction, androidx.compose.ui.Modifier modifier, int changed) {
        this.fraction = fraction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored; only the stored changed value sets the flags, and
        // the new call gets the composer handed to invoke.
        TvPlayerScreens.ProgressBar(fraction, modifier, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
