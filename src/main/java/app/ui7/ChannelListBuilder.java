/*
 * Recomposes the live channel list by calling IptvScreens.liveChannels again with the arguments
 * captured when the list was first composed. The Compose runtime keeps an instance and invokes it
 * with a composer whenever that scope must run again.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.browse.BrowseRepository;
import app.iptv.IptvContent;
import androidx.compose.foundation.layout.LayoutWeightElement;

/** Restart block of IptvScreens.liveChannels: composes it again with the same arguments. */
public final class ChannelListBuilder implements Function2<Composer, Integer, Unit> {
    public final PlaybackViewModel state;
    public final BrowseRepository repository;
    public final IptvContent content;
    public final LayoutWeightElement element;
    /**
     * The changed flags of the first call. Bit 0 is set again on each restart, so the list is
     * forced to recompose rather than skip.
     */
    public final int i;
    public final int kind;

    public ChannelListBuilder(PlaybackViewModel state, BrowseRepository repository, IptvContent content, LayoutWeightElement element, int i, int kind) {
        this.state = state;
        this.repository = repository;
        this.content = content;
        this.element = element;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Every kind leads to the same call, so kind does not change the result.
        switch (kind) {
            case 0:
                IptvScreens.liveChannels(state, repository, content, element, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            default:
                IptvScreens.liveChannels(state, repository, content, element, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
