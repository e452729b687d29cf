/*
 * One restart block serves two screens that take only the repository. It keeps that repository and
 * the caller's changed mask so Compose can rerun the right screen.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.browse.BrowseRepository;

/** Restart block of IptvScreens.addPlaylistForm, IptvScreens.playlistList: composes it again with the same arguments. */
public final class RepositoryRestart implements Function2<Composer, Integer, Unit> {
    public final BrowseRepository repository;
    public final int i;
    public final int kind;

    public RepositoryRestart(BrowseRepository repository, int i, int kind) {
        this.repository = repository;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // kind picks the screen: 1 reruns addPlaylistForm, and every other value, 0 for example,
        // reruns playlistList. Both get i with its lowest bit set, so they run rather than skip.
        switch (kind) {
            case 1:
                IptvScreens.addPlaylistForm(repository, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            default:
                IptvScreens.playlistList(repository, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
