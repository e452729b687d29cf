/*
 * Builds the rows of a LazyColumn for a channel list: a header item, an optional favourites
 * notice, one item per channel, and at most one trailing status item picked from the load state.
 * Each row's composable is its own lambda object given the part of the captured state it needs, so
 * the header gets the catalog, query and scroll state while each channel row gets focus, paging
 * and tint state. The builder takes the LazyListScope as its only argument and returns Unit.
 */
package app.settings;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Catalog;
import app.core.FailedState;
import app.core.LoadingState;
import app.core.MediaType;
import app.core.UiState;
import app.ui.screens.ScreenLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui6.ListGetAction;
import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import app.ui7.ContentLambda2;
import androidx.compose.ui.focus.FocusRequester;
import ya.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;

public final class LazyListContent implements Function1 {
    /**
     * Adds the fav-empty notice only together with a non-empty channel list; with no channels the
     * trailing status item is used instead.
     */
    public final boolean noFavorites;
    public final List channels;
    public final String headerTitle;
    public final Catalog catalog;
    public final ChannelViewModel viewModel;
    public final MutableState selectedState;
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final int columnCount;
    public final MutableState actions;
    public final MediaType mediaType;
    public final String query;
    public final MutableState scrollState;
    public final FocusRequester focusRequester;
    public final State localOffset;
    public final State localBadge;
    public final FocusTarget focusTarget;
    public final int sectionCount;
    public final PageCache pageCache;
    public final MutableState localTint;
    public final MutableState localContent;
    public final State localTheme;
    public final MutableState localDensity;
    /**
     * Read once per run of the builder to pick the trailing item, where loading and failed states
     * take precedence over the empty case.
     */
    public final MutableState loadState;

    public LazyListContent(boolean noFavorites, List channels, String headerTitle, Catalog catalog, ChannelViewModel viewModel,
            MutableState selectedState, CoroutineScope scope, LazyListState listState, int columnCount, MutableState actions,
            MediaType mediaType, String query, MutableState scrollState, FocusRequester focusRequester, MutableState localOffset,
            MutableState localBadge, FocusTarget focusTarget, int sectionCount, PageCache pageCache, MutableState localTint,
            MutableState localContent, State localTheme, MutableState localDensity, MutableState loadState) {
        this.noFavorites = noFavorites;
        this.channels = channels;
        this.headerTitle = headerTitle;
        this.catalog = catalog;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.scope = scope;
        this.listState = listState;
        this.columnCount = columnCount;
        this.actions = actions;
        this.mediaType = mediaType;
        this.query = query;
        this.scrollState = scrollState;
        this.focusRequester = focusRequester;
        this.localOffset = localOffset;
        this.localBadge = localBadge;
        this.focusTarget = focusTarget;
        this.sectionCount = sectionCount;
        this.pageCache = pageCache;
        this.localTint = localTint;
        this.localContent = localContent;
        this.localTheme = localTheme;
        this.localDensity = localDensity;
        this.loadState = loadState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        List channels = this.channels;
        ChannelViewModel viewModel = this.viewModel;
        MutableState selectedState = this.selectedState;
        TvSourcesItem header = new TvSourcesItem(this.headerTitle, this.catalog, channels, viewModel, selectedState, this.scope,
                this.listState, this.columnCount, this.actions, this.mediaType, this.query, this.scrollState, this.focusRequester,
                this.localOffset, this.localBadge);
        // Header and status items use fixed string keys; LazyColumn needs every key in the list to
        // be unique, so the per-channel keys from KeyEventHandler must not equal these strings.
        lazyColumn.item("header", null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1222334780, true, header));
        if (this.noFavorites && !channels.isEmpty()) {
            lazyColumn.item("fav-empty", null, TvScreens.favoritesEmptyItem);
        }
        // The channel count is taken once here, and the key, content-type and row lambdas all
        // index into the same channels list.
        ContentLambda2 keySelector = new ContentLambda2(22);
        int size = channels.size();
        KeyEventHandler keys = new KeyEventHandler(1, keySelector, channels);
        ListGetAction contentTypes = new ListGetAction(19, channels);
        ChannelListItem itemContent = new ChannelListItem(channels, this.focusTarget, this.sectionCount, this.pageCache, selectedState,
                viewModel, this.localTint, this.localContent, this.localTheme, this.localDensity);
        lazyColumn.items(size, keys, contentTypes, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent));
        UiState state = (UiState) this.loadState.getValue();
        if (state instanceof LoadingState) {
            // A load in progress shows only the loading row, even when no channels have arrived
            // yet.
            lazyColumn.item("loading", null, TvScreens.loadingItem);
        } else if (state instanceof FailedState) {
            // The failed row receives the FailedState and the view model.
            ScreenLambda failed = new ScreenLambda(5, (FailedState) state, viewModel);
            lazyColumn.item("failed", null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(179857347, true, failed));
        } else if (channels.isEmpty()) {
            lazyColumn.item("empty", null, TvScreens.emptyItem);
        }
        return Unit.INSTANCE;
    }
}
