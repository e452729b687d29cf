package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs IptvScreenKt.PosterGrid again with the arguments it was composed with, when its recompose scope is invalidated. kind tells which call it restarts (the callers pass it). */
public final class PosterGridRestart implements Function2 {
    public final app.browse.BrowseRepository viewModel;
    public final List rows;
    public final boolean autoFocus;
    public final nb.c_2 onSelect;
    public final int changed;
    public final int kind;

    public PosterGridRestart(app.browse.BrowseRepository viewModel, List rows, boolean autoFocus, nb.c_2 onSelect, int changed, int kind) {
        this.viewModel = viewModel;
        this.rows = rows;
        this.autoFocus = autoFocus;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        IptvScreenKt.PosterGrid(viewModel, rows, autoFocus, onSelect, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
