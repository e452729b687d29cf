package app.dispatch;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;

import animation.AnimatedValue;
import animation.AnimationFrame;
import app.pager.Controller;
import app.pager.ControllerState;
import animation.RepeatingTransition;
import animation.TransitionAnimation;

import app.browse.CatalogViewModel;

import collection.ItemVector;

import app.ui3.ComposableContent;

import composition.ComposableLambda;

import app.content.ContentLambda;

import app.core.MediaType;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtilsKt;

import app.bellebex.Library;
import app.bellebex.Show;

import app.defaults.EmptyLists;
import app.defaults.MapsKt;

import events.StopCondition;

import guide.BrowseRepository;

import app.iptv2.AppHelpers;

import input.InputOptions;
import input.InputService;
import input.InputSession;
import input.InputValue;
import input.PlatformInput;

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

import lazylist.LazyListScope;

import app.torbevo.ListViewModel;

import measure.Coordinates;
import measure.SizeList;

import app.media.session.MediaSessionHolder;

import misc.EmptyDisposable;
import misc.GradientStop;
import misc.StateCallback;

import nested.ScrollConsumer;

import player.PlayerHolder;

import refresh.Refresher;

import refs.RefHolder;

import app.ui.screens.ScreenLambda;

import scroll.Axis;
import scroll.ScrollHandler;
import scroll.ScrollMath;
import scroll.ScrollTarget;

import app.settings.ChannelViewModel;
import app.settings.DownloadProgressItem;
import app.settings.ErrorMessageContent;
import app.settings.FocusTarget;
import app.settings.IndexAccessor;
import app.settings.ItemContent;
import app.settings.KeyEventHandler;
import settings.KeyLambda;
import app.settings.NavigationDestination;
import app.settings.Poster;
import settings.RowItemContent;
import app.settings.VodActionContent;

import app.state.ComposeState;
import state.EffectScope;
import state.ItemKeyLambda;
import state.MutableState;
import app.state.MutableValue;

import ui.AddDownloadContinuation;
import app.ui.DisposableAction;
import ui.DownloadController;
import ui.DownloadItem;
import ui.DownloadListener;
import ui.PlacedItem;
import ui.ReleaseAction;

import app.ui7.ButtonLabelLambda;
import app.ui7.ContentItemLambda;
import app.ui7.BellebexErrorItem;
import app.ui7.BellebexScreensKt;
import app.ui7.BellebexSectionItem;
import app.ui7.BellebexSectionsItem;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * One Function1 that carries several unrelated behaviours, chosen by switchId, with up to four
 * captured values in first to fourth. Each case casts those slots back to its own types, so a
 * constructor call must store values in the slot order that its case expects, or the cast fails at
 * run time.
 */
public final class MultiLambda implements Function1 {
    public final int switchId;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor is for case 0. The list argument goes into second and the counter into
     * third, which is not the argument order.
     */
    public MultiLambda(ArrayList arrayList, Ref.IntRef intRef, List list, int i, LayoutConfig layoutConfig) {
        this.switchId = 0;
        this.first = arrayList;
        this.third = intRef;
        this.second = list;
        this.fourth = layoutConfig;
    }

