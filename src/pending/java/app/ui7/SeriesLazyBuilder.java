/*
 * Works on the series groups of an IptvContent in one of two modes. Kind 0 fills a lazy column:
 * for each group it adds a header item followed by one item per series, all keyed per group. Any
 * other kind takes a Poster, finds the matching series across every group, and opens it through
 * the BrowseRepository.
 */
package app.ui7;

import app.iptv.IptvContent;
import app.iptv.SeriesGroup;
import app.iptv.SeriesItem;
import app.browse.BrowseRepository;
import app.settings.Poster;
import app.ui6.ItemContent;
import app.ui6.ListGetAction;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import ya.Unit;

public final class SeriesLazyBuilder implements Function1 {
    /**
     * 0 builds the lazy column, and any other value handles a poster click.
     */
    public final int kind;
    public final IptvContent sections;
    public final BrowseRepository navigator;

    public SeriesLazyBuilder(IptvContent iptvContent, BrowseRepository browseRepository, int i) {
        this.kind = i;
        this.sections = iptvContent;
        this.navigator = browseRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                z.f_2 lazyListScope = (z.f_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Groups are added in list order. Each adds a header keyed from "h:" and the group
                // name, then size items whose keys come from l1.u and b1.x0_2 for that group. Two
                // groups with the same name give the same header key.
                for (SeriesGroup seriesGroup : (List<SeriesGroup>) this.sections.series) {
                    String headerKey = x0.r0.c("h:", seriesGroup.name);
                    f3.c_2 headerContent = new f3.c_2(2, seriesGroup);
                    z.f_2.r(lazyListScope, headerKey, new j1.f_2(2069485430, headerContent, true));
                    List list = seriesGroup.items;
                    l1.u itemKeyOf = new l1.u(11, seriesGroup);
                    int size = list.size();
                    b1.x0_2 itemKey = new b1.x0_2(15, itemKeyOf, list);
                    ListGetAction listGetAction = new ListGetAction(10, list);
                    // ItemContent receives the group's list and the navigator, so each row can
                    // open its series.
                    ItemContent itemContent = new ItemContent(list, this.navigator, 1);
                    lazyListScope.p(size, itemKey, listGetAction, new j1.f_2(802480018, itemContent, true));
                }
                return Unit.INSTANCE;
            default:
                Poster poster = (Poster) obj;
                Intrinsics.checkNotNullParameter(poster, "poster");
                Iterable series = this.sections.series;
                // All groups' items are gathered in group order before the search, so the first
                // match in that order wins.
                ArrayList allItems = new ArrayList<>();
                for (SeriesGroup seriesGroup : (Iterable<SeriesGroup>) series) {
                    za.q_2.c0(allItems, seriesGroup.items);
                }
                int count = allItems.size();
                int i = 0;
                while (i < count) {
                    Object item = allItems.get(i);
                    i++;
                    SeriesItem seriesItem = (SeriesItem) item;
                    // The value from a2.h0_2.l of the id and "series/" must equal poster.id
                    // exactly. The first match is opened and the method returns at once.
                    if (Intrinsics.areEqual(a2.h0_2.l(seriesItem.id, "series/"), poster.id)) {
                        this.navigator.openSeries(seriesItem);
                        return Unit.INSTANCE;
                    }
                }
                // No matching item, including when there are no series at all, ends in
                // NoSuchElementException and nothing is opened.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }
}
