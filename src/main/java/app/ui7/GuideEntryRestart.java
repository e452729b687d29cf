/*
 * Recomposes the guide entry screen by calling IptvScreens.guideEntry again with the captured
 * repository, IPTV content and snackbar host state when the Compose runtime restarts that scope.
 */
package app.ui7;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.browse.BrowseRepository;
import app.iptv.IptvContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of IptvScreens.guideEntry: composes it again with the same arguments. */
public final class GuideEntryRestart implements Function2<Composer, Integer, Unit> {
    public final BrowseRepository repository;
    public final IptvContent content;
    public final SnackbarHostState snackbar;
    /**
     * Changed flags of the first call, reused on each restart.
     */
    public final int i;
    public final int kind;

    public GuideEntryRestart(BrowseRepository repository, IptvContent content, SnackbarHostState snackbar, int i, int kind) {
        this.repository = repository;
        this.content = content;
        this.snackbar = snackbar;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The runtime's Integer argument is not read. i with bit 0 set forces guideEntry to
        // recompose rather than skip.
        IptvScreens.guideEntry(repository, content, snackbar, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
