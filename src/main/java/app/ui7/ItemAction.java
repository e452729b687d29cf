/*
 * Defers loading a channel for a PlaybackViewModel: the constructor captures the view model, the
 * channel and a mode, and c() does the load when called. Mode 1 hands the whole channel to the
 * host's player controller, and every other mode loads by channel id through the view model.
 */
package app.ui7;

import app.core.Channel;
import app.playback.PlayerController;
import nb.a_2;
import ya.x_2;

public final class ItemAction implements a_2 {
    public final Channel item;
    public final int mode;
    public final PlaybackViewModel owner;

    public ItemAction(PlaybackViewModel playbackViewModel, Channel channel, int i) {
        this.mode = i;
        this.owner = playbackViewModel;
        this.item = channel;
    }

    @Override
    public final Object c() {
        int mode = this.mode;
        Channel channel = this.item;
        PlaybackViewModel playbackViewModel = this.owner;
        switch (mode) {
            case 0:
                playbackViewModel.loadChannelById(channel.id);
                break;
            case 1:
                ((PlayerController) playbackViewModel.host.player).loadChannel(channel);
                break;
            default:
                playbackViewModel.loadChannelById(channel.id);
                break;
        }
        // The shared x_2.a value is returned whatever branch ran.
        return x_2.a;
    }
}
