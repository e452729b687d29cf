/*
 * Click action for an episode entry. When invoked, it sets the browse repository's current route
 * to the value x0.r0.c builds from "episode/" and the episode id. It then asks the view model to
 * play the channel at the stored index, passing the whole list and null.
 */
package app.settings;

import app.core.Channel;
import app.iptv.Episode;
import app.browse.BrowseRepository;
import java.util.List;

public final class EpisodeClickAction implements nb.a_2 {
    public final /* synthetic */ BrowseRepository browseRepository;
    public final /* synthetic */ Episode episode;
    public final /* synthetic */ ChannelViewModel viewModel;
    public final /* synthetic */ List channels;
    public final /* synthetic */ int index;

    public EpisodeClickAction(BrowseRepository browseRepository, Episode episode, ChannelViewModel channelViewModel, List list, int i10) {
        this.browseRepository = browseRepository;
        this.episode = episode;
        this.viewModel = channelViewModel;
        this.channels = list;
        this.index = i10;
    }

    @Override // nb.a_2
    public final Object c() {
        this.browseRepository.currentRoute.setValue(x0.r0.c("episode/", this.episode.id));
        // Throws when index falls outside channels.
        this.viewModel.playChannel((Channel) this.channels.get(this.index), this.channels, null);
        return ya.x_2.a;
    }
}
