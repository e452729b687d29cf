/*
 * Stores the arguments of one contentPane call so Compose can recompose the pane alone by calling
 * it again with the same state, repository and snackbar host.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.browse.BrowseRepository;
import androidx.compose.material3.SnackbarHostState;

/** Restart block of IptvScreens.contentPane: composes it again with the same arguments. */
public final class PaneRestart implements Function2<Composer, Integer, Unit> {
    public final PlaybackViewModel state;
    public final BrowseRepository repository;
    public final SnackbarHostState snackbar;
    public final int i;
    public final int kind;

    public PaneRestart(PlaybackViewModel state, BrowseRepository repository, SnackbarHostState snackbar, int i, int kind) {
        this.state = state;
        this.repository = repository;
        this.snackbar = snackbar;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Every branch makes the same contentPane call with the same arguments and flags, so
        // whatever kind holds, the result is one rerun of the pane.
        switch (kind) {
            case 0:
                // Bit 0 is added to i before updateChangedFlags so the rerun is not skipped; the
                // integer Compose supplies is not used.
                IptvScreens.contentPane(state, repository, snackbar, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 1:
                IptvScreens.contentPane(state, repository, snackbar, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 2:
                IptvScreens.contentPane(state, repository, snackbar, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            default:
                IptvScreens.contentPane(state, repository, snackbar, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
