/*
 * Builds the item section of a LazyColumn from a list of items. When invoked on the lazy-list
 * receiver, it passes the list size, a key function, a content-type function and a TimelineContent
 * renderer to lazyColumn.p. All twelve constructor values are stored unchanged and forwarded to
 * TimelineContent. The renderer therefore sees the same list, maps, state and timing values as
 * this builder.
 */
package app.ui7;

import app.content.ListState;
import app.ui6.LambdaDispatch;
import app.ui6.ListGetAction;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ob.Intrinsics;
import ya.Unit;

public final class LazyListBuilder implements Function1 {
    public final List items;
    public final Map theme;
    public final ListState listState;
    public final Map extras;
    public final Function1 header;
    public final r.h1_2 selection;
    public final float fontSize;
    public final long startDelay;
    public final long durationMillis;
    public final long timeoutMillis;
    public final j3.c_2 density;
    public final Function2 onItemClick;

    public LazyListBuilder(List list, Map map, ListState listState, Map map2, Function1 callback, r.h1_2 selection,
            float fontSize, long startDelay, long durationMillis, long timeoutMillis, j3.c_2 density,
            Function2 onItemClick) {
        this.items = list;
        this.theme = map;
        this.listState = listState;
        this.extras = map2;
        this.header = callback;
        this.selection = selection;
        this.fontSize = fontSize;
        this.startDelay = startDelay;
        this.durationMillis = durationMillis;
        this.timeoutMillis = timeoutMillis;
        this.density = density;
        this.onItemClick = onItemClick;
    }

    @Override // nb.Function1
    public final Object invoke(Object obj) {
        z.f_2 lazyColumn = (z.f_2) obj;
        // A null receiver throws here, before any item is set up.
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        LambdaDispatch type = new LambdaDispatch(13);
        List items = this.items;
        // The size is read once per invocation, and an empty list passes 0.
        int size = items.size();
        // The key and content-type functions capture the same list object that TimelineContent
        // gets, so a given index resolves against one list.
        b1.x0_2 key = new b1.x0_2(8, type, items);
        ListGetAction itemContentType = new ListGetAction(4, items);
        TimelineContent timelineContent;
        timelineContent = new TimelineContent(items, theme, listState, extras, this.header, selection, fontSize,
                startDelay, durationMillis, timeoutMillis, density, onItemClick);
        lazyColumn.p(size, key, itemContentType, new j1.f_2(802480018, timelineContent, true));
        return Unit.INSTANCE;
    }
}
