/*
 * Immutable value holding a row's key, title and channel list. Equality, hash and text form all
 * use the three fields in the order key, title, channels.
 */
package app.settings;

import java.util.List;

public final /* data */ class ChannelRow {
    public final List channels;
    public final String key;
    public final String title;

    public ChannelRow(String str, String str2, List list) {
        // Each argument goes through ob.j_2.g with its name before any field is set.
        ob.j_2.g(str, "key");
        ob.j_2.g(str2, "title");
        ob.j_2.g(list, "channels");
        this.key = str;
        this.title = str2;
        this.channels = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check rejects null and any other type.
        if (!(other instanceof ChannelRow)) {
            return false;
        }
        ChannelRow channelRow = (ChannelRow) other;
        if (!ob.j_2.c(this.key, channelRow.key)) {
            return false;
        }
        if (!ob.j_2.c(this.title, channelRow.title)) {
            return false;
        }
        if (!ob.j_2.c(this.channels, channelRow.channels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so two rows that are equal always hash alike.
        return this.channels.hashCode() + o3.a_2.d(this.key.hashCode() * 31, this.title, 31);
    }

    @Override
    public final String toString() {
        // Gives text such as ChannelRow(key=k, title=T, channels=[...]), with the channels in the
        // list's own toString form.
        StringBuilder sbL = o3.a_2.l("ChannelRow(key=", this.key, ", title=", this.title, ", channels=");
        sbL.append(this.channels);
        sbL.append(')');
        return sbL.toString();
    }
}
