package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.core.Zapper;

/** Runs TvPlayerScreens.ChannelNumberEntry again with the arguments it was composed with, when its recompose scope is invalidated. kind tells which call it restarts (the callers pass it). */
public final class NumberEntryRestarter implements Function2 {
    public final Zapper zapper;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int kind;

    public NumberEntryRestarter(Zapper zapper, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.zapper = zapper;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TvPlayerScreens.ChannelNumberEntry(zapper, modifier, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
