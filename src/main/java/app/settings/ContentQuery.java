/*
 * Builds a view of an IPTV content, chosen by kind: kind 0 gives the live groups that have
 * channels, kind 1 a list built from each live group's channels in group order, kind 2 one poster
 * row per series group, and any other kind one poster row per movie group. Each call to c() reads
 * source anew and returns new lists, so nothing is cached between calls.
 */
package app.settings;

import app.core.ChannelGroup;
import app.iptv.IptvContent;
import app.iptv.SeriesGroup;
import app.iptv.SeriesItem;
import app.iptv.VodGroup;
import app.iptv.VodItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * kind and source are final, so one instance answers the same query every time, but it reflects
 * changes to source's lists made before each call.
 */
public final class ContentQuery implements nb.a_2 {
    public final int kind;
    public final IptvContent source;

    public ContentQuery(IptvContent content, int i) {
        this.kind = i;
        this.source = content;
    }

    @Override
    public final Object c() {
        // An unknown kind raises no error: every kind other than 0, 1 or 2 falls to default and
        // yields the movie rows.
        switch (this.kind) {
            case 0:
                Iterable filter = this.source.live;
                ArrayList filterTo = new ArrayList();
                for (Object element : filter) {
                    // Groups with an empty channel list are dropped. The others keep their order
                    // and are returned as the same group objects.
                    if (!((ChannelGroup) element).channels.isEmpty()) {
                        filterTo.add(element);
                    }
                }
                return filterTo;
            case 1:
                Iterable liveGroups = this.source.live;
                ArrayList allChannels = new ArrayList();
                for (ChannelGroup g : (Iterable<ChannelGroup>) liveGroups) {
                    za.q_2.c0(allChannels, g.channels);
                }
                return allChannels;
            case 2:
                Iterable series = this.source.series;
                // The lists are sized from the source collections so that the rows and posters
                // keep the source order, one row per group and one poster per item.
                ArrayList seriesRows = new ArrayList(za.m_2.Z(series, 10));
                for (SeriesGroup g2 : (Iterable<SeriesGroup>) series) {
                    String rowKey = x0.r0.c("s:", g2.name);
                    String rowTitle = g2.name;
                    Iterable items = g2.items;
                    ArrayList<Poster> rowPosters = new ArrayList(za.m_2.Z(items, 10));
                    for (SeriesItem it : (Iterable<SeriesItem>) items) {
                        String posterKey = a2.h0_2.l(it.id, "series/");
                        String posterTitle = it.name;
                        String genre = it.genre;
                        String released = it.releaseDate;
                        // The genre, then the release year (the date's first four characters),
                        // joined with " · "; a null one is left out.
                        List meta = za.k_2.X(
                                new String[]{genre, released != null ? wb.m_2.J0(4, released) : null}
                        );
                        String subtitle = za.l_2.r0(meta, " · ", null, null, null, 62);
                        rowPosters.add(new Poster(posterKey, posterTitle, subtitle, it.cover));
                    }
                    seriesRows.add(new PosterRow(rowKey, rowTitle, rowPosters));
                }
                return seriesRows;
            default:
                Iterable vod = this.source.vod;
                ArrayList vodRows = new ArrayList(za.m_2.Z(vod, 10));
                for (VodGroup g3 : (Iterable<VodGroup>) vod) {
                    String rowKey2 = x0.r0.c("v:", g3.name);
                    String rowTitle2 = g3.name;
                    Iterable vItems = g3.items;
                    ArrayList<Poster> vPosters = new ArrayList(za.m_2.Z(vItems, 10));
                    for (VodItem it : (Iterable<VodItem>) vItems) {
                        String posterKey = a2.h0_2.l(it.id, "movie/");
                        String posterTitle = it.name;
                        String year = it.year;
                        Number rating = it.rating;
                        // The rating is formatted with one decimal in the default locale, so 7.46
                        // becomes "★ 7.5", and the separator may be a comma on some devices. A
                        // null rating leaves ratingText null.
                        String ratingText = rating != null ? String.format("★ %.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1)) : null;
                        List meta = za.k_2.X(new String[]{year, ratingText});
                        String subtitle = za.l_2.r0(meta, " · ", null, null, null, 62);
                        // Movie posters take their image from icon, while series posters use
                        // cover.
                        vPosters.add(new Poster(posterKey, posterTitle, subtitle, it.icon));
                    }
                    vodRows.add(new PosterRow(rowKey2, rowTitle2, vPosters));
                }
                return vodRows;
        }
    }
}
