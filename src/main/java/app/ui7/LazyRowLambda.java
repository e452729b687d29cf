/*
 * Builds the contents of horizontal lazy rows for a catalog screen from lists held in
 * CatalogViewModel state, and in one variant starts a coroutine for a chosen download. Each row
 * variant reads a list once and hands that same list to LazyListScope.items in three places: as
 * the item count, inside the ListGetAction or IndexAccessor built over it, and to the
 * VodListItemLambda that renders each entry. The VodListItemLambda variant number differs per row.
 * Single item calls placed before a list add leading entries built from LambdaItem variants.
 */
package app.ui7;

import androidx.lifecycle.p_2;
import app.browse.CatalogViewModel;
import app.composable.ComposableLambda;
import app.coroutines.CoroutineBuilders;
import kotlin.jvm.functions.Function1;
import app.jvm.Intrinsics;
import app.lang.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import app.settings.IndexAccessor;
import app.state.KeyedLambda;
import androidx.compose.runtime.MutableState;
import app.ui6.ItemKeySelector;
import app.ui6.ListGetAction;
import app.vod.VodDownload;
import java.util.List;

public final class LazyRowLambda implements Function1 {
    public final int variant;
    public final CatalogViewModel viewModel;

    public LazyRowLambda(CatalogViewModel catalogViewModel, int i) {
        this.variant = i;
        this.viewModel = catalogViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 through 4 expect a LazyListScope argument, and any other variant, such as 5,
        // casts the argument to VodDownload, so each caller must pair the variant with the
        // matching argument type.
        switch (variant) {
            case 0:
                {
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    Intrinsics.requireParam(lazyListScope, "$this$LazyRow");
                    CatalogViewModel catalogViewModel = this.viewModel;
                    // The list is read once, so the count, the ListGetAction and the renderer all
                    // see the same instance. For 3 results, items gets size 3, and indices 0 to 2
                    // resolve against this exact list even if the state is replaced meanwhile.
                    List list = (List) catalogViewModel.searchResults.getValue();
                    int size = list.size();
                    ListGetAction listGetAction = new ListGetAction(16, list);
                    VodListItemLambda vodListItemLambda = new VodListItemLambda(list, catalogViewModel, 3);
                    // A null key lets Compose key these items by position, so reordering the
                    // results changes which item state goes with which entry.
                    lazyListScope.items(size, null, listGetAction, (kotlin.jvm.functions.Function4) new ComposableLambda(802480018, vodListItemLambda, true));
                    break;
                }
            case 1:
                {
                    LazyListScope lazyListScope2 = (LazyListScope) obj;
                    Intrinsics.requireParam(lazyListScope2, "$this$LazyRow");
                    CatalogViewModel catalogViewModel = this.viewModel;
                    LambdaItem lambdaItem = new LambdaItem(catalogViewModel, 0);
                    // A single leading item from LambdaItem variant 0 comes before the episode
                    // entries, so the first episode sits at the row's second position.
                    lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambda(-1156546046, lambdaItem, true));
                    List list2 = (List) catalogViewModel.episodes.getValue();
                    int size = list2.size();
                    ListGetAction listGetAction = new ListGetAction(14, list2);
                    VodListItemLambda vodListItemLambda2 = new VodListItemLambda(list2, catalogViewModel, 1);
                    lazyListScope2.items(size, null, listGetAction, (kotlin.jvm.functions.Function4) new ComposableLambda(802480018, vodListItemLambda2, true));
                    break;
                }
            case 2:
                {
                    LazyListScope lazyListScope3 = (LazyListScope) obj;
                    Intrinsics.requireParam(lazyListScope3, "$this$LazyRow");
                    CatalogViewModel catalogViewModel = this.viewModel;
                    List list3 = (List) catalogViewModel.latestArrivals.getValue();
                    ItemKeySelector itemKeySelector = new ItemKeySelector(26);
                    int size = list3.size();
                    // Unlike the other rows, this one passes a non-null key argument, built by
                    // KeyedLambda from ItemKeySelector and the same list, instead of keying items
                    // by position.
                    KeyedLambda indexedLambda = new KeyedLambda(20, itemKeySelector, list3);
                    ListGetAction listGetAction = new ListGetAction(15, list3);
                    VodListItemLambda vodListItemLambda3 = new VodListItemLambda(list3, catalogViewModel, 2);
                    lazyListScope3.items(size, indexedLambda, listGetAction, (kotlin.jvm.functions.Function4) new ComposableLambda(802480018, vodListItemLambda3, true));
                    break;
                }
            case 3:
                {
                    CatalogViewModel catalogViewModel = this.viewModel;
                    // The MutableState itself is kept, not its value, because it is read twice:
                    // once for the emptiness test and again for the list handed to items.
                    MutableState episodes = catalogViewModel.episodes;
                    LazyListScope lazyListScope4 = (LazyListScope) obj;
                    Intrinsics.requireParam(lazyListScope4, "$this$LazyRow");
                    // the two action items only show when both flags are set
                    if ((Boolean) catalogViewModel.showActions.getValue() && (Boolean) catalogViewModel.actionsEnabled.getValue()) {
                        LambdaItem lambdaItem = new LambdaItem(catalogViewModel, 3);
                        lazyListScope4.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambda(904873881, lambdaItem, true));
                        LambdaItem lambdaItem2 = new LambdaItem(catalogViewModel, 4);
                        lazyListScope4.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambda(320034640, lambdaItem2, true));
                    }
                    // An empty episode list adds neither the LambdaItem variant 5 header nor any
                    // entries, so the row can end up holding only the two action items or nothing
                    // at all.
                    if (!((List) episodes.getValue()).isEmpty()) {
                        LambdaItem lambdaItem = new LambdaItem(catalogViewModel, 5);
                        lazyListScope4.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambda(1674921296, lambdaItem, true));
                        List list4 = (List) episodes.getValue();
                        int size = list4.size();
                        IndexAccessor indexAccessor = new IndexAccessor(4, list4);
                        VodListItemLambda vodListItemLambda4 = new VodListItemLambda(list4, catalogViewModel, 4);
                        lazyListScope4.items(size, null, indexAccessor, (kotlin.jvm.functions.Function4) new ComposableLambda(802480018, vodListItemLambda4, true));
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    LazyListScope lazyListScope5 = (LazyListScope) obj;
                    Intrinsics.requireParam(lazyListScope5, "$this$LazyRow");
                    CatalogViewModel catalogViewModel = this.viewModel;
                    List list5 = (List) catalogViewModel.searchResults.getValue();
                    int size = list5.size();
                    // This row shows the same search results as variant 0, but through an
                    // IndexAccessor and VodListItemLambda variant 5, so the two rows can render
                    // one list differently.
                    IndexAccessor indexAccessor = new IndexAccessor(8, list5);
                    VodListItemLambda vodListItemLambda5 = new VodListItemLambda(list5, catalogViewModel, 5);
                    lazyListScope5.items(size, null, indexAccessor, (kotlin.jvm.functions.Function4) new ComposableLambda(802480018, vodListItemLambda5, true));
                    break;
                }
            default:
                {
                    VodDownload vodItem = (VodDownload) obj;
                    CatalogViewModel catalogViewModel = this.viewModel;
                    // invoke returns at once, and the work on the chosen download runs later
                    // inside catalogViewModel.scope, following that scope's lifetime.
                    CoroutineBuilders.launch(catalogViewModel.scope, null, new p_2(catalogViewModel, vodItem, null, 19), 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
