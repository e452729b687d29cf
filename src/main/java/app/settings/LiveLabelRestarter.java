package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs TvPlayerScreens.LiveLabel again with the arguments it was composed with, when its recompose scope is invalidated. */
public final class LiveLabelRestarter implements Function2 {
    public final int changed;

    public LiveLabelRestarter(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TvPlayerScreens.LiveLabel(RecomposeScopeImplKt.updateChangedFlags(changed | 1), b1.u.of(composer));
        return Unit.INSTANCE;
    }
}
