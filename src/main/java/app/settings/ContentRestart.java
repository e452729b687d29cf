package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs IptvScreenKt.PlaylistScreen again with the arguments it was composed with, when its recompose scope is invalidated. kind tells which call it restarts (the callers pass it). */
public final class ContentRestart implements Function2 {
    public final ChannelViewModel controller;
    public final app.browse.BrowseRepository viewModel;
    public final int changed;
    public final int kind;

    public ContentRestart(ChannelViewModel controller, app.browse.BrowseRepository viewModel, int changed, int kind) {
        this.controller = controller;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        IptvScreenKt.PlaylistScreen(controller, viewModel, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
