package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs IptvScreenKt.LiveTab again with the arguments it was composed with, when its recompose scope is invalidated. kind tells which call it restarts (the callers pass it). */
public final class LiveTabRestart implements Function2 {
    public final ChannelViewModel controller;
    public final app.browse.BrowseRepository viewModel;
    public final app.iptv.IptvContent content;
    public final boolean autoFocus;
    public final int changed;
    public final int kind;

    public LiveTabRestart(ChannelViewModel controller, app.browse.BrowseRepository viewModel, app.iptv.IptvContent content, boolean autoFocus, int changed, int kind) {
        this.controller = controller;
        this.viewModel = viewModel;
        this.content = content;
        this.autoFocus = autoFocus;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        IptvScreenKt.LiveTab(controller, viewModel, content, autoFocus, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
