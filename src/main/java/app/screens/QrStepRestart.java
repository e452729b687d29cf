package app.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.settings.*;

/** Runs IptvScreenKt.QrStep again with the arguments it was composed with, when its recompose scope is invalidated. kind tells which call it restarts (the callers pass it). */
public final class QrStepRestart implements Function2 {
    public final int step;
    public final String text;
    public final int changed;
    public final int kind;

    public QrStepRestart(int step, String text, int changed, int kind) {
        this.step = step;
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        IptvScreenKt.QrStep(step, text, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
