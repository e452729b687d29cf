package app.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import app.browse.CatalogViewModel;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.core.Channel;
import app.bellebex.Show;
import app.bellebex.Video;
import app.torbevo.ListViewModel;
import app.draw.Color2;
import app.draw.Colors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.foundation.lazy.LazyListScope;
import app.loader.BrightnessRestore;
import androidx.core.view.WindowInsetsControllerCompat;
import app.semantics.SemanticsProperties;
import androidx.compose.runtime.State;
import app.state.ComposerUtils;
import androidx.compose.runtime.DisposableEffectScope;
import app.state.KeyedLambda;
import androidx.compose.runtime.MutableState;
import app.text.StringBuilderHelper;
import app.ui.DisposableAction;
import app.ui6.LifecycleBinder;
import app.ui6.TileContent;
import app.ui6.LambdaDispatch;
import app.ui6.ItemContent;
import app.misc.LicenseHeader;
import app.ui6.BitmapPixels;
import app.ui6.LicenseEntry;
import app.ui7.PlaybackViewModel;
import app.ui6.ListGetAction;
import app.ui6.PlayerUiUtils;
import app.ui6.ThemeColorsKt;
import app.ui7.ChannelSection;
import app.ui7.ItemTypeLambda;
import app.ui7.MainMenuItem;
import app.ui7.PresentationDisplayListener;
import app.ui7.StateAction;
import app.update.MultiStepTask;
import app.carretera.WindowFlagDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One function object whose behaviour depends on caseId. arg1 and arg2 hold the values that case
 * captured, and each case casts them to its own types. A constructor must therefore store them in
 * the order its case reads them. Any caseId outside 0..28 runs the default branch.
 */
public final class SwitchLambda implements Function1 {
    public final int caseId;
    public final Object arg1;
    public final Object arg2;

