/*
 * No-argument action whose four Object fields are cast according to $r8$classId when c runs. Id 0
 * turns a VOD item into a channel and selects it on a PlaybackViewModel. Any other id asks a
 * ChannelViewModel to play a channel with a list and a name.
 */
package app.ui7;

import java.util.List;

public final class LoadAction implements nb.a_2 {
    public final int $r8$classId;
    public final Object item;
    public final Object list;
    public final Object name;
    public final Object owner;

    public LoadAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.$r8$classId = i;
        this.owner = obj;
        this.item = obj2;
        this.list = obj3;
        this.name = obj4;
    }

    @Override // nb.a_2
    public final Object c() {
        kotlin.Unit unit = ya.x_2.a;
        switch (this.$r8$classId) {
            case 0:
                // Id 0 reads owner as an IptvList, item as a VodItem, list as a VodGroup and name
                // as the PlaybackViewModel. The channel is built from the list id and the group
                // name, then passed to selectChannel together with
                // android.support.v4.media.session.b_2.J applied to it.
                app.core.Channel movieToChannel = app.iptv2.AppHelpers.movieToChannel(((app.iptv.IptvList) this.owner).id, (app.iptv.VodItem) this.item, ((app.iptv.VodGroup) this.list).name);
                ((PlaybackViewModel) this.name).selectChannel(movieToChannel, android.support.v4.media.session.b_2.J(movieToChannel));
                return unit;
            default:
                ((app.settings.ChannelViewModel) this.owner).playChannel((app.core.Channel) this.item, (List) this.list, (String) this.name);
                return unit;
        }
    }
}
