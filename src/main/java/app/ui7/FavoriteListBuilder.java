/*
 * Fills a lazy list scope with one block per ChannelSection, in the order of sections: a header
 * item, a placeholder when a favourites section is empty, then one item per channel, and finally a
 * single "end" item. The same sectionState reaches each header and each section's item builder.
 * The view model, selected channel, favourites, current key, EPG map and playing channel are
 * passed unchanged to every SectionItemsBuilder.
 */
package app.ui7;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FavoriteListBuilder implements nb.c_2 {
    public final List sections;
    public final MutableState sectionState;
    public final PlaybackViewModel viewModel;
    public final State selectedChannel;
    public final Map favorites;
    public final String currentKey;
    public final Map epgByKey;
    public final State playingChannel;

    public FavoriteListBuilder(List list, MutableState mutableState, PlaybackViewModel playbackViewModel, State state, Map map, String str, Map map2, State state2) {
        this.sections = list;
        this.sectionState = mutableState;
        this.viewModel = playbackViewModel;
        this.selectedChannel = state;
        this.favorites = map;
        this.currentKey = str;
        this.epgByKey = map2;
        this.playingChannel = state2;
    }

    @Override
    public final Object a(Object scopeArg) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) scopeArg;
        Iterator it = this.sections.iterator();
        while (it.hasNext()) {
            ChannelSection channelSection = (ChannelSection) it.next();
            String key = channelSection.key;
            List list = channelSection.channels;
            String headerKey = x0.r0.c("h:", key);
            MutableState state = this.sectionState;
            SectionHeaderLambda header = new SectionHeaderLambda(0, channelSection, state);
            z.f_2.r(listScope, headerKey, new j1.f_2(-884158231, header, true));
            // A favourites section with no channels gets one "fav-empty" item below its header,
            // and the per-channel call further down then runs with a count of 0.
            if (channelSection.favorites && list.isEmpty()) {
                z.f_2.o(listScope, "fav-empty", BellebexScreensKt.contentLambdaE, 2);
            }
            int size = list.size();
            a0.v_2 itemKey = new a0.v_2(19, channelSection, list);
            SectionItemsBuilder items = new SectionItemsBuilder(list, viewModel, channelSection, selectedChannel, favorites, currentKey, epgByKey, playingChannel, state);
            // The number of channel rows is list.size(), and itemKey, built from this section and
            // its list, supplies each row's key.
            z.f_2.q(listScope, size, itemKey, new j1.f_2(-623205300, items, true), 4);
        }
        z.f_2.o(listScope, "end", BellebexScreensKt.handleUpperF, 2);
        return ya.x_2.a;
    }
}
