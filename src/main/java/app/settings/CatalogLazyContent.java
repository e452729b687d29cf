/*
 * Fills the list scope of a LazyColumn (the receiver name checked at the top of a(Object)) with a
 * fixed sequence of entries. Two of them are shared static lambdas from TvScreens. The rest are
 * renderer objects, each wrapped in j1.f_2 with its own integer key and passed to z.f_2.o. The
 * constructor only stores the view model, focus requester, coroutine scope, player holder and
 * several Compose State holders. a(Object) hands these out so that the settings, search and region
 * renderers all share one selection state, and instances of the same renderer class are told apart
 * by a trailing variant number.
 */
package app.settings;

import app.di.PlayerHolder;
import app.ui3.ComposableContent;

public final class CatalogLazyContent implements nb.c_2 {
    public final nb.a_2 onSearch;
    public final ChannelViewModel viewModel;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final androidx.compose.runtime.State catalogState;
    /**
     * The one selection holder shared by the search item, every SettingsItemRenderer and both
     * region renderers.
     */
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.State searchState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PlayerHolder playerHolder;
    public final androidx.compose.runtime.State primaryRegionState;
    public final androidx.compose.runtime.State secondaryRegionState;

    /**
     * Every state argument arrives as MutableState, but the fields keep only the State type. Here
     * they are never read, only passed on to the item renderers.
     */
    public CatalogLazyContent(ChannelViewModel channelViewModel, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.runtime.MutableState catalogState, nb.a_2 onSearch, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState searchState, kotlinx.coroutines.CoroutineScope scope, PlayerHolder playerHolder, androidx.compose.runtime.MutableState primaryRegionState, androidx.compose.runtime.MutableState secondaryRegionState) {
        this.viewModel = channelViewModel;
        this.focusRequester = focusRequester;
        this.catalogState = catalogState;
        this.onSearch = onSearch;
        this.selectionState = selectionState;
        this.searchState = searchState;
        this.scope = scope;
        this.playerHolder = playerHolder;
        this.primaryRegionState = primaryRegionState;
        this.secondaryRegionState = secondaryRegionState;
    }

    @Override
    public final Object a(Object arg) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
        ob.j_2.g(lazyListScope, "$this$LazyColumn");
        // TvScreens.clickableLambda, and TvScreens.bellebexStyle further down, are static lambdas
        // shared across calls and passed without a j1.f_2 wrapper. Every other entry gets a fresh
        // wrapper with its own integer key.
        z.f_2.o(lazyListScope, null, TvScreens.clickableLambda, 3);
        // The variant-10 ComposableContent gets the view model, focus requester and catalog state.
        // The variant-9 one near the end gets the scope, player holder and view model instead.
        j1.f_2 composableLambda = new j1.f_2(1543513995, new ComposableContent(this.viewModel, this.focusRequester, this.catalogState, 10), true);
        z.f_2.o(lazyListScope, null, composableLambda, 3);
        z.f_2.o(lazyListScope, null, new j1.f_2(869447210, new SearchItemContent(this.onSearch, this.viewModel, this.selectionState, this.searchState, 1), true), 3);
        z.f_2.o(lazyListScope, null, TvScreens.bellebexStyle, 3);
        // The SettingsItemRenderer variants appear as 4, 5, 0, 1 here and as 2, 3 after the region
        // rows, so variant numbers do not follow list order.
        z.f_2.o(lazyListScope, null, new j1.f_2(-478686360, new SettingsItemRenderer(this.scope, this.playerHolder, this.selectionState, 4), true), 3);
        z.f_2.o(lazyListScope, null, new j1.f_2(-1152753145, new SettingsItemRenderer(this.scope, this.playerHolder, this.selectionState, 5), true), 3);
        z.f_2.o(lazyListScope, null, new j1.f_2(-1826819930, new SettingsItemRenderer(this.scope, this.playerHolder, this.selectionState, 0), true), 3);
        z.f_2.o(lazyListScope, null, new j1.f_2(1794080581, new SettingsItemRenderer(this.scope, this.playerHolder, this.selectionState, 1), true), 3);
        // The two RegionItemRenderers differ only in their region state and variant (0 for
        // primary, 1 for secondary). They share the scope, player holder and selection state.
        z.f_2.o(lazyListScope, null, new j1.f_2(1120013796, new RegionItemRenderer(this.scope, this.playerHolder, this.primaryRegionState, this.selectionState, 0), true), 3);
        z.f_2.o(lazyListScope, null, new j1.f_2(445947011, new RegionItemRenderer(this.scope, this.playerHolder, this.secondaryRegionState, this.selectionState, 1), true), 3);
        z.f_2.o(lazyListScope, null, new j1.f_2(-1082599543, new ComposableContent(this.scope, this.playerHolder, this.viewModel, 9), true), 3);
        z.f_2.o(lazyListScope, null, new j1.f_2(-1756666328, new SettingsItemRenderer(this.scope, this.playerHolder, this.selectionState, 2), true), 3);
        z.f_2.o(lazyListScope, null, new j1.f_2(1864234183, new SettingsItemRenderer(this.scope, this.playerHolder, this.selectionState, 3), true), 3);
        return ya.x_2.a;
    }
}
