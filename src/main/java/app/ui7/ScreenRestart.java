/*
 * Keeps the three arguments and the changed mask of one guideList or seriesList call, untyped, so
 * one class can rerun either screen when its scope is invalidated.
 */
package app.ui7;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.browse.BrowseRepository;
import app.iptv.IptvContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of IptvScreens.guideList (kind 10: state, repository, content) and IptvScreens.seriesList (kind 11:
 * repository, content, element): composes it again with the same arguments.
 */
public final class ScreenRestart implements Function2<Composer, Integer, Unit> {
    public final int i;
    public final int kind;
    /**
     * first, second and third are cast back by position in invoke. They must be stored in the
     * order the kind's screen expects, or the cast throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenRestart(int i, int kind, Object first, Object second, Object third) {
        this.i = i;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The flags are worked out once, with the lowest bit set so the screen runs rather than
        // skips. Any kind but 10 reruns seriesList.
        int flags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        if (kind == 10) {
            IptvScreens.guideList((PlaybackViewModel) first, (BrowseRepository) second, (IptvContent) third, composer, flags);
        } else {
            IptvScreens.seriesList((BrowseRepository) first, (IptvContent) second, (LayoutWeightElement) third, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
