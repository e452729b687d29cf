/*
 * Recomposition callback that reruns IptvScreenKt.showGroupedChannels with the view model,
 * repository, content and boolean it captured, taking the composer from its first argument.
 */
package app.settings;

import app.browse.BrowseRepository;
import app.iptv.IptvContent;

public final class ChannelScreenContent implements nb.e_2 {
    public final int $r8$classId;
    public final ChannelViewModel $viewModel;
    public final BrowseRepository $repository;
    public final IptvContent $content;
    public final boolean $onSettingsClick;
    public final int $$changed;

    public ChannelScreenContent(ChannelViewModel channelViewModel, BrowseRepository browseRepository, IptvContent iptvContent, boolean z10, int i2, int classId) {
        this.$r8$classId = classId;
        this.$viewModel = channelViewModel;
        this.$repository = browseRepository;
        this.$content = iptvContent;
        this.$onSettingsClick = z10;
        this.$$changed = i2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Both cases make the same call, so $r8$classId does not change what runs.
        switch (this.$r8$classId) {
            case 0: {
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).intValue();
                // Bit 0 of $$changed is forced on before b1.b_2.E; for example, 6 becomes 7.
                int flags = b1.b_2.E(this.$$changed | 1);
                IptvScreenKt.showGroupedChannels(this.$viewModel, this.$repository, this.$content, this.$onSettingsClick, composer, flags);
                break;
            }
            default: {
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).intValue();
                int flags = b1.b_2.E(this.$$changed | 1);
                IptvScreenKt.showGroupedChannels(this.$viewModel, this.$repository, this.$content, this.$onSettingsClick, composer, flags);
                break;
            }
        }
        return ya.x_2.a;
    }
}
