package app.state;

// Holder (not built): the cases of app.state.ComposeLambda that wait on pending classes of other parts
// (app.settings ChannelRowContent2, ChannelViewModel, KeyEventHandler), verbatim; ComposeLambda throws in
// their place until they come back into it. Kind 1 (the Carretera WebView factory) is built there.

import java.util.List;
import java.util.Map;
import app.dispatch.ApkFile;
import app.settings.ChannelRowContent2;
import app.settings.ChannelViewModel;
import app.settings.KeyEventHandler;
import app.ui6.ListGetAction;
import app.settings.ValueMapper;
import app.urls.CacheKeys;
import app.web.WebChromeState;
import androidx.compose.runtime.State;

public final class ComposeLambdaPendingKinds {
    /**
     * Kind 2. The field order differs from the other constructors: queue holds items and owner
     * holds itemMap.
     */
    public ComposeLambda(List items, Map itemMap, String primaryText, androidx.compose.ui.focus.FocusRequester refresher, ChannelViewModel channelViewModel, String secondaryText, MutableState firstState, MutableState secondState, State composeState) {
        this.kind = 2;
        this.queue = items;
        this.owner = itemMap;
        this.first = primaryText;
        this.second = refresher;
        this.third = channelViewModel;
        this.fourth = secondaryText;
        this.retryQueue = firstState;
        this.sink = secondState;
        this.seen = composeState;
    }

    public final Object a(Object obj) {
        switch (this.kind) {
            default: {
                List items = (List) this.queue;
                Map itemMap = (Map) this.owner;
                String primaryText = (String) this.first;
                androidx.compose.ui.focus.FocusRequester refresher = (androidx.compose.ui.focus.FocusRequester) this.second;
                ChannelViewModel channelViewModel = (ChannelViewModel) this.third;
                String secondaryText = (String) this.fourth;
                MutableState firstState = (MutableState) this.retryQueue;
                MutableState secondState = (MutableState) this.sink;
                State composeState = (State) this.seen;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                ob.j_2.g(lazyListScope, "$this$LazyColumn");
                ValueMapper valueMapper = new ValueMapper(0, (byte) 0);
                int size = items.size();
                KeyEventHandler keyEventHandler = new KeyEventHandler(13, valueMapper, items);
                ListGetAction listGetAction = new ListGetAction(27, items);
                ChannelRowContent2 channelRowContent2 = new ChannelRowContent2(items, itemMap, primaryText, refresher, channelViewModel, items, secondaryText, firstState, secondState, composeState);
                Object content = new j1.f_2(2039820996, channelRowContent2, true);
                // One lazy item per entry of items. The count is taken once, before the row
                // content is built.
                lazyListScope.items(size, keyEventHandler, listGetAction, (kotlin.jvm.functions.Function4) content);
                return unit;
            }
        }
    }
}
