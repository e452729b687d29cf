/*
 * Holds a kind, an index and a captured value, and a(obj) runs the body for that kind on its
 * argument. Kind 1 moves a string within the order list stored in preferences. Kind 2 inserts a
 * collection into a list. Kind 3 places a channel into a layout. Any other kind lists a VOD show's
 * seasons with their episodes. Kinds 2 to 4 all use the index.
 */
package a0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import core.ListCodec;
import core.PreferenceKeys;

import app.core.Channel;
import media.ChannelLayout;

import vod.VodDatabase;
import vod.VodShow;

/**
 * Each instance carries one one-argument body chosen by kind (1 to 3), plus an index and a captured
 * value. Its kind 0, a copy of the Compose pager prefetch, stays out with the library copies
 * (library-copy/j0_2.java).
 */
public final class j0_2 implements nb.c_2 {
    // Selects which lambda body a runs.
    public final int kind;
    public final int index;
    public final Object value;

    public j0_2(int index, Object value, int kind) {
        this.kind = kind;
        this.index = index;
        this.value = value;
    }

    /**
     * Takes the same three values as the other constructor, with index and value swapped.
     */
    public j0_2(Object value, int index, int kind) {
        this.kind = kind;
        this.value = value;
        this.index = index;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 1: {
                String str = (String) this.value;
                i4.b_2 preferences = (i4.b_2) obj;
                ob.j_2.g(preferences, "p");
                i4.e_2 orderKey = PreferenceKeys.order;
                // The stored string is decoded into a mutable list. List.remove drops only the
                // first match, so any duplicates of str stay where they were.
                ArrayList order = za.l_2.G0(ListCodec.decode((String) preferences.c(orderKey)));
                // Move the entry to the requested position, clamped to the list bounds.
                if (order.remove(str)) {
                    // The size is taken after the removal, so it counts only the other entries.
                    // When str was not in the list, nothing is written back.
                    int size = order.size();
                    order.add(za.x_2.m(this.index, 0, size), str);
                    preferences.e(orderKey, ListCodec.encode(order));
                }
                return ya.x_2.a;
            }
            case 2:
                // List.addAll throws IndexOutOfBoundsException when index is negative or greater
                // than the list size.
                return Boolean.valueOf(((List) obj).addAll(this.index, (Collection) this.value));
            case 3: {
                Channel channel = (Channel) this.value;
                ChannelLayout channelLayout = (ChannelLayout) obj;
                ob.j_2.g(channelLayout, "it");
                return channelLayout.withChannel(this.index, channel);
            }
            default: {
                VodShow vodShow = (VodShow) this.value;
                VodDatabase db = (VodDatabase) obj;
                ob.j_2.g(db, "db");
                String showId = vodShow.id;
                int index = this.index;
                // The index goes to the season query and to each episode query. The result keeps
                // the order of db.seasons, with one Pair of season number and episode list per
                // season, and is empty when there are no seasons.
                Iterable seasons = db.seasons(index, showId);
                ArrayList result = new ArrayList(za.m_2.Z(seasons, 10));
                Iterator it = seasons.iterator();
                while (it.hasNext()) {
                    int season = ((Number) it.next()).intValue();
                    Integer seasonNumber = Integer.valueOf(season);
                    ArrayList episodes = db.episodes(index, vodShow.id, season);
                    result.add(new kotlin.Pair(seasonNumber, episodes));
                }
                return result;
            }
        }
    }
}
