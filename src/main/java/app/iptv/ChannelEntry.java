/*
 * Plain holder for one channel's display data, EPG identifiers, optional number and its streams;
 * every field except epgId is fixed at construction.
 */
package app.iptv;

import app.core.MediaType;
import java.util.ArrayList;

// Channel definition within a playlist.
public final class ChannelEntry {
    public final String id;
    public final String title;
    public final MediaType kind;
    public final String logo;
    public final String group;
    /**
     * This is the only mutable field, so an EPG id can be assigned after the entry is built.
     */
    public String epgId;
    public final String tvgId;
    public final Integer number;
    public final ArrayList streams;

    public ChannelEntry(String id, String title, MediaType kind, String logo, String group, String epgId, String tvgId, Integer number, ArrayList streams) {
        this.id = id;
        this.title = title;
        this.kind = kind;
        this.logo = logo;
        this.group = group;
        this.epgId = epgId;
        this.tvgId = tvgId;
        this.number = number;
        this.streams = streams;
    }
}