    public SwitchLambda(int caseId, Object arg1, Object arg2) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                throw new IllegalStateException("library branch " + this.caseId);
            case 14: {
                Window window = (Window) this.arg1;
                MutableState keepScreenOn = (MutableState) this.arg2;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                // The flag is added only when requested and a window exists, yet a disposable is
                // returned in every case.
                if (((Boolean) keepScreenOn.getValue()).booleanValue()) {
                    if (window != null) {
                        // FLAG_KEEP_SCREEN_ON
                        window.addFlags(128);
                    }
                }
                return new WindowFlagDisposable(window, 0);
            }
            case 15: {
                LicenseEntry license = (LicenseEntry) this.arg1;
                Context context2 = (Context) this.arg2;
                LazyListScope listScope = (LazyListScope) input;
                // Item order sets display order: the license header, one item per paragraph, then
                // the trailing title item.
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                LicenseHeader header = new LicenseHeader(3, license);
                listScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1478621411, true, header));
                List paragraphs = license.texts;
                int size3 = paragraphs.size();
                ListGetAction contentType = new ListGetAction(0, paragraphs);
                ItemContent itemContent = new ItemContent(paragraphs, context2, 0);
                listScope.items(size3, null, contentType, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
                listScope.item(null, null, (kotlin.jvm.functions.Function3) PlayerUiUtils.lambdaTitle);
                return Unit.INSTANCE;
            }
            case 16: {
                String key = (String) this.arg1;
                CoroutineScope scope = (CoroutineScope) this.arg2;
                coil3.compose.AsyncImagePainter.State state = (coil3.compose.AsyncImagePainter.State) input;
                Intrinsics.checkNotNullParameter(state, "state");
                coil3.request.SuccessResult imageResult = state instanceof coil3.compose.AsyncImagePainter.State.Success ? ((coil3.compose.AsyncImagePainter.State.Success) state).getResult() : null;
                coil3.BitmapImage bitmapResult = imageResult != null && imageResult.getImage() instanceof coil3.BitmapImage ? (coil3.BitmapImage) imageResult.getImage() : null;
                Bitmap bitmap = bitmapResult != null ? bitmapResult.getBitmap() : null;
                MutableState pixelState;
                if (key != null) {
                    // One pixel state per key is shared through this map. When two callers race,
                    // putIfAbsent makes both use the state that got in first.
                    ConcurrentHashMap states = BitmapPixels.pixelStates;
                    Object existing = states.get(key);
                    if (existing == null) {
                        existing = ComposerUtils.mutableStateOf(null);
                        Object previous = states.putIfAbsent(key, existing);
                        if (previous != null) {
                            existing = previous;
                        }
                    }
                    pixelState = (MutableState) existing;
                } else {
                    pixelState = null;
                }
                // FALSE is set before the launch so later calls for the same key see a non-null
                // value and do not start a second load. Without a key or a bitmap result, nothing
                // is started.
                if (pixelState != null && bitmap != null && pixelState.getValue() == null) {
                    pixelState.setValue(Boolean.FALSE);
                    BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiStepTask(pixelState, bitmap, null, 5));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                androidx.lifecycle.Lifecycle lifecycle = (androidx.lifecycle.Lifecycle) this.arg1;
                MutableState webViewState = (MutableState) this.arg2;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                // The observer is bound to the WebView held when the effect starts, which may be
                // null. A later change of the state does not rebind it.
                WebView webView = (WebView) webViewState.getValue();
                LifecycleBinder observer = new LifecycleBinder(0, webView);
                lifecycle.addObserver(observer);
                return new DisposableAction(4, lifecycle, observer);
            }
            case 18: {
                Shape brush = (Shape) this.arg1;
                State alphaAnim = (State) this.arg2;
                DrawScope drawScope = (DrawScope) input;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // Shader and alpha are read on every draw, so size, direction and animation
                // changes take effect without rebuilding.
                long glowColor = ThemeColorsKt.getTheme().glowColor;
                Color2.draw(drawScope, brush, Colors.withAlpha(((Number) alphaAnim.getValue()).floatValue(), glowColor));
                return Unit.INSTANCE;
            }
            case 19: {
                ChannelSection cat = (ChannelSection) this.arg1;
                List items = (List) this.arg2;
                int index = (Integer) input;
                // The key joins the section key and channel id with "/"; for example, "sports" and
                // "7" give "sports/7". It stays unique only while ids are unique within a section.
                return StringBuilderHelper.concat(cat.key, "/", ((Channel) items.get(index)).id);
            }
            case 20: {
                List episodes = (List) this.arg1;
                MutableState expanded = (MutableState) this.arg2;
                LazyListScope row = (LazyListScope) input;
                Intrinsics.checkNotNullParameter(row, "$this$LazyRow");
                LambdaDispatch keyFactory = new LambdaDispatch(8);
                int size = episodes.size();
                // Each tile's key and content type come from the episode at its index.
                KeyedLambda itemKey = new KeyedLambda(6, keyFactory, episodes);
                ListGetAction contentType = new ListGetAction(2, episodes);
                TileContent tileContent = new TileContent(episodes, expanded, 1);
                row.items(size, itemKey, contentType, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, tileContent));
                return Unit.INSTANCE;
            }
            case 21: {
                Window window2 = (Window) this.arg1;
                View view = (View) this.arg2;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                WindowInsetsControllerCompat controller = window2 != null ? new WindowInsetsControllerCompat(window2, view) : null;
                if (controller != null) {
                    controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
                }
                if (controller != null) {
                    controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
                // The current brightness is captured before it is overwritten, so the returned
                // restore action gets the earlier value. It stays null without a window or
                // attributes.
                Float previous = null;
                if (window2 != null) {
                    WindowManager.LayoutParams attributes = window2.getAttributes();
                    if (attributes != null) {
                        previous = attributes.screenBrightness;
                    }
                }
                if (window2 != null) {
                    WindowManager.LayoutParams params = null;
                    WindowManager.LayoutParams attributes2 = window2.getAttributes();
                    if (attributes2 != null) {
                        // 0.0f asks for the lowest brightness override for this window.
                        attributes2.screenBrightness = 0.0f;
                        params = attributes2;
                    }
                    window2.setAttributes(params);
                }
                return new BrightnessRestore(controller, window2, previous, 1);
            }
            case 22: {
                String text = (String) this.arg1;
                MutableState textState = (MutableState) this.arg2;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) input;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The same text serves as both the test tag and the semantics text.
                SemanticsProperties.setTestTag(semantics, text);
                SemanticsProperties.setText(semantics, text, new StateAction(textState, 14));
                return Unit.INSTANCE;
            }
            case 23: {
                DisplayManager displayManager = (DisplayManager) this.arg1;
                MutableState presentationDisplay = (MutableState) this.arg2;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                PresentationDisplayListener listener = new PresentationDisplayListener(displayManager, presentationDisplay);
                if (displayManager != null) {
                    // Callbacks are posted on the main looper, so the listener updates the state
                    // on the main thread. The listener is built and handed to the disposable even
                    // when no display manager exists.
                    displayManager.registerDisplayListener(listener, new Handler(Looper.getMainLooper()));
                }
                return new DisposableAction(7, displayManager, listener);
            }
            case 24: {
                PlaybackViewModel vm = (PlaybackViewModel) this.arg1;
                ArrayList list3 = (ArrayList) this.arg2;
                Channel c = (Channel) input;
                Intrinsics.checkNotNullParameter(c, "c");
                // The place is switched to TV before the channel is selected.
                vm.setPlace(MainMenuItem.TV);
                vm.selectChannel(c, list3);
                return Unit.INSTANCE;
            }
            case 25: {
                PlaybackViewModel vm2 = (PlaybackViewModel) this.arg1;
                MutableState showPlaceMenu = (MutableState) this.arg2;
                MainMenuItem d = (MainMenuItem) input;
                Intrinsics.checkNotNullParameter(d, "d");
                vm2.selectPlace(d);
                // The menu closes only after the new place is selected.
                showPlaceMenu.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 26: {
                throw new IllegalStateException("kind " + this.caseId + " waits in SwitchLambdaPendingCases.java.txt");
            }
            case 27: {
                PlaybackViewModel vm3 = (PlaybackViewModel) this.arg1;
                List items2 = (List) this.arg2;
                Channel c2 = (Channel) input;
                Intrinsics.checkNotNullParameter(c2, "c");
                // Unlike case 24, the current place is left unchanged.
                vm3.selectChannel(c2, items2);
                return Unit.INSTANCE;
            }
            case 28: {
                CatalogViewModel vm4 = (CatalogViewModel) this.arg1;
                MutableState searchInput = (MutableState) this.arg2;
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.text.KeyboardActionScope) input, "$this$KeyboardActions");
                // Empty or whitespace-only input starts nothing.
                if (!StringsKt.isBlank((String) searchInput.getValue())) {
                    vm4.connectTo((String) searchInput.getValue(), null);
                }
                return Unit.INSTANCE;
            }
            default: {
                throw new IllegalStateException("kind " + this.caseId + " waits in SwitchLambdaPendingCases.java.txt");
            }
        }
    }
}

