/*
 * Holds a keyed, titled list of channels as a value whose equality covers all three fields, and
 * exposes the key through Keyed.getKey.
 */
package app.settings;

import java.util.ArrayList;

public final class ChannelGroup implements Keyed {
    public final String key;
    public final String title;
    /**
     * Raw list kept as given; equals and hashCode call its methods directly, so a null list makes
     * both throw a NullPointerException.
     */
    public final ArrayList channels;

    public ChannelGroup(String str, String str2, ArrayList arrayList) {
        // Only the two strings go through ob.j_2.g, each with its parameter name; the list is
        // stored without that call.
        ob.j_2.g(str, "key");
        ob.j_2.g(str2, "title");
        this.key = str;
        this.title = str2;
        this.channels = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChannelGroup) {
                ChannelGroup channelGroup = (ChannelGroup) obj;
                if (ob.j_2.c(this.key, channelGroup.key) && ob.j_2.c(this.title, channelGroup.title) && this.channels.equals(channelGroup.channels)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // The key's hash times 31 is folded with title and 31 by o3.a_2.d, then the list's hash is
        // added, so all three fields that equals compares feed the result.
        return this.channels.hashCode() + o3.a_2.d(this.key.hashCode() * 31, this.title, 31);
    }

    @Override
    public final String toString() {
        // The text opens with the label Channels rather than the class name, and ends with the
        // list's own string form and a closing parenthesis.
        return o3.a_2.l("Channels(key=", this.key, ", title=", this.title, ", channels=").append(this.channels).append(")").toString();
    }
}
