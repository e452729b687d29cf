/*
 * Turns a list of Channel objects into pairs, and the value of kind chooses the shape. Kind 0
 * pairs each id with a number and passes the list to za.w_2.L. Every other kind returns
 * (normalized name, channel) pairs in list order.
 */
package app.settings;

import app.core.Channel;
import java.util.ArrayList;
import java.util.List;

public final class ItemMapper implements nb.a_2 {
    public final int kind;
    public final List list;
    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                Iterable iterable = this.list;
                // za.m_2.Z(iterable, 10) gives the starting capacity.
                ArrayList destination = new ArrayList(za.m_2.Z(iterable, 10));
                int i = 0;
                for (Object item : iterable) {
                    // The counter goes negative only after int overflow, and then R() runs before
                    // throw null.
                    if (i < 0) {
                        android.support.v4.media.session.b_2.R();
                        throw null;
                    }
                    // For example, a channel with number 0 at index 2 maps to 3, while number 7
                    // stays 7, so two channels can end up sharing a number.
                    Channel channel = (Channel) item;
                    // Channels without a number fall back to their 1-based list position.
                    kotlin.Pair pair = new kotlin.Pair(channel.id, Integer.valueOf(channel.number > 0 ? channel.number : i + 1));
                    destination.add(pair);
                    i++;
                }
                return za.w_2.L(destination);
            default:
                Iterable iterable2 = this.list;
                ArrayList destination2 = new ArrayList(za.m_2.Z(iterable2, 10));
                for (Object item2 : iterable2) {
                    Channel channel2 = (Channel) item2;
                    // Duplicate normalized names are kept as separate pairs.
                    kotlin.Pair pair = new kotlin.Pair(app.iptv2.AppHelpers.normalizeText(channel2.name), channel2);
                    destination2.add(pair);
                }
                return destination2;
        }
    }

    public ItemMapper(int i, List list) {
        this.kind = i;
        this.list = list;
    }
}
