/*
 * Builds the contents of a lazy vertical grid from a catalog view model. It adds one header item
 * drawn by VodScreenContent, then one cell for each entry of the view model's items, each drawn by
 * TvTitleRow. It adds a final empty-state item only when the list is empty. The captured fields
 * are handed into these content objects, and the grid scope arrives as the only argument to a.
 */
package app.settings;

import app.browse.CatalogViewModel;
import app.ui7.VodScreenContent;
import app.vod.VodCatalog;
import java.util.List;

public final class ChannelGridContent implements nb.c_2 {
    public final /* synthetic */ int $columns;
    public final /* synthetic */ VodCatalog $displayGame;
    public final /* synthetic */ nb.a_2 $onPlayGame;
    public final /* synthetic */ nb.a_2 $onStartCompetition;
    public final /* synthetic */ List $rounds;
    public final /* synthetic */ androidx.compose.ui.focus.FocusRequester $rulesUrl;
    public final /* synthetic */ String $subtitle;
    public final /* synthetic */ CatalogViewModel $viewModel;

    public ChannelGridContent(CatalogViewModel catalogViewModel, VodCatalog vodCatalog, nb.a_2 function0, nb.a_2 function02, List list, String str, androidx.compose.ui.focus.FocusRequester refresher, int i10) {
        this.$viewModel = catalogViewModel;
        this.$displayGame = vodCatalog;
        this.$onPlayGame = function0;
        this.$onStartCompetition = function02;
        this.$rounds = list;
        this.$subtitle = str;
        this.$rulesUrl = refresher;
        this.$columns = i10;
    }

    @Override // nb.c_2
    public final Object a(Object obj) {
        androidx.compose.foundation.lazy.grid.LazyGridScope lazyVerticalGrid = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
        ob.j_2.g(lazyVerticalGrid, "$this$LazyVerticalGrid");
        lazyVerticalGrid.item(null, new MultiCaseLambda(27), null, (kotlin.jvm.functions.Function3) new j1.f_2(1430789905, new VodScreenContent(this.$displayGame, this.$viewModel, this.$onPlayGame, this.$onStartCompetition, this.$rounds, this.$subtitle, this.$rulesUrl), true));
        // The list is read once here, and this one reference feeds the count, the key and
        // content-type lookups and the row renderer, so they all index the same list.
        List items = this.$viewModel.getItems();
        ValueMapper guideTitleAt = new ValueMapper(3, (byte) 0);
        int size = items.size();
        KeyEventHandler eventHandlerFactory = new KeyEventHandler(25, guideTitleAt, items);
        // IndexAccessor with variant 3 reads the element at the index and returns null, so every
        // cell gets a null content type.
        IndexAccessor gridSlotItem = new IndexAccessor(3, items);
        lazyVerticalGrid.items(size, eventHandlerFactory, null, gridSlotItem, (kotlin.jvm.functions.Function4) new j1.f_2(-1942245546, new TvTitleRow(this.$columns, this.$subtitle, items, this.$viewModel, this.$rulesUrl), true));
        // The empty item appears only when items is empty, isBusy is false and canPlay is true.
        // For example, an empty list while busy adds nothing.
        if (this.$viewModel.getItems().isEmpty() && !((Boolean) this.$viewModel.isBusy.getValue()).booleanValue() && ((Boolean) this.$viewModel.canPlay.getValue()).booleanValue()) {
            lazyVerticalGrid.item(null, new MultiCaseLambda(28), null, TvScreens.emptyGridContent);
        }
        return ya.x_2.a;
    }
}
