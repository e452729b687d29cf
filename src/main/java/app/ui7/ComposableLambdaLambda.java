/*
 * One restart block serves two IPTV screens. The runtime invokes it with a composer, and it
 * recomposes either the movie list or the series pane from its three captured untyped arguments.
 */
package app.ui7;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.browse.BrowseRepository;
import app.browse.SeriesDetail;
import app.iptv.IptvContent;
import app.iptv.IptvList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of IptvScreens.movieList (kind 3: state, list, content, element) and IptvScreens.seriesPane (kind 4:
 * state, repository, list, detail): composes it again with the same arguments.
 */
public final class ComposableLambdaLambda implements Function2<Composer, Integer, Unit> {
    public final PlaybackViewModel state;
    /**
     * first, second and third hold different types for each kind and are cast in invoke. If they
     * don't match kind, a ClassCastException is thrown.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int i;
    public final int kind;

    public ComposableLambdaLambda(PlaybackViewModel state, Object first, Object second, Object third, int i, int kind) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Built once for either branch: i with bit 0 set, which forces the target to recompose.
        int flags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        if (kind == 3) {
            IptvScreens.movieList(state, (IptvList) first, (IptvContent) second, (LayoutWeightElement) third, composer, flags);
        } else {
            // Any kind other than 3, including 4, takes this branch.
            IptvScreens.seriesPane(state, (BrowseRepository) first, (IptvList) second, (SeriesDetail) third, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
