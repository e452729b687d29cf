/*
 * Bundles three result lists. The constructor accepts an IptvContent argument but does not store
 * it, so only channels, movies and series can be read back.
 */
package app.ui6;

import app.iptv.IptvContent;

import java.util.ArrayList;

public final class ChannelGroups {
    public final ArrayList channels;
    public final ArrayList movies;
    public final ArrayList series;

    public ChannelGroups(IptvContent iptvContent, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.channels = arrayList;
        this.movies = arrayList2;
        this.series = arrayList3;
    }
}
