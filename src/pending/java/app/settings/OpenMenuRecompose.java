package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs MultiviewUiKt.showOpenMenu again with the arguments it was composed with, when its recompose scope is invalidated. */
public final class OpenMenuRecompose implements Function2 {
    public final Guide multiviewState;
    public final nb.c_2 onScreensChange;
    public final nb.a_2 onAdd;
    public final nb.a_2 onSelect;
    public final nb.a_2 onEnlarge;
    public final nb.c_2 onRemove;
    public final nb.a_2 onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public OpenMenuRecompose(Guide multiviewState, nb.c_2 onScreensChange, nb.a_2 onAdd, nb.a_2 onSelect, nb.a_2 onEnlarge, nb.c_2 onRemove, nb.a_2 onChange, androidx.compose.ui.Modifier modifier, int changed) {
        this.multiviewState = multiviewState;
        this.onScreensChange = onScreensChange;
        this.onAdd = onAdd;
        this.onSelect = onSelect;
        this.onEnlarge = onEnlarge;
        this.onRemove = onRemove;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MultiviewUiKt.showOpenMenu(multiviewState, onScreensChange, onAdd, onSelect, onEnlarge, onRemove, onChange, modifier, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
