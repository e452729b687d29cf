/*
 * Fills a lazy column with a "title" row, an "empty" row when the list has no entries, and then
 * one row per list element. Kind selects which set of screen slots and helper variants is used.
 * Both branches follow the same steps, and the list, view model and flag state are passed on to
 * the per-row composable.
 */
package app.settings;

import app.torbevo.ListViewModel;
import app.ui6.ListGetAction;
import app.ui7.ContentLambda2;
import kotlin.jvm.functions.Function1;
import intrinsics.Intrinsics;
import lambdas.ComposableLambda;
import androidx.compose.foundation.lazy.LazyListScope;
import stdlib.Unit;

import java.util.List;

public final class PageColumnContent implements Function1 {
    public final int kind;
    public final ListViewModel $onAction;
    public final FlagState $onSelect;
    public final List items;

    /**
     * The int argument is stored as kind: 0 picks the first branch and any other value picks the
     * second.
     */
    public PageColumnContent(List list, ListViewModel listViewModel, FlagState flagState, int i) {
        this.kind = i;
        this.$onAction = listViewModel;
        this.$onSelect = flagState;
        this.items = list;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$PageColumn");
                lazyListScope.item("title", null, TvScreens.ActionContent);
                List list = this.items;
                // Even with an empty list the title row is added first. The items call below still
                // runs with a count of zero, so only the title and empty rows appear.
                if (list.isEmpty()) {
                    lazyListScope.item("empty", null, TvScreens.EmptyActionContent);
                }
                ContentLambda2 contentLambda2 = new ContentLambda2(27);
                int size = list.size();
                KeyEventHandler keyEventHandler = new KeyEventHandler(1, contentLambda2, list);
                ListGetAction listGetAction = new ListGetAction(22, list);
                BellebexItemList bellebexItemList = new BellebexItemList(list, this.$onAction, this.$onSelect, 0);
                // Following Compose's LazyListScope.items(count, key, contentType, itemContent),
                // the KeyEventHandler supplies each row's key and the ListGetAction its content
                // type. The ComposableLambda wraps the row content for indices 0 to size-1.
                lazyListScope.items(size, keyEventHandler, listGetAction, (kotlin.jvm.functions.Function4) new ComposableLambda(2039820996, bellebexItemList, true));
                break;
            default:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$PageColumn");
                lazyListScope2.item("title", null, TvScreens.LabelStyle);
                List list2 = this.items;
                if (list2.isEmpty()) {
                    lazyListScope2.item("empty", null, TvScreens.MenuItemIcon);
                }
                ContentLambda2 contentLambda22 = new ContentLambda2(25);
                int size2 = list2.size();
                KeyEventHandler keyEventHandler2 = new KeyEventHandler(3, contentLambda22, list2);
                ListGetAction listGetAction2 = new ListGetAction(23, list2);
                BellebexItemList bellebexItemList2 = new BellebexItemList(list2, this.$onAction, this.$onSelect, 1);
                lazyListScope2.items(size2, keyEventHandler2, listGetAction2, (kotlin.jvm.functions.Function4) new ComposableLambda(2039820996, bellebexItemList2, true));
                break;
        }
        return Unit.INSTANCE;
    }
}
