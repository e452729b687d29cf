/*
 * Turns a selected channel into playback: the callback casts its argument to Channel, then passes
 * it to the view model's playChannel together with the captured channel list and a null third
 * argument. It returns ya.x_2.a.
 */
package app.settings;

import app.core.Channel;

import java.util.List;

public final class ChannelActionLambda implements nb.c_2 {

    public final int kind;
    public final ChannelViewModel host;
    public final List channels;

    public ChannelActionLambda(ChannelViewModel channelViewModel, List channelList, int i) {
        this.kind = i;
        this.host = channelViewModel;
        this.channels = channelList;
    }

    @Override
    public final Object a(Object p1) {
        Channel channel = (Channel) p1;
        // Kinds 0 and 1 and every other value run the same steps, so kind changes nothing in the
        // result.
        switch (this.kind) {
            case 1:
                ob.j_2.g(channel, "channel");
                this.host.playChannel(channel, this.channels, null);
                break;
            case 0:
            default:
                ob.j_2.g(channel, "channel");
                this.host.playChannel(channel, this.channels, null);
                break;
        }
        return ya.x_2.a;
    }
}