    /**
     * switchId picks the case in invoke. Any value without a case of its own, including values
     * outside 0 to 17, runs the default branch.
     */
    public MultiLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.switchId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * This constructor is for case 7 and swaps its arguments: the list goes into first and the
     * view model into second, which matches the casts in case 7.
     */
    public MultiLambda(CatalogViewModel catalogViewModel, List list, TraktWatched traktWatched, MutableState mutableState) {
        this.switchId = 7;
        this.second = catalogViewModel;
        this.first = list;
        this.third = traktWatched;
        this.fourth = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean hasServer;
        long packed;
        switch (this.switchId) {
            case 0:
                PlacedItem placedItem = (PlacedItem) obj;
                List results = (List) this.first;
                Ref.IntRef intRef = (Ref.IntRef) this.third;
                List entries = (List) this.second;
                LayoutConfig layoutConfig = (LayoutConfig) this.fourth;
                SizeList sizeList = placedItem.sizes;
                // Items without a size list count as zero entries, so a total of 0 is still
                // appended.
                int count = sizeList != null ? sizeList.count() : 0;
                int total = 0;
                for (int index = 0; index < count; index++) {
                    // vertical layouts sum the low 32 bits of each packed size, others the high 32 bits
                    if (layoutConfig.orientation == Axis.Vertical) {
                        SizeList verticalSizes = placedItem.sizes;
                        if (verticalSizes != null) {
                            packed = verticalSizes.packedSize(index);
                        } else {
                            packed = 0;
                        }
                        // The mask keeps the low 32 bits. For a packed value whose high half is
                        // 100 and low half is 200, a vertical layout adds 200 and a horizontal one
                        // adds 100.
                        total += (int) (packed & 4294967295L);
                    } else {
                        SizeList horizontalSizes = placedItem.sizes;
                        total += (int) ((horizontalSizes != null ? horizontalSizes.packedSize(index) : 0L) >> 32);
                    }
                }
                if (results != null) {
                    results.add(Integer.valueOf(total));
                }
                // The counter goes up once per call but stops once it equals the size of entries.
                if (intRef.element != entries.size()) {
                    intRef.element++;
                }
                return Unit.INSTANCE;
            case 1:
                ((DownloadController) this.first).listener = new DownloadListener((DownloadItem) this.second, (Coordinates) this.third, (AddDownloadContinuation) this.fourth);
                return new ReleaseAction(1, (DownloadController) this.first);
            case 2:
                GradientStop gradientStop = (GradientStop) this.first;
                InputService inputService = (InputService) this.second;
                InputValue inputValue = (InputValue) this.third;
                InputOptions inputOptions = (InputOptions) this.fourth;
                // Input starts only for an active stop. Both paths return an empty disposable, so
                // disposing this effect does not end the session here.
                if (gradientStop.isActive()) {
                    MediaSessionHolder mediaSessionHolder = gradientStop.session;
                    StateCallback valueCallback = gradientStop.valueCallback;
                    StateCallback actionCallback = gradientStop.actionCallback;
                    // The holder is created empty and passed to the callback before the session
                    // exists. It is filled in only after the session is built, so the callback
                    // reads it later rather than at construction.
                    RefHolder sessionRef = new RefHolder(0);
                    ContentLambda contentLambda = new ContentLambda(mediaSessionHolder, valueCallback, sessionRef, 5);
                    PlatformInput platformInput = inputService.platform;
                    platformInput.startInput(inputValue, inputOptions, contentLambda, actionCallback);
                    InputSession inputSession = new InputSession(inputService, platformInput);
                    // The new session is recorded in both the service and the stop, so both refer
                    // to the same instance.
                    inputService.activeSession.set(inputSession);
                    sessionRef.value = inputSession;
                    gradientStop.inputSession = inputSession;
                }
                return new EmptyDisposable();
            case 3:
                EffectScope effectScope = (EffectScope) obj;
                Lifecycle lifecycle = (Lifecycle) this.first;
                ComposeState webViewState = (MutableState) this.second;
                WebMessagePoster webMessagePoster = (WebMessagePoster) this.third;
                Function0 function0 = (Function0) this.fourth;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // The WebView is read from the state once, when the effect starts, so the observer
                // holds that instance.
                WebView webView = (WebView) webViewState.getValue();
                LifecycleVisibilityObserver lifecycleVisibilityObserver = new LifecycleVisibilityObserver(webView, webMessagePoster, function0);
                lifecycle.addObserver(lifecycleVisibilityObserver);
                // The returned action is given the same lifecycle and observer instance that were
                // registered above.
                return new DisposableAction(3, lifecycle, lifecycleVisibilityObserver);
            case 4:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                final List rows = (List) this.first;
                final Function1 function1 = (Function1) this.second;
                final String firstText = (String) this.third;
                final String secondText = (String) this.fourth;
                LambdaDispatch keyFactory = new LambdaDispatch(11);
                // The key, item and content lambdas all read rows, so index i always refers to
                // rows.get(i).
                lazyListScope.items(rows.size(), new ItemKeyLambda(7, keyFactory, rows), new ListGetAction(3, rows), new ComposableLambda(802480018, new ContentItemLambda(rows, function1, firstText, secondText, 0), true));
                return Unit.INSTANCE;
            case 5:
                final CoroutineScope coroutineScope = (CoroutineScope) this.first;
                final MutableState mutableState = (MutableState) this.second;
                final PlayerHolder playerHolder = (PlayerHolder) this.third;
                final MediaType mediaType = (MediaType) this.fourth;
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "code");
                // The flag is cleared before the request is launched, so it stays cleared whatever
                // the coroutine does.
                mutableState.setValue(Boolean.FALSE);
                CoroutineUtilsKt.launch(coroutineScope, null, new SubmitRequestCoroutine(0, mediaType, playerHolder, null, code), 3);
                return Unit.INSTANCE;
            case 6:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                final Library library = (Library) this.first;
                final ListViewModel listViewModel = (ListViewModel) this.second;
                final ComposeState composeState2 = (ComposeState) this.third;
                final Context context = (Context) this.fourth;
                LazyListScope.item(lazyListScope2, "title", new ComposableLambda(-1496525651, new ComposableContent(listViewModel, composeState2, context), true), 2);
                // The checks run in order: error when there is no library and an exception is
                // pending, then loading, then empty when all three lists are empty, then the full
                // sections. Only one of these states is shown. The title item is always added
                // first.
                if (library == null && ((Exception) listViewModel.pending.getValue()) != null) {
                    LazyListScope.item(lazyListScope2, "error", new ComposableLambda(1993474213, new BellebexErrorItem(context, listViewModel, 0), true), 2);
                } else if (library == null) {
                    LazyListScope.item(lazyListScope2, "loading", BellebexScreensKt.loadingContent, 2);
                } else if (library.magnets.isEmpty() && library.saved.isEmpty() && library.history.isEmpty()) {
                    LazyListScope.item(lazyListScope2, "empty", BellebexScreensKt.emptyContent, 2);
                } else {
                    // Episodes are summed across the shows in the history view. Two shows with 3
                    // and 5 episodes give 8.
                    Iterator it = library.getHistoryView().iterator();
                    int episodeCount = 0;
                    while (it.hasNext()) {
                        episodeCount += ((Show) it.next()).episodes.size();
                    }
                    LazyListScope.item(lazyListScope2, "movies", new ComposableLambda(348241454, new BellebexSectionsItem(0, library, listViewModel), true), 2);
                    LazyListScope.item(lazyListScope2, "shows", new ComposableLambda(-1549953499, new BellebexSectionItem(episodeCount, library, listViewModel), true), 2);
                    LazyListScope.item(lazyListScope2, "magnets", new ComposableLambda(-826663066, new BellebexSectionsItem(1, library, listViewModel), true), 2);
                    LazyListScope.item(lazyListScope2, "saved", new ComposableLambda(-103372633, new BellebexSectionsItem(2, library, listViewModel), true), 2);
                    LazyListScope.item(lazyListScope2, "history", new ComposableLambda(619917800, new BellebexSectionsItem(3, library, listViewModel), true), 2);
                    Long valueOf = Long.valueOf(library.fetchedAt);
                    // A fetch time of zero or less leaves out the updated label.
                    if (library.fetchedAt <= 0) {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        LazyListScope.item(lazyListScope2, "updated", new ComposableLambda(-1958009223, new UpdatedTimeLabel(valueOf.longValue()), true), 2);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                final CatalogViewModel catalogViewModel = (CatalogViewModel) this.second;
                final MutableValue mutableValue = catalogViewModel.isBusy;
                final List extraItems = (List) this.first;
                final TraktWatched traktWatched = (TraktWatched) this.third;
                final MutableState mutableState2 = (MutableState) this.fourth;
                ComposeHost composeHost = (ComposeHost) obj;
                Intrinsics.checkNotNullParameter(composeHost, "$this$LazyVerticalGrid");
                ComposeHost.addHeader(composeHost, new LambdaDispatch(22), new ComposableLambda(-2028203064, new ScreenLambda(3, catalogViewModel, extraItems), true), 4);
                // The items are read once here, so count, keys and content all use the same list.
                final List gridItems = catalogViewModel.getItems();
                LambdaDispatch gridKeyFactory = new LambdaDispatch(23);
                composeHost.addContent(gridItems.size(), new ItemKeyLambda(17, gridKeyFactory, gridItems), new ListGetAction(12, gridItems), new ComposableLambda(-1117249557, new ContentItemLambda(gridItems, traktWatched, catalogViewModel, mutableState2, 2), true));
                // The empty-state header is shown only when there are no items, nothing is busy
                // and canPlay is true. It is added after the grid content.
                if (catalogViewModel.getItems().isEmpty() && !((Boolean) mutableValue.getValue()).booleanValue() && ((Boolean) catalogViewModel.canPlay.getValue()).booleanValue()) {
                    ComposeHost.addHeader(composeHost, new LambdaDispatch(24), BellebexScreensKt.emptyGridContent, 5);
                }
                // The loading header is added whenever busy, whether or not there are items.
                if (((Boolean) mutableValue.getValue()).booleanValue()) {
                    ComposeHost.addHeader(composeHost, new LambdaDispatch(25), BellebexScreensKt.loadingGridContent, 5);
                }
                return Unit.INSTANCE;
            case 8:
                final Function0 onChange = (Function0) this.first;
                final Function1 seekCallback = (Function1) this.second;
                VodPosition vodPosition = (VodPosition) this.third;
                MutableState mutableState3 = (MutableState) this.fourth;
                float floatValue = ((Float) obj).floatValue();
                // The slider state and onChange are updated even when there is no seek callback.
                mutableState3.setValue(Float.valueOf(floatValue));
                onChange.invoke();
                if (seekCallback != null) {
                    // The seek target is the fraction times the duration, truncated. For example,
                    // 0.25 × 3,600,000 ms gives 900,000 ms.
                    seekCallback.invoke(Long.valueOf((long) (floatValue * vodPosition.durationMs)));
                }
                return Unit.INSTANCE;
            case 9:
                AnimationFrame animationFrame = (AnimationFrame) obj;
                AnimatedValue animatedValue = (AnimatedValue) this.first;
                ControllerState controllerState = (ControllerState) this.second;
                Function1 onUpdate = (Function1) this.third;
                Ref.BooleanRef booleanRef = (Ref.BooleanRef) this.fourth;
                Controller.updateState(animationFrame, animatedValue.state);
                // A clamped value that differs from the frame value means the animation left the
                // allowed range.
                Object clamped = animatedValue.clamp(animationFrame.value.getValue());
                if (!Intrinsics.areEqual(clamped, animationFrame.value.getValue())) {
                    // The clamped value is written to both states, the listener is told, and then
                    // the frame is cancelled. booleanRef records that the bound was hit.
                    animatedValue.state.valueState.setValue(clamped);
                    controllerState.valueState.setValue(clamped);
                    if (onUpdate != null) {
                        onUpdate.invoke(animatedValue);
                    }
                    animationFrame.cancel();
                    booleanRef.element = true;
                } else if (onUpdate != null) {
                    onUpdate.invoke(animatedValue);
                }
                return Unit.INSTANCE;
            case 10:
                ComposeState overrideHolder = (MutableState) this.first;
                RepeatingTransition transition = (RepeatingTransition) this.second;
                Ref.FloatRef scaleRef = (Ref.FloatRef) this.third;
                CoroutineScope animationScope = (CoroutineScope) this.fourth;
                long frameTime = ((Long) obj).longValue();
                ComposeState overrideState = (ComposeState) overrideHolder.getValue();
                // An override state, when present, replaces the frame clock as the play time.
                // startTime is still set from the frame time.
                long playTime = overrideState != null ? ((Number) overrideState.getValue()).longValue() : frameTime;
                long startTime = transition.startTime;
                ItemVector animations = transition.animations;
                // restart every animation on the first frame or when the duration scale changed
                if (startTime == Long.MIN_VALUE || scaleRef.element != Controller.durationScale(animationScope.getCoroutineContext())) {
                    transition.startTime = frameTime;
                    Object[] slots = animations.content;
                    int animationCount = animations.size;
                    for (int i1 = 0; i1 < animationCount; i1++) {
                        ((TransitionAnimation) slots[i1]).needsStart = true;
                    }
                    scaleRef.element = Controller.durationScale(animationScope.getCoroutineContext());
                }
                float scale = scaleRef.element;
                // With a zero scale, every animation jumps straight to its target and is marked to
                // start again. running is not updated in this branch.
                if (scale == 0.0F) {
                    Object[] slots2 = animations.content;
                    int animationCount2 = animations.size;
                    for (int i2 = 0; i2 < animationCount2; i2++) {
                        TransitionAnimation entry = (TransitionAnimation) slots2[i2];
                        Object target = entry.animation.targetValue;
                        entry.valueState.setValue(target);
                        entry.needsStart = true;
                    }
                } else {
                    // Elapsed play time is divided by the duration scale. For example, 1000 ms
                    // since start at scale 2 gives 500 ms of animation time. Scale 0 never reaches
                    // this line because of the branch above.
                    long scaledPlayTime = (long) ((playTime - transition.startTime) / scale);
                    Object[] slots3 = animations.content;
                    int animationCount3 = animations.size;
                    boolean allFinished = true;
                    for (int i3 = 0; i3 < animationCount3; i3++) {
                        TransitionAnimation entry2 = (TransitionAnimation) slots3[i3];
                        if (!entry2.finished) {
                            entry2.parent.restartPending.setValue(Boolean.FALSE);
                            // An animation that is restarting gets its own start offset at the
                            // current scaled time, so elapsed counts from that frame rather than
                            // from the transition start.
                            if (entry2.needsStart) {
                                entry2.needsStart = false;
                                entry2.startOffset = scaledPlayTime;
                            }
                            long elapsed = scaledPlayTime - entry2.startOffset;
                            Object current = entry2.animation.valueAt(elapsed);
                            entry2.valueState.setValue(current);
                            entry2.finished = entry2.animation.isFinishedAt(elapsed);
                        }
                        if (!entry2.finished) {
                            allFinished = false;
                        }
                    }
                    // running stays true while any animation is unfinished. Finished animations
                    // are skipped above, but they still count toward this flag.
                    transition.running.setValue(!allFinished);
                }
                return Unit.INSTANCE;
            case 11:
                Poster poster = (Poster) obj;
                Intrinsics.checkNotNullParameter(poster, "poster");
                final IptvContent iptvContent = (IptvContent) this.first;
                final BrowseRepository browseRepository = (BrowseRepository) this.second;
                final ChannelViewModel channelViewModel = (ChannelViewModel) this.third;
                final IptvList iptvList = (IptvList) this.fourth;
                String key = poster.key;
                // The first group that holds an item whose "movie/" + id equals the poster key
                // wins. The item is then picked from that same group.
                Iterator groups = iptvContent.vod.iterator();
                while (groups.hasNext()) {
                    VodGroup vodGroup = (VodGroup) groups.next();
                    List groupItems = vodGroup.items;
                    // Groups with an empty item list are skipped.
                    if (groupItems != null && groupItems.isEmpty()) {
                        continue;
                    }
                    Iterator candidates = groupItems.iterator();
                    while (candidates.hasNext()) {
                        if (Intrinsics.areEqual("movie/" + ((VodItem) candidates.next()).id, key)) {
                            Iterator matches = vodGroup.items.iterator();
                            while (matches.hasNext()) {
                                VodItem vodItem = (VodItem) matches.next();
                                if (Intrinsics.areEqual("movie/" + vodItem.id, key)) {
                                    // The selected key is set before playback starts.
                                    browseRepository.selectedKey.setValue(key);
                                    channelViewModel.playChannel(AppHelpers.movieToChannel(iptvList.id, vodItem, vodGroup.name), EmptyLists.EMPTY, null);
                                    return Unit.INSTANCE;
                                }
                            }
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                    }
                }
                // No group held a matching item, so the call throws instead of returning.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 12:
                LazyListScope lazyListScope3 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope3, "$this$LazyRow");
                final List episodes = (List) this.first;
                final Season season = (Season) this.second;
                final BrowseRepository browseRepository2 = (BrowseRepository) this.third;
                final MutableState mutableState4 = (MutableState) this.fourth;
                KeyLambda keyLambda = new KeyLambda(7);
                // As above, the key, accessor and content lambdas share the episodes list, so
                // indices stay in step.
                lazyListScope3.items(episodes.size(), new KeyEventHandler(18, keyLambda, episodes), new IndexAccessor(1, episodes), new ComposableLambda(802480018, new ContentItemLambda(episodes, season, browseRepository2, mutableState4, 4), true));
                return Unit.INSTANCE;
            case 13:
                Poster poster2 = (Poster) obj;
                Intrinsics.checkNotNullParameter(poster2, "poster");
                final ChannelViewModel channelViewModel2 = (ChannelViewModel) this.first;
                final PlaylistSource playlistSource = (PlaylistSource) this.second;
                final IptvList iptvList2 = (IptvList) this.third;
                SeriesItem seriesItem = (SeriesItem) MapsKt.getOrThrow(poster2.key, (LinkedHashMap) this.fourth);
                // The focus id has the form list id + "/series/" + series id. A list "abc" with
                // series 42 gives "abc/series/42".
                channelViewModel2.setSelection(new FocusTarget(iptvList2.id + "/series/" + seriesItem.id, null));
                // The guide gets its playlist and opens the series before the screen switches to
                // IPTV, which is the last step.
                BrowseRepository seriesGuide = channelViewModel2.getGuide(playlistSource);
                seriesGuide.setPlaylist(iptvList2, false);
                seriesGuide.openSeries(seriesItem);
                channelViewModel2.screen.setValue(NavigationDestination.IPTV);
                return Unit.INSTANCE;
            case 14:
                LazyListScope lazyListScope4 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope4, "$this$Page");
                final VodCatalog vodCatalog = (VodCatalog) this.first;
                final CatalogViewModel catalogViewModel2 = (CatalogViewModel) this.second;
                final Function0 function03 = (Function0) this.third;
                final Function0 function04 = (Function0) this.fourth;
                // These items are added with null keys, so they are identified by position.
                LazyListScope.item(lazyListScope4, null, new ComposableLambda(-974980167, new ItemContent(vodCatalog, 0), true), 3);
                // hasServer is passed both to the button label and to the actions item.
                if (vodCatalog.server != null) {
                    hasServer = true;
                } else {
                    hasServer = false;
                }
                ButtonLabelLambda buttonLabelLambda = new ButtonLabelLambda(4, hasServer);
                LazyListScope.item(lazyListScope4, null, new ComposableLambda(-1961423760, buttonLabelLambda, true), 3);
                final VodDownload vodDownload = (VodDownload) catalogViewModel2.progress.getValue();
                // While a download is in progress, two progress items replace the error message
                // and the action items.
                if (vodDownload != null) {
                    LazyListScope.item(lazyListScope4, null, new ComposableLambda(-404234092, new DownloadProgressItem(vodDownload, 0), true), 3);
                    LazyListScope.item(lazyListScope4, null, new ComposableLambda(1992538251, new DownloadProgressItem(vodDownload, 1), true), 3);
                } else {
                    final SourceErrorReason errorReason = (SourceErrorReason) catalogViewModel2.retryReason.getValue();
                    if (errorReason != null) {
                        LazyListScope.item(lazyListScope4, null, new ComposableLambda(-92082512, new ErrorMessageContent(errorReason, 0), true), 3);
                    }
                    LazyListScope.item(lazyListScope4, null, new ComposableLambda(546008157, new VodActionContent(hasServer, catalogViewModel2, 1), true), 3);
                    LazyListScope.item(lazyListScope4, null, new ComposableLambda(-1248143852, new ComposableContent(catalogViewModel2, function03, function04, 15), true), 3);
                }
                return Unit.INSTANCE;
            case 15:
                LazyListScope lazyListScope5 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope5, "$this$LazyRow");
                final ArrayList arrayList = (ArrayList) this.first;
                final String rowText = (String) this.second;
                final Refresher refresher = (Refresher) this.third;
                final CatalogViewModel catalogViewModel3 = (CatalogViewModel) this.fourth;
                KeyLambda keyLambda2 = new KeyLambda(26);
                // All three lambdas read arrayList, so index i refers to the same entry in each.
                lazyListScope5.items(arrayList.size(), new KeyEventHandler(26, keyLambda2, arrayList), new ItemAccessor(9, arrayList), new ComposableLambda(802480018, new ContentItemLambda(arrayList, rowText, refresher, catalogViewModel3), true));
                return Unit.INSTANCE;
            case 16:
                LazyListScope lazyListScope6 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope6, "$this$LazyRow");
                final List rowItems = (List) this.first;
                final String rowText2 = (String) this.second;
                final Refresher refresher2 = (Refresher) this.third;
                final CatalogViewModel catalogViewModel4 = (CatalogViewModel) this.fourth;
                KeyLambda keyLambda3 = new KeyLambda(25);
                // All three lambdas read rowItems, so index i refers to the same entry in each.
                lazyListScope6.items(rowItems.size(), new KeyEventHandler(28, keyLambda3, rowItems), new IndexAccessor(6, rowItems), new ComposableLambda(802480018, new RowItemContent(1, rowText2, rowItems, catalogViewModel4, refresher2), true));
                return Unit.INSTANCE;
            case 17:
                Ref.FloatRef previousValue = (Ref.FloatRef) this.first;
                ScrollHandler scrollHandler = (ScrollHandler) this.second;
                Ref.FloatRef velocity = (Ref.FloatRef) this.third;
                AnimationFrame animationFrame2 = (AnimationFrame) obj;
                // delta is the change from the last frame value, and only that change is passed to
                // scrollBy.
                float delta = ((Number) animationFrame2.value.getValue()).floatValue() - previousValue.element;
                float consumed = scrollHandler.scrollBy(delta);
                // The previous value is advanced to the frame value even when part of the step was
                // not scrolled. For example, a step of 10 with 9 scrolled leaves 1, which is above
                // 0.5 and cancels.
                previousValue.element = ((Number) animationFrame2.value.getValue()).floatValue();
                // The frame velocity is converted back to a float and kept for use after the
                // animation ends.
                velocity.element = ((Number) animationFrame2.converter.fromVector.invoke(animationFrame2.velocity)).floatValue();
                // stop when more than half a pixel of the step was not scrolled
                if (Math.abs(delta - consumed) > 0.5F) {
                    animationFrame2.cancel();
                }
                return Unit.INSTANCE;
            default:
                Ref.FloatRef previousValue2 = (Ref.FloatRef) this.first;
                ScrollConsumer scrollConsumer = (ScrollConsumer) this.second;
                ScrollTarget scrollTarget = (ScrollTarget) this.third;
                StopCondition stopCondition = (StopCondition) this.fourth;
                AnimationFrame animationFrame3 = (AnimationFrame) obj;
                float delta2 = ((Number) animationFrame3.value.getValue()).floatValue() - previousValue2.element;
                // A near-zero step skips the consumer, but the stop condition is still checked.
                if (!ScrollMath.isNearZero(delta2)) {
                    // stop when the consumer left part of the step unconsumed
                    if (!ScrollMath.isNearZero(delta2 - scrollConsumer.consume(scrollTarget, delta2))) {
                        animationFrame3.cancel();
                        return Unit.INSTANCE;
                    }
                    // The previous value moves only when the whole step was consumed.
                    previousValue2.element += delta2;
                }
                // The stop condition is checked on every frame that reaches it, using the value
                // reached so far.
                if ((Boolean) stopCondition.check(previousValue2.element)) {
                    animationFrame3.cancel();
                }
                return Unit.INSTANCE;
        }
    }
}
