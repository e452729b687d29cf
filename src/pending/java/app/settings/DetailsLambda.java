/*
 * One lambda type with two behaviours chosen by mode. Mode 0, set by the VodTitle constructor,
 * fills a LazyColumn for a title's detail screen with a header, an optional meta line, actions and
 * an optional footer. It then adds either the movie items driven by detailSelection and the
 * watched map, or, for a series, a VodItemContent item and episode rows from episodesState. Mode 1
 * adds labelled semantics actions for a bottom sheet depending on its state value. Each
 * constructor fixes mode, so the casts in a always match the types that constructor stored in the
 * shared Object fields.
 */
package app.settings;

import java.util.List;
import java.util.Map;

import app.misc.ValueListLambda;
import app.ui.screens.ScreenLambda;
import app.ui3.ComposableContent;
import app.ui6.ResultMapper;
import app.ui7.MultiCaseAction;
import app.ui7.ScreenContent;
import app.ui7.VodItemContent;
import app.browse.CatalogViewModel;
import app.vod.TraktSyncManager;
import app.vod.TraktWatched;
import app.vod.VodEntry;
import app.vod.VodRef;
import app.vod.VodTitle;
import x0.x5_2;
import x0.y5_2;

public final class DetailsLambda implements nb.c_2 {
    /**
     * 0 from the VodTitle constructor and 1 from the sheet constructor; any value other than 0
     * takes the sheet branch.
     */
    public final int mode;
    public final Object details;
    public final boolean showBanner;
    /**
     * viewModel, stateHolder and resources hold the label, bannerLabel and dialogLabel strings in
     * mode 1, and the catalog, sync manager and watched-state holder in mode 0.
     */
    public final Object viewModel;
    public final Object stateHolder;
    public final Object resources;
    public final Object callbacks;
    public final Object navigator;

    public DetailsLambda(boolean showBanner, x5_2 details, String label, String bannerLabel, String dialogLabel, nb.a_2 onClick, kotlinx.coroutines.CoroutineScope scope) {
        this.mode = 1;
        this.showBanner = showBanner;
        this.details = details;
        this.viewModel = label;
        this.stateHolder = bannerLabel;
        this.resources = dialogLabel;
        this.callbacks = onClick;
        this.navigator = scope;
    }

    /**
     * resources is later read as a State whose value must be a Map from cache keys to VodEntry.
     */
    public DetailsLambda(VodTitle details, boolean showBanner, CatalogViewModel viewModel, TraktSyncManager stateHolder, androidx.compose.runtime.MutableState resources, AddonFilter callbacks, TraktWatched navigator) {
        this.mode = 0;
        this.details = details;
        this.showBanner = showBanner;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.resources = resources;
        this.callbacks = callbacks;
        this.navigator = navigator;
    }

