/*
 * Value type for one titled group of channels with a favorites flag; the constructor passes each
 * reference argument with its name to ob.j_2.g before storing it. Equality and hashing use all
 * four fields, and toString prints them under the label Section.
 */
package app.ui7;

import java.util.List;

public final class ChannelSection {
    public final String key;
    public final String title;
    public final List channels;
    public final boolean favorites;

    public ChannelSection(String str, String str2, List list, boolean z) {
        ob.j_2.g(str, "key");
        ob.j_2.g(str2, "title");
        ob.j_2.g(list, "channels");
        this.key = str;
        this.title = str2;
        this.channels = list;
        this.favorites = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelSection)) {
            return false;
        }
        ChannelSection channelSection = (ChannelSection) obj;
        // Fields are checked in the order key, title, channels, favorites, and the first mismatch
        // returns false; the reference check above short-circuits comparing an object with itself.
        if (!ob.j_2.c(this.key, channelSection.key) || !ob.j_2.c(this.title, channelSection.title) || !ob.j_2.c(this.channels, channelSection.channels) || this.favorites != channelSection.favorites) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key.hashCode() * 31 is fed with title and 31 into o3.a_2.d, that result with channels
        // and 31 into a2.h0_2.f, and Boolean.hashCode(favorites) is added last, so all four fields
        // that equals compares take part.
        return Boolean.hashCode(this.favorites) + a2.h0_2.f(this.channels, o3.a_2.d(this.key.hashCode() * 31, this.title, 31), 31);
    }

    @Override
    public final String toString() {
        String str = this.key;
        String str2 = this.title;
        List list = this.channels;
        boolean z = this.favorites;
        // The text up to channels= comes from o3.a_2.l; the list, the favorites flag and the
        // closing parenthesis are appended here.
        StringBuilder builder = o3.a_2.l("Section(key=", str, ", title=", str2, ", channels=");
        builder.append(list);
        builder.append(", favorites=");
        builder.append(z);
        builder.append(")");
        return builder.toString();
    }
}
