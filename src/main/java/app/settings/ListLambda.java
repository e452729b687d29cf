/*
 * Gives a channel list screen two one-argument callbacks, chosen by constructor. The form taking a
 * view model sets kind 0, a key handler that selects the row with a given key. The form taking a
 * genre and focus requester sets kind 1, which fills a LazyColumn with one item per list element.
 * Each kind casts the Object fields back to the types its own constructor stored.
 */
package app.settings;

import app.core.Channel;
import app.defaults.CollectionsKt;
import androidx.compose.runtime.MutableState;
import app.ui6.ListGetAction;
import app.ui7.ContentLambda2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import androidx.compose.ui.focus.FocusRequester;
import ya.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;
import zb.CoroutineUtilsKt;

/* Kind 0 selects the row with the given key and scrolls to it; kind 1 builds the LazyColumn items. */
public final class ListLambda implements Function1 {
    public final int kind;
    public final List items;
    /**
     * These fields hold different things per kind. For kind 0 they are the view model, coroutine
     * scope, selection state and list state. For kind 1 they are the genre, focus requester, play
     * callback and error text.
     */
    public final Object query;
    public final int position;
    public final Object scope;
    public final Object onSelect;
    public final Object title;

    public ListLambda(List list, String genre, int position, FocusRequester loadHome, Function1 play, String error) {
        this.kind = 1;
        this.items = list;
        this.query = genre;
        this.position = position;
        this.scope = loadHome;
        this.onSelect = play;
        this.title = error;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                ChannelViewModel query = (ChannelViewModel) this.query;
                CoroutineScope scope = (CoroutineScope) this.scope;
                MutableState selection = (MutableState) this.onSelect;
                LazyListState padding = (LazyListState) this.title;
                String queryValue = (String) it;
                Intrinsics.checkNotNullParameter(queryValue, "key");
                List<ChannelRow> rows = this.items;
                Iterator<ChannelRow> iterator = rows.iterator();
                // Linear search for the first row whose key equals the argument. For keys [a, b,
                // c] and "b", index ends at 1; with no match it becomes -1. With duplicate keys
                // the first one wins.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(iterator.next().key, queryValue)) {
                        break;
                    }
                    index++;
                }
                // An unknown key changes nothing, and the call just returns Unit.
                if (index >= 0) {
                    ChannelRow target = rows.get(index);
                    // The focus target pairs the id of the matched row's first channel with the
                    // row key.
                    query.setSelection(new FocusTarget(((Channel) CollectionsKt.first(target.channels)).id, queryValue));
                    TvScreens.setBooleanState(selection, false);
                    // The launched block receives the list state, the row index and position. Mask
                    // 3 leaves launch's context and start at their defaults.
                    CoroutineUtilsKt.launch$default(scope, null, new AuthResult(padding, index, position, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                String genre = (String) this.query;
                FocusRequester loadHome2 = (FocusRequester) this.scope;
                Function1 play2 = (Function1) this.onSelect;
                String error = (String) this.title;
                LazyListScope lazyListScope = (LazyListScope) it;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                ContentLambda2 contentLambda2 = new ContentLambda2(23);
                List cards = this.items;
                int itemCount = cards.size();
                // The key function, the content-type function and the item content are each built
                // over cards, the same list whose size gives itemCount.
                KeyEventHandler itemKeyLambda = new KeyEventHandler(1, contentLambda2, cards);
                ListGetAction listGetAction = new ListGetAction(20, cards);
                CountryItemLambda countryItemLambda = new CountryItemLambda(cards, genre, position, loadHome2, (nb.c_2) play2, error);
                // The item content is wrapped as a tracked composable lambda with a fixed key,
                // then passed to items as the per-index content.
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(2039820996, true, countryItemLambda);
                lazyListScope.items(itemCount, itemKeyLambda, listGetAction, (kotlin.jvm.functions.Function4) itemContent);
                return Unit.INSTANCE;
            }
        }
    }

    public ListLambda(List list, ChannelViewModel viewModel, CoroutineScope scope, MutableState selection, LazyListState padding, int position) {
        this.kind = 0;
        this.items = list;
        this.query = viewModel;
        this.scope = scope;
        this.onSelect = selection;
        this.title = padding;
        this.position = position;
    }
}