    @Override
    public final Object a(Object receiver) {
        int mode = this.mode;
        kotlin.Unit unit = ya.x_2.a;
        Object navigator = this.navigator;
        Object callbacks = this.callbacks;
        Object resources = this.resources;
        Object stateHolder = this.stateHolder;
        Object viewModel = this.viewModel;
        Object details = this.details;
        boolean showBanner = this.showBanner;
        switch (mode) {
            case 0: {
                VodTitle title = (VodTitle) details;
                CatalogViewModel catalog = (CatalogViewModel) viewModel;
                TraktSyncManager syncManager = (TraktSyncManager) stateHolder;
                androidx.compose.runtime.State watchedState = (androidx.compose.runtime.State) resources;
                AddonFilter addonFilter = (AddonFilter) callbacks;
                TraktWatched watched = (TraktWatched) navigator;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) receiver;
                ob.j_2.g(scope, "$this$LazyColumn");
                VodDetailContent detailContent = new VodDetailContent(title, 1);
                // Every item goes through z.f_2.o with null and 3 as its other arguments, and each
                // j1.f_2 gets its own fixed int.
                z.f_2.o(scope, null, new j1.f_2(-423412074, detailContent, true), 3);
                Integer year = title.year;
                String yearText = year != null ? String.valueOf(year.intValue()) : null;
                String rating = title.rating;
                String metaLine = za.l_2.r0(za.k_2.X(new String[]{yearText, rating != null ? "★ ".concat(rating) : null, title.quality}), " · ", null, null, null, 62);
                // An empty joined string becomes null, so no ScreenContent item is added for it.
                if (metaLine.length() <= 0) {
                    metaLine = null;
                }
                if (metaLine != null) {
                    ScreenContent screenContent = new ScreenContent(metaLine, 7);
                    z.f_2.o(scope, null, new j1.f_2(-34746442, screenContent, true), 3);
                }
                VodDetailContent actionsContent = new VodDetailContent(title, 2);
                z.f_2.o(scope, null, new j1.f_2(-1803264513, actionsContent, true), 3);
                if (showBanner) {
                    z.f_2.o(scope, null, TvScreens.FooterStyle, 3);
                }
                // A non-series title takes the detailSelection path; a series takes the
                // detailSections and episodesState path.
                if (!title.series) {
                    List value = (List) catalog.detailSelection.getValue();
                    VodRef vodRef = catalog.toPlaybackRequest(title);
                    // Example: pos 45 with done false keeps the entry; pos 29, any done entry, a
                    // null vodRef or no entry under vodRef.cacheKey() all leave it null.
                    VodEntry entry;
                    // Resume entry only when it is unfinished and at least 30 units in.
                    if (vodRef == null || (entry = (VodEntry) ((Map) watchedState.getValue()).get(vodRef.cacheKey())) == null || (entry.done || entry.pos < 30)) {
                        entry = null;
                    }
                        // A null selection adds FooterContent, an empty one adds emptyStreamsItem,
                        // and only a non-empty selection adds the remaining items.
                        if (value == null) {
                            z.f_2.o(scope, null, TvScreens.FooterContent, 3);
                        } else if (value.isEmpty()) {
                            z.f_2.o(scope, null, TvScreens.emptyStreamsItem, 3);
                        } else {
                            SearchItemContent searchContent = new SearchItemContent(title, addonFilter, entry, catalog, 2);
                            z.f_2.o(scope, null, new j1.f_2(-770266013, searchContent, true), 3);
                            if (entry != null) {
                                // Added only when a resume entry survived the check above.
                                ScreenLambda screenLambda = new ScreenLambda(15, catalog, title);
                                z.f_2.o(scope, null, new j1.f_2(459654504, screenLambda, true), 3);
                            }
                            // A ValueListLambda item needs at least two values.
                            if (value.size() > 1) {
                                ValueListLambda valueList = new ValueListLambda(13, value);
                                z.f_2.o(scope, null, new j1.f_2(-353676591, valueList, true), 3);
                            }
                            if (syncManager != null) {
                                // toPlaybackRequest is called again here and below rather than
                                // reusing vodRef, and each null result skips only its own item.
                                VodRef vodRef1 = catalog.toPlaybackRequest(title);
                                if (vodRef1 != null) {
                                    // The null middle argument and the watched object go to
                                    // isAllowedToPlay, whose result is passed on to
                                    // SurfaceContentLambda with kind 2.
                                    boolean isAllowed = catalog.isAllowedToPlay(vodRef1, null, watched);
                                    SurfaceContentLambda surface = new SurfaceContentLambda(isAllowed, syncManager, vodRef1, 2);
                                    z.f_2.o(scope, null, new j1.f_2(-1290475527, surface, true), 3);
                                }
                            }
                            VodRef vodRef2 = catalog.toPlaybackRequest(title);
                            if (vodRef2 != null) {
                                ComposableContent vodContent = new ComposableContent(catalog, vodRef2, title, 16);
                                z.f_2.o(scope, null, new j1.f_2(-2089599508, vodContent, true), 3);
                            }
                        }
                } else {
                    // The VodItemContent item needs more than one entry in detailSections.
                    if (((List) catalog.detailSections.getValue()).size() > 1) {
                        VodItemContent vodItems = new VodItemContent(catalog, 15);
                        z.f_2.o(scope, null, new j1.f_2(-444551584, vodItems, true), 3);
                    }
                    // A null list adds loadingEpisodesItem, an empty one adds emptyEpisodesItem,
                    // and otherwise all episodes are added in one scope.p call with count size.
                    List value = (List) catalog.episodesState.getValue();
                    if (value == null) {
                        z.f_2.o(scope, null, TvScreens.loadingEpisodesItem, 3);
                    } else if (value.isEmpty()) {
                        z.f_2.o(scope, null, TvScreens.emptyEpisodesItem, 3);
                    } else {
                        MultiCaseLambda itemKeys = new MultiCaseLambda(29);
                        int size = value.size();
                        KeyEventHandler2 keyHandler = new KeyEventHandler2(0, itemKeys, value);
                        IndexAccessor indexAccessor = new IndexAccessor(7, value);
                        EpisodeRowContent episodes = new EpisodeRowContent(value, syncManager, watched, watchedState, catalog, title, value, addonFilter, 1);
                        // KeyEventHandler2 and IndexAccessor both read from the same list, which
                        // is also passed twice into EpisodeRowContent with the watched state,
                        // catalog and title.
                        scope.p(size, keyHandler, indexAccessor, new j1.f_2(802480018, episodes, true));
                    }
                }
                return unit;
            }
            default: {
                x5_2 sheet = (x5_2) details;
                y0.o_2 sheetState = sheet.d;
                String label = (String) viewModel;
                String bannerLabel = (String) stateHolder;
                String dialogLabel = (String) resources;
                nb.a_2 onClick = (nb.a_2) callbacks;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) navigator;
                u2.k_2 semantics = (u2.k_2) receiver;
                // With showBanner false no semantics are set. Otherwise the u2.j_2.u action
                // labelled with label wraps onClick in ResultMapper kind 7, and at most one more
                // action follows.
                if (showBanner) {
                    ResultMapper resultMapper = new ResultMapper(onClick, 7);
                    kotlin.reflect.KProperty[] descriptors = u2.w_2.a;
                    semantics.f(u2.j_2.u, new u2.a_2(label, resultMapper));
                    y5_2 value = (y5_2) sheetState.g.getValue();
                    y5_2 partiallyExpanded = y5_2.PartiallyExpanded;
                    // A state value equal to PartiallyExpanded adds the u2.j_2.s action labelled
                    // bannerLabel; otherwise the u2.j_2.t action labelled dialogLabel is added
                    // only when the map from sheetState.d() has a PartiallyExpanded key.
                    if (value == partiallyExpanded) {
                        b1.o_2 clickHandler = new b1.o_2(sheet, scope, sheet, 17);
                        semantics.f(u2.j_2.s, new u2.a_2(bannerLabel, clickHandler));
                    } else if (sheetState.d().a.containsKey(partiallyExpanded)) {
                        MultiCaseAction multiCase = new MultiCaseAction(14, sheet, scope);
                        semantics.f(u2.j_2.t, new u2.a_2(dialogLabel, multiCase));
                    }
                }
                return unit;
            }
        }
    }
}
