/*
 * Packs several unrelated one-argument callbacks into one Function1 class, choosing the behaviour
 * by an integer id fixed at construction and reading up to four captured values from generic
 * slots. Id 3 attaches a lifecycle observer to a WebView inside a DisposableEffect. Id 6 fills a
 * LazyColumn for a library screen. Id 8 handles a seek slider moving. Ids 15 and 16 fill LazyRows
 * of catalog items. Each case casts its slots to fixed types, so the constructor caller must put
 * the right objects in the right positions, or invoke fails with a ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;


import app.browse.CatalogViewModel;


import app.ui3.ComposableContent;

import androidx.compose.runtime.internal.ComposableLambdaKt;


import app.core.MediaType;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtilsKt;

import app.bellebex.Library;
import app.bellebex.Show;

import app.defaults.EmptyLists;
import app.defaults.MapsKt;



import app.iptv2.AppHelpers;


import app.iptv.IptvContent;
import app.iptv.IptvList;
import app.iptv.PlaylistSource;
import app.iptv.Season;
import app.iptv.SeriesItem;
import app.iptv.VodGroup;
import app.iptv.VodItem;

import app.ui6.LambdaDispatch;
import app.ui6.ListGetAction;
import app.ui6.VodPosition;


import app.torbevo.ListViewModel;


import app.media.session.MediaSessionHolder;






import app.ui.screens.ScreenLambda;


import app.settings.ChannelViewModel;
import app.settings.FocusTarget;
import app.settings.IndexAccessor;
import app.settings.ItemContent;
import app.settings.KeyEventHandler;
import app.settings.NavigationDestination;
import app.settings.Poster;


import app.ui.DisposableAction;

import app.ui7.BellebexScreensKt;
import app.ui7.ItemAccessor;
import app.ui7.SubmitRequestCoroutine;
import app.ui7.UpdatedTimeLabel;

import app.vod.SourceErrorReason;
import app.vod.TraktWatched;
import app.vod.VodCatalog;
import app.vod.VodDownload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import app.ui7.BellebexErrorItem;
import app.ui7.BellebexSectionItem;
import app.ui7.BellebexSectionsItem;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import app.carretera.LifecycleVisibilityObserver;
import app.carretera.WebMessagePoster;

public final class MultiLambda implements Function1 {
    /**
     * Selects the branch in invoke; ids without a case throw there, not here, so a wrong id only
     * surfaces when the callback first runs.
     */
    public final int switchId;

    /**
     * Captured values whose meaning depends on switchId, and unused slots may be null; for
     * example, with id 8 these hold the change callback, the optional seek callback, the position
     * and the slider state, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;


    public MultiLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.switchId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }


    /**
     * Runs the branch for switchId with obj as the receiver or value, returning Unit for the list
     * and slider cases and a dispose result for id 3.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean hasServer;
        long packed;
        switch (this.switchId) {
            case 3:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Lifecycle lifecycle = (Lifecycle) this.first;
                MutableState webViewState = (MutableState) this.second;
                WebMessagePoster webMessagePoster = (WebMessagePoster) this.third;
                Function0 function0 = (Function0) this.fourth;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // Reads the WebView at the moment the effect starts; a later change to this state
                // does not reach the observer built here.
                WebView webView = (WebView) webViewState.getValue();
                LifecycleVisibilityObserver lifecycleVisibilityObserver = new LifecycleVisibilityObserver(webView, webMessagePoster, function0);
                lifecycle.addObserver(lifecycleVisibilityObserver);
                // The DisposableEffect needs a result to run on disposal, so the lifecycle and the
                // observer just added travel with it.
                return new DisposableAction(3, lifecycle, lifecycleVisibilityObserver);
            case 6:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                final Library library = (Library) this.first;
                final ListViewModel listViewModel = (ListViewModel) this.second;
                final State composeState2 = (State) this.third;
                final Context context = (Context) this.fourth;
                // The title row is added first on every path, so it shows above the error,
                // loading, empty or section rows.
                lazyListScope2.item("title", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1496525651, true, new ComposableContent(listViewModel, composeState2, context)));
                // Error takes priority over loading: only a null library with a pending exception
                // gives the error row, and a null library with no exception falls through to the
                // loading row.
                if (library == null && ((Exception) listViewModel.pending.getValue()) != null) {
                    lazyListScope2.item("error", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1993474213, true, new BellebexErrorItem(context, listViewModel, 0)));
                } else if (library == null) {
                    lazyListScope2.item("loading", null, (Function3) BellebexScreensKt.loadingContent);
                } else if (library.magnets.isEmpty() && library.saved.isEmpty() && library.history.isEmpty()) {
                    lazyListScope2.item("empty", null, (Function3) BellebexScreensKt.emptyContent);
                } else {
                    // Totals episodes over the history view's shows for the shows header; for
                    // example, shows with 3 and 5 episodes give 8, and an empty view gives 0.
                    Iterator it = library.getHistoryView().iterator();
                    int episodeCount = 0;
                    while (it.hasNext()) {
                        episodeCount += ((Show) it.next()).episodes.size();
                    }
                    // Keys in one lazy list must be unique, so each section has its own string
                    // key, and four sections share BellebexSectionsItem, told apart by its first
                    // argument, 0 to 3.
                    lazyListScope2.item("movies", null, (Function3) ComposableLambdaKt.composableLambdaInstance(348241454, true, new BellebexSectionsItem(0, library, listViewModel)));
                    lazyListScope2.item("shows", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1549953499, true, new BellebexSectionItem(episodeCount, library, listViewModel)));
                    lazyListScope2.item("magnets", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-826663066, true, new BellebexSectionsItem(1, library, listViewModel)));
                    lazyListScope2.item("saved", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-103372633, true, new BellebexSectionsItem(2, library, listViewModel)));
                    lazyListScope2.item("history", null, (Function3) ComposableLambdaKt.composableLambdaInstance(619917800, true, new BellebexSectionsItem(3, library, listViewModel)));
                    Long valueOf = Long.valueOf(library.fetchedAt);
                    // A fetch time of zero or less hides the updated label, because valueOf
                    // becomes null and the check below skips the row.
                    if (library.fetchedAt <= 0) {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        lazyListScope2.item("updated", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1958009223, true, new UpdatedTimeLabel(valueOf.longValue())));
                    }
                }
                return Unit.INSTANCE;
            case 8:
                final Function0 onChange = (Function0) this.first;
                final Function1 seekCallback = (Function1) this.second;
                VodPosition vodPosition = (VodPosition) this.third;
                MutableState mutableState3 = (MutableState) this.fourth;
                // The slider value is stored before either callback runs, so onChange and the seek
                // callback see the new position already in the state.
                float floatValue = ((Float) obj).floatValue();
                mutableState3.setValue(Float.valueOf(floatValue));
                onChange.invoke();
                // A null seek callback is allowed, in which case only the state and onChange are
                // updated.
                if (seekCallback != null) {
                    // Treats the value as a fraction of the duration; for example, 0.25 with
                    // durationMs 200000 seeks to 50000, and the cast to long drops any fractional
                    // part.
                    seekCallback.invoke(Long.valueOf((long) (floatValue * vodPosition.durationMs)));
                }
                return Unit.INSTANCE;
            case 15:
                LazyListScope lazyListScope5 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope5, "$this$LazyRow");
                final ArrayList arrayList = (ArrayList) this.first;
                final String rowText = (String) this.second;
                final androidx.compose.ui.focus.FocusRequester refresher = (androidx.compose.ui.focus.FocusRequester) this.third;
                final CatalogViewModel catalogViewModel3 = (CatalogViewModel) this.fourth;
                app.settings.MultiCaseLambda keyLambda2 = new app.settings.MultiCaseLambda(26);
                // In LazyListScope.items the second argument supplies each item's key and the
                // third its content type, both built from the same list so they index the rows the
                // composable lambda draws.
                lazyListScope5.items(arrayList.size(), new KeyEventHandler(26, keyLambda2, arrayList), new ItemAccessor(9, arrayList), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new app.ui7.ContentItemLambda(arrayList, rowText, refresher, catalogViewModel3)));
                return Unit.INSTANCE;
            case 16:
                LazyListScope lazyListScope6 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope6, "$this$LazyRow");
                final List rowItems = (List) this.first;
                final String rowText2 = (String) this.second;
                final androidx.compose.ui.focus.FocusRequester refresher2 = (androidx.compose.ui.focus.FocusRequester) this.third;
                final CatalogViewModel catalogViewModel4 = (CatalogViewModel) this.fourth;
                app.settings.MultiCaseLambda keyLambda3 = new app.settings.MultiCaseLambda(25);
                // Same row layout as id 15 but over any List, using different key, content-type
                // and item-content helpers; the item count is read once here, so the row reflects
                // the list's size when this runs.
                lazyListScope6.items(rowItems.size(), new KeyEventHandler(28, keyLambda3, rowItems), new IndexAccessor(6, rowItems), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new app.settings.OptionListItem(1, rowText2, rowItems, catalogViewModel4, refresher2)));
                return Unit.INSTANCE;
            // Any id without a case above throws here, at call time rather than at construction.
            default:
                throw new UnsupportedOperationException("MultiLambda kind " + this.switchId + " waits in MultiLambdaPendingCases.java.txt");
        }
    }
}
