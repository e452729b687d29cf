/*
 * One restart lambda shared by three composables that each take only the view model. kind picks
 * which of them is re-entered, and invoke hands it the stored view model, the composer it received
 * and the stored change flags with the force bit set.
 */
package app.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.settings.*;

/** Runs IptvScreenKt.AddPlaylistForm / IptvScreenKt.PlaylistList / IptvScreenKt.QrImport again with the arguments it was composed with, when its recompose scope is invalidated. kind tells which call it restarts (the callers pass it). */
public final class ViewModelRestart implements Function2 {
    public final app.browse.BrowseRepository viewModel;
    /**
     * Flags from the first composition; each branch ORs in 1 so the rerun is forced rather than
     * skipped.
     */
    public final int changed;
    public final int kind;

    public ViewModelRestart(app.browse.BrowseRepository viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 2:
                IptvScreenKt.AddPlaylistForm(viewModel, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 3:
                IptvScreenKt.PlaylistList(viewModel, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 4:
                IptvScreenKt.QrImport(viewModel, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Any kind other than 2 or 3 ends here too, so it reruns QrImport just as kind 4 does.
            default:
                IptvScreenKt.QrImport(viewModel, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