// Library code that R8 merged into SwitchLambda.java, kept below as a comment, out of the build (the real libraries
// are on the classpath and used instead). Not compiled: the switch branches as they stood.
/*
            case 0: {
                // Pairs each item of one line with its index and its width constraints. Spans
                // accumulate, so sizes [1, 2] starting at item 5 give (5, slot 0) and (6, slots
                // 1..2).
                LazyLineSet lineSet = (LazyLineSet) this.arg1;
                LazyLineMeasurer measurer = (LazyLineMeasurer) this.arg2;
                int lineIndex = (Integer) input;
                ChannelListItems line = lineSet.getLine(lineIndex);
                int itemIndex = line.startIndex;
                List<ItemSize> sizes = line.items;
                ArrayList<Pair<Integer, Constraints>> arrayList = new ArrayList<>(sizes.size());
                int totalSize = 0;
                int last = sizes.size();
                for (int i = 0; i < last; i++) {
                    ItemSize item = sizes.get(i);
                    int size = (int) item.size;
                    arrayList.add(new Pair<>(Integer.valueOf(itemIndex), new Constraints(measurer.lineConstraints(totalSize, size))));
                    totalSize += size;
                    itemIndex++;
                }
                return arrayList;
            }
            case 1: {
                // Measures one item as if it sat at slot 0 of its line. It spans the size the line
                // set reports for it, and the factory's pageSize is passed as the last argument.
                LazyLineMeasurer measurer = (LazyLineMeasurer) this.arg2;
                LazyMeasuredItemFactory factory = (LazyMeasuredItemFactory) this.arg1;
                int index = (Integer) input;
                LazyLineSet lineProvider = measurer.lineProvider;
                int lineCount = lineProvider.count;
                int size = lineProvider.getSize(index);
                return factory.measureItem(index, 0, size, measurer.lineConstraints(0, size), factory.pageSize);
            }
            case 2: {
                MainHost mainHost = (MainHost) this.arg1;
                PendingRunnable runnable = (PendingRunnable) this.arg2;
                // The cause is ignored. Removing a runnable that is no longer queued does nothing.
                Throwable cause = (Throwable) input;
                mainHost.handler.removeCallbacks(runnable);
                return Unit.INSTANCE;
            }
            case 3: {
                GradientStop gradientStop = (GradientStop) this.arg1;
                Object value = this.arg2;
                DisposableScope scope = (DisposableEffectScope) input;
                // The value is assigned before the disposable is built, so it is in place as soon
                // as the effect runs.
                gradientStop.stateFlow.assign(value);
                return new DisposableAction(0, gradientStop, value);
            }
            case 4: {
                LoaderHolder loader = (LoaderHolder) this.arg1;
                LoaderOptions options = (LoaderOptions) this.arg2;
                Map flow = (Map) input;
                return new GradientStop(loader, flow, options);
            }
            case 5: {
                Recorder recorder = (Recorder) this.arg1;
                Callback callback = (Callback) this.arg2;
                // Recording happens before the optional callback sees the same input.
                recorder.record(input);
                if (callback != null) {
                    callback.onResult(input);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                PipeState stateRepo = (PipeState) this.arg1;
                Throwable result = (Throwable) this.arg2;
                Throwable cause = (Throwable) input;
                // The failure and the state change happen under one lock, so readers holding it
                // see both or neither.
                synchronized (stateRepo.lock) {
                    if (result != null && cause != null) {
                        // A cancellation is not attached to the stored failure. Any other cause is
                        // kept as a suppressed exception of it. A null result is still stored as
                        // the failure.
                        Throwable throwable = cause instanceof CancellationException ? null : cause;
                        if (throwable != null) {
                            ExceptionsKt.addSuppressed(result, throwable);
                        }
                    }
                    stateRepo.failure = result;
                    ValueFlow stateFlow = stateRepo.stateFlow;
                    // Moves only from null to ShutDown. A state already set is left as is, so the
                    // first shutdown wins.
                    stateFlow.compareAndSetValue(null, ShutdownState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Host host = (Host) this.arg1;
                Function0 serializerFactory = (Function0) this.arg2;
                DisposableScope scope = (DisposableEffectScope) input;
                boolean ready;
                // Only the flag read is locked. The observer choice uses that snapshot even if the
                // host becomes ready afterwards.
                synchronized (host.lock) {
                    ready = host.ready;
                }
                Object observer;
                if (ready) {
                    observer = new EmptyObserver(0);
                } else {
                    ReporterObserver reporter = new ReporterObserver(host, serializerFactory);
                    observer = new ObserverLambda(5, reporter);
                }
                return observer;
            }
            case 8: {
                List list = (List) this.arg1;
                SourceRequest observers = (SourceRequest) this.arg2;
                Sink sink = (Sink) input;
                // A null resolution adds nothing, and a pair without a provider adds 0.
                ArrayList list2 = AuthResult.resolve(list, (Function0) observers.provider);
                if (list2 != null) {
                    for (int i2 = 0; i2 < list2.size(); i2++) {
                        Pair pair = (Pair) list2.get(i2);
                        SinkKey key = (SinkKey) pair.getFirst();
                        Function0 provider = (Function0) pair.getSecond();
                        Sink.add(sink, key, provider != null ? ((LongValue) provider.invoke()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MutableState state = (MutableState) this.arg1;
                Effect effect = (Effect) this.arg2;
                DisposableScope scope = (DisposableEffectScope) input;
                // Nothing happens now; all work is left to the returned action.
                return new DisposableAction(1, state, effect);
            }
            case 10: {
                ItemSpec itemSpec = (ItemSpec) this.arg1;
                RowsController source = ((ValueCoercer) this.arg2).controller;
                SnapshotData snapshotData = (SnapshotData) input;
                ItemRef itemRef = (ItemRef) itemSpec.ref;
                ContentKind content = itemRef.getContent();
                ItemData primary = content != null ? content.primary : null;
                ItemData secondary = null;
                // Flag bits select layers: 1 secondary, 2 tertiary, 4 fallback. Each present layer
                // is merged with the next, in the order primary, secondary, tertiary, fallback. A
                // missing earlier layer lets the next one pass through unmerged. With flags 4 and
                // no primary, the result is the fallback alone.
                if ((source.getFlags() & 1) != 0) {
                    ContentKind secondaryContent = itemRef.getContent();
                    if (secondaryContent != null) {
                        secondary = secondaryContent.secondary;
                    }
                }
                if (primary != null) {
                    secondary = primary.merge(secondary);
                }
                ItemData tertiary = null;
                if ((source.getFlags() & 2) != 0) {
                    ContentKind tertiaryContent = itemRef.getContent();
                    if (tertiaryContent != null) {
                        tertiary = tertiaryContent.tertiary;
                    }
                }
                if (secondary != null) {
                    tertiary = secondary.merge(tertiary);
                }
                ItemData fallback = null;
                if ((source.getFlags() & 4) != 0) {
                    ContentKind fallbackContent = itemRef.getContent();
                    if (fallbackContent != null) {
                        fallback = fallbackContent.fallback;
                    }
                }
                ItemData merged = tertiary != null ? tertiary.merge(fallback) : fallback;
                ob.q_2 ref = new ob.q_2();
                // The registration result replaces any previous owner on the snapshot data.
                snapshotData.owner = snapshotData.registry.register(new ContentLambda(ref, itemSpec, merged, 4));
                return Unit.INSTANCE;
            }
            case 11: {
                IdleState context = (IdleState) this.arg1;
                ItemSpec details = (ItemSpec) this.arg2;
                DrawTarget target = (DrawTarget) input;
                ItemKey boundTo = context.key;
                MutableValue holder = context.holder;
                ItemSnapshot value = (ItemSnapshot) holder.getValue();
                ItemSlot itemSlot = value != null ? value.slot : null;
                ItemKey slot = itemSlot != null ? itemSlot.key : null;
                PaintLayer highlight = null;
                // Highlights only when the snapshot's slot is bound to this context's key. Two
                // null keys also count as equal.
                if (Intrinsics.areEqual(boundTo, slot)) {
                    ItemSnapshot snapshot = (ItemSnapshot) holder.getValue();
                    if (snapshot != null) {
                        SpanLayout layout = snapshot.layout;
                        ItemSpec spec = IdleState.findSpec(details, snapshot);
                        if (spec != null) {
                            // Assumes a non-empty span, since the last character is read at end -
                            // 1.
                            int end = spec.end;
                            int start = spec.begin;
                            PaintLayer buildLayer = snapshot.buildLayer(start, end);
                            TextBounds startBounds = snapshot.getBounds(start);
                            int endIndex = end - 1;
                            TextBounds endBounds = snapshot.getBounds(endIndex);
                            // When the first and last characters share a group, the left edge is
                            // the smaller of the two. Across groups it starts at 0.
                            float x = layout.getGroupAt(start) == layout.getGroupAt(endIndex) ? Math.min(endBounds.left, startBounds.left) : 0.0f;
                            float y = startBounds.top;
                            // Packs (x, y) as two float bit patterns and flips both sign bits, i.e. passes (-x, -y)
                            buildLayer.setColor(((long) Float.floatToRawIntBits(x) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL) ^ 0x8000000080000000L);
                            highlight = buildLayer;
                        }
                    }
                }
                ResolvedStationSerializer outline = null;
                if (highlight != null) {
                    outline = new ResolvedStationSerializer(highlight);
                }
                if (outline != null) {
                    // The paint is set before the target is marked dirty, so the redraw uses it.
                    target.setPaint(outline);
                    target.setDirty(true);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                List<Pair<SinkKey, LongValue>> fixedKeys = (List) this.arg1;
                List<Pair<SinkKey, Function0<LongValue>>> dynamicKeys = (List) this.arg2;
                Sink sink2 = (Sink) input;
                // Fixed values are added before dynamic ones, so for a repeated key the fixed
                // amount goes in first. Null lists are skipped, and a missing provider adds 0.
                if (fixedKeys != null) {
                    for (int i3 = 0; i3 < fixedKeys.size(); i3++) {
                        Pair pair2 = fixedKeys.get(i3);
                        SinkKey key = (SinkKey) pair2.getFirst();
                        LongValue longValue = (LongValue) pair2.getSecond();
                        Sink.add(sink2, key, longValue.value);
                    }
                }
                if (dynamicKeys != null) {
                    for (int i4 = 0; i4 < dynamicKeys.size(); i4++) {
                        Pair pair3 = dynamicKeys.get(i4);
                        SinkKey key = (SinkKey) pair3.getFirst();
                        Function0 provider2 = (Function0) pair3.getSecond();
                        Sink.add(sink2, key, provider2 != null ? ((LongValue) provider2.invoke()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                LinkedHashMap stamps = (LinkedHashMap) this.arg1;
                Map known = (Map) this.arg2;
                Tracking tracking = (Tracking) input;
                Intrinsics.checkNotNullParameter(tracking, "it");
                // Returns a new Tracking. On duplicate keys the entries passed in here replace the
                // existing ones, since plus keeps the right-hand value.
                return new Tracking(MapsKt.plus(tracking.stamps, stamps), MapsKt.plus(tracking.known, known));
            }
*/
/* imports used only by the library branches:
import app.activity.Host;
import app.callback.Callback;
import app.content.ContentLambda;
import app.coroutine.ValueFlow;
import app.decode.ContentKind;
import app.decode.ItemData;
import app.decode.ItemKey;
import app.decode.ItemRef;
import app.decode.ItemSlot;
import app.decode.ItemSnapshot;
import app.decode.SpanLayout;
import app.draw.DrawTarget;
import app.draw.PaintLayer;
import app.effect.Effect;
import app.geometry.TextBounds;
import app.host.MainHost;
import app.host.PendingRunnable;
import app.loader.LoaderHolder;
import app.loader.LoaderOptions;
import app.measure.Constraints;
import app.measure.LongValue;
import app.misc.AuthResult;
import app.misc.ResolvedStationSerializer;
import app.misc.SnapshotData;
import app.misc.SourceRequest;
import app.premium.Tracking;
import app.sink.Sink;
import app.sink.SinkKey;
import app.state.MutableValue;
import app.state.PipeState;
import app.state.Recorder;
import app.state.RowsController;
import app.state.ShutdownState;
import app.ui.GradientStop;
import app.ui.ObserverLambda;
import app.ui2.EmptyObserver;
import app.ui2.ReporterObserver;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
*/
/* constructors used only by the library branches:
    /**
     * Stores the measurer in arg2 and the factory in arg1, which is the order case 1 reads them
     * back in.
     * (end of doc comment)
    public SwitchLambda(LazyLineMeasurer arg1, LazyMeasuredItemFactory arg2) {
        this.caseId = 1;
        this.arg2 = arg1;
        this.arg1 = arg2;
    }

    /**
     * Case 10 reads only the spec from arg1 and the coercer from arg2.
     * (end of doc comment)
    public SwitchLambda(IdleState arg1, ItemSpec arg2, ValueCoercer arg3) {
        this.caseId = 10;
        this.arg1 = arg2;
        this.arg2 = arg3;
    }

*/
/* imports used only by the library branches:
import app.decode.ItemSpec;
import app.misc.IdleState;
import app.misc.ValueCoercer;
*/
/* imports used only by the library branches:
import app.fetch.BitmapImageResult;
import app.fetch.ImageResult;
import app.image.LoadState;
import app.misc.KeyActionScope;
import app.semantics.SemanticsBuilder;
*/
/* imports used only by the library branches:
import app.systembars.SystemBarsImpl;
*/
