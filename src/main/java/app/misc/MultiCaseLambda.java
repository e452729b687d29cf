package app.misc;

import android.content.Context;

import app.premium.Linking;
import app.premium.SyncManager;

import app.browse.CatalogViewModel;
import app.content.ResultCallbackLambda;
import app.core.Channel;
import app.core.FailReason;
import app.core.PlaybackState2;
import app.core.Zapper;
import app.dispatch.DeferredAction;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.dispatch2.LongHashing;
import app.iptv.IptvList;
import app.settings.Poster;
import app.settings.TvGuideScreenKt;
import app.settings.TvScreens;
import app.browse.BrowseRepository;
import app.ui3.AppDialogs;
import app.ui3.ComposableContent;
import app.ui3.IconSlots;
import app.ui6.PlayerUiUtils;
import app.ui6.ShownPage;
import app.ui7.AccountScreenKt;
import app.ui7.AuthMode;
import app.ui7.ClearSelectionAction;
import app.ui7.BellebexScreensKt;
import app.ui7.PlaybackActions;
import app.ui7.PlaybackViewModel;
import app.ui7.StateSetterAction2;
import app.ui7.TabTitleLambda;
import app.update.AppServiceFactory;
import app.update.Installed;
import app.vod.TraktSyncManager;
import app.vod.VodCatalog;
import app.vod.VodEntry;
import app.vod.VodRef;
import app.vod.VodTitle;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.platform.TestTagKt;

import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Function;
import base.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import intrinsics.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import androidx.compose.material3.ButtonColors;
import material.IconButtonKt;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierMaterializer;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeFactoryBlock;
import nodes.ComposeNodeSetter;
import nodes.ComposeNodeSetters;

import tv.ixdelio.app.R;

/**
 * Two-argument lambda whose body is selected by {@code mode}; each mode uses up to three captured values.
 */
public final class MultiCaseLambda implements Function2 {
    /**
     * Modes 0 to 27 have their own case. Any other value runs the tab row layout, which casts the
     * captured values and the arguments to that case's types.
     */
    public final int mode;
    /**
     * Slot names do not follow constructor order. Several constructors store their first parameter
     * in secondArg or thirdArg.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The first int is ignored, and the values are stored in the order given.
     */
    public MultiCaseLambda(int unused, int mode, Object firstArg, Object secondArg, Object thirdArg) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each case casts the captured values to fixed types. A mode paired with the wrong values
        // fails with ClassCastException at invocation, not at construction.
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("MultiCaseLambda case 0 waits in MultiCaseLambdaPendingCases.java.txt");
            case 1:
                {
                    Context context = (Context) this.firstArg;
                    MutableState state = (MutableState) this.secondArg;
                    Installed installed = (Installed) this.thirdArg;
                    b1.u composer = b1.u.of(first);
                    int changed = (Integer) second;
                    // The body runs unless the low two bits of changed equal 2 and the composer
                    // allows skipping. The else branch must call skipToGroupEnd so that the group
                    // structure stays intact.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        androidx.compose.ui.layout.MeasurePolicy policy = x.l_2.d(n1.c_2.k, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, ModifierCompanion.instance);
                        ComposeNodeFactory.constructorFactory.getClass();
                        ComposeNodeFactoryBlock factory = ComposeNodeSetters.constructor;
                        // startNode must be matched by the endNode(true) below. An early return
                        // between them would leave the node open.
                        composer.startNode();
                        // The node is created only on first insertion. On recomposition the
                        // existing node is reused, and only the setters below update it.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, policy, ComposeNodeSetters.setMeasurePolicy);
                        ComposerUtils.set(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
                        ComposeNodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                        // The key hash is written only when the node is new or the remembered hash
                        // differs, which avoids a redundant write on each recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            LongHashing.setHash(hashCode, composer, hashCode, setCompositeKeyHash);
                        }
                        ComposerUtils.set(composer, materialized, ComposeNodeSetters.setModifier);
                        boolean contextChanged = composer.changed(context);
                        Object value = composer.rememberedValue();
                        // The click handler is rebuilt only when the context changes or nothing
                        // has been remembered yet, so the same instance is reused across
                        // recompositions.
                        if (contextChanged || value == ComposerCompanion.Empty) {
                            value = new AppServiceFactory(context, 5);
                            composer.updateRememberedValue(value);
                        }
                        IconButtonKt.IconButton((Function0) value, null, false, null, null, null, IconSlots.content, composer, 805306368, 510);
                        ComposableLambda content = ComposableLambdaFactory.rememberLambda(-857915457, new app.ui3.ComposableContent(state, context, installed, 0), composer);
                        AppDialogs.instance.screenContent(content, composer, 54);
                        // Closes the node opened by startNode above, after all setters and
                        // children have run.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ShownPage page = (ShownPage) this.secondArg;
                    Function0 onClose = (Function0) this.thirdArg;
                    Modifier modifier = (Modifier) this.firstArg;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    PlayerUiUtils.showOfficialPage(page, onClose, modifier, composer, ComposerUtils.groupKey(49));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AuthMode authMode = (AuthMode) this.firstArg;
                    SyncManager syncManager = (SyncManager) this.secondArg;
                    Function0 onDone = (Function0) this.thirdArg;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    AccountScreenKt.AccessCodeForm(authMode, syncManager, onDone, composer, ComposerUtils.groupKey(385));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Linking linking = (Linking) this.firstArg;
                    SyncManager syncManager = (SyncManager) this.secondArg;
                    Function0 onDone = (Function0) this.thirdArg;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    AccountScreenKt.QrLinking(linking, syncManager, onDone, composer, ComposerUtils.groupKey(385));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    SyncManager syncManager = (SyncManager) this.secondArg;
                    MutableState state = (MutableState) this.thirdArg;
                    b1.u composer = b1.u.of(first);
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // A non-short-circuit | is used so that both changed calls always run.
                        // Each call reads its own slot, and skipping one would shift the slots
                        // read after it.
                        boolean dirty = composer.changed(scope) | composer.changed(syncManager);
                        Object value = composer.rememberedValue();
                        if (dirty || value == ComposerCompanion.Empty) {
                            value = new StateSetterAction2(scope, state, syncManager, 0);
                            composer.updateRememberedValue(value);
                        }
                        IconButtonKt.IconButton((Function0) value, TestTagKt.testTag(ModifierCompanion.instance, "account-activate-yes"),
                                false, null, null, null, BellebexScreensKt.activateConfirmContent, composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    PlaybackViewModel viewModel = (PlaybackViewModel) this.secondArg;
                    String text = (String) this.thirdArg;
                    Modifier modifier = (Modifier) this.firstArg;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    BellebexScreensKt.showCountryWelcome(viewModel, text, modifier, composer, ComposerUtils.groupKey(1));
                    return Unit.INSTANCE;
                }
            case 7:
                throw new UnsupportedOperationException("MultiCaseLambda case 7 waits in MultiCaseLambdaPendingCases.java.txt");
            case 8:
                {
                    BrowseRepository repository = (BrowseRepository) this.firstArg;
                    IptvList list = (IptvList) this.secondArg;
                    MutableState state = (MutableState) this.thirdArg;
                    b1.u composer = b1.u.of(first);
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Rebuilt when the repository instance or the list changes. Both checks
                        // always run.
                        boolean dirty = composer.changedInstance(repository) | composer.changed(list);
                        Object value = composer.rememberedValue();
                        if (dirty || value == ComposerCompanion.Empty) {
                            value = new ClearSelectionAction(repository, list, state, 0);
                            composer.updateRememberedValue(value);
                        }
                        IconButtonKt.IconButton((Function0) value, TestTagKt.testTag(ModifierCompanion.instance, "iptv-remove-confirm"),
                                false, null, null, null, BellebexScreensKt.removeConfirmContent, composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    TraktSyncManager traktSync = (TraktSyncManager) this.firstArg;
                    Function0 onFirst = (Function0) this.secondArg;
                    Function0 onSecond = (Function0) this.thirdArg;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    BellebexScreensKt.showTraktDialog(traktSync, onFirst, onSecond, composer, ComposerUtils.groupKey(385));
                    return Unit.INSTANCE;
                }
            case 10:
                throw new UnsupportedOperationException("MultiCaseLambda case 10 waits in MultiCaseLambdaPendingCases.java.txt");
            case 11:
                throw new UnsupportedOperationException("MultiCaseLambda case 11 waits in MultiCaseLambdaPendingCases.java.txt");
            case 12:
                {
                    String label = (String) this.secondArg;
                    Function0 onClick = (Function0) this.thirdArg;
                    Modifier modifier = (Modifier) this.firstArg;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TvScreens.CountryRow(label, onClick, modifier, composer, ComposerUtils.groupKey(1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Function0 onClick = (Function0) this.secondArg;
                    Map options = (Map) this.thirdArg;
                    Modifier modifier = (Modifier) this.firstArg;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TvGuideScreenKt.ProgramDetails(onClick, options, modifier, composer, ComposerUtils.groupKey(439));
                    return Unit.INSTANCE;
                }
            case 14:
                throw new UnsupportedOperationException("MultiCaseLambda case 14 waits in MultiCaseLambdaPendingCases.java.txt");
            case 15:
                throw new UnsupportedOperationException("MultiCaseLambda case 15 waits in MultiCaseLambdaPendingCases.java.txt");
            case 16:
                throw new UnsupportedOperationException("MultiCaseLambda case 16 waits in MultiCaseLambdaPendingCases.java.txt");
            case 17:
                throw new UnsupportedOperationException("MultiCaseLambda case 17 waits in MultiCaseLambdaPendingCases.java.txt");
            case 18:
                throw new UnsupportedOperationException("MultiCaseLambda case 18 waits in MultiCaseLambdaPendingCases.java.txt");
            case 19:
                throw new UnsupportedOperationException("MultiCaseLambda case 19 waits in MultiCaseLambdaPendingCases.java.txt");
            case 20:
                {
                    VodTitle title = (VodTitle) this.secondArg;
                    Modifier modifier = (Modifier) this.firstArg;
                    Function0 onClose = (Function0) this.thirdArg;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TvScreens.ModalSheet(title, modifier, onClose, composer, ComposerUtils.groupKey(1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    CatalogViewModel viewModel = (CatalogViewModel) this.firstArg;
                    TraktSyncManager traktSync = (TraktSyncManager) this.secondArg;
                    Function0 onClose = (Function0) this.thirdArg;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TvScreens.TraktContent(viewModel, traktSync, onClose, composer, ComposerUtils.groupKey(385));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    VodEntry entry = (VodEntry) this.secondArg;
                    Modifier modifier = (Modifier) this.firstArg;
                    Function0 onClick = (Function0) this.thirdArg;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TvScreens.VodContinueWatchingRow(entry, modifier, onClick, composer, ComposerUtils.groupKey(1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    VodRef vodRef = (VodRef) this.secondArg;
                    Modifier modifier = (Modifier) this.firstArg;
                    Function0 onClick = (Function0) this.thirdArg;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TvScreens.drawKeptLabel(vodRef, modifier, onClick, composer, ComposerUtils.groupKey(1));
                    return Unit.INSTANCE;
                }
            case 24:
            case 25:
            case 26:
                throw new IllegalStateException("library branch " + this.mode);
            case 27:
                throw new UnsupportedOperationException("MultiCaseLambda case 27 waits in MultiCaseLambdaPendingCases.java.txt");
            default:
                throw new IllegalStateException("library branch " + this.mode);
        }
    }

    /**
     * Always mode 11. Note the parameter order: secondArg comes first, then firstArg.
     */
    public MultiCaseLambda(SyncManager secondArg, Modifier firstArg, Function1 thirdArg) {
        mode = 11;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Always mode 26. The trailing int is ignored.
     */
    public MultiCaseLambda(ComposableLambda thirdArg, ComposableLambda firstArg, ColumnScope secondArg, int unused) {
        mode = 26;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Mode 28 has no case of its own and is served by the default branch, the tab row layout.
     */
    public MultiCaseLambda(ComposableLambda thirdArg, Function2 firstArg, Function3 secondArg) {
        mode = 28;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The mode comes last here, after the three values in slot order.
     */
    public MultiCaseLambda(Object firstArg, Object secondArg, Object thirdArg, int mode) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The first parameter goes to secondArg and the Modifier goes to firstArg. The first int is
     * ignored.
     */
    public MultiCaseLambda(Object secondArg, Object thirdArg, Modifier firstArg, int unused, int mode) {
        this.mode = mode;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
    }

    /**
     * Same order as above, but the third value is a Function stored in thirdArg.
     */
    public MultiCaseLambda(Object secondArg, Modifier firstArg, Function thirdArg, int unused, int mode) {
        this.mode = mode;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }
}

/* imports used only by the library branches:
*/

/* imports used only by the library branches:
*/

// Library code that R8 merged into MultiCaseLambda.java, kept below as a comment, out of the build (the real libraries
// are on the classpath and used instead). Not compiled: the switch branches as they stood.
/*
            case 24:
                {
                    DragState state = (DragState) this.firstArg;
                    LongRef ref = (LongRef) this.secondArg;
                    DrawScope scope = (DrawScope) this.thirdArg;
                    MeasureScope measureScope = (MeasureScope) first;
                    PointerOffset pointer = (PointerOffset) second;
                    // The current position is read from a snapshot of the state, so it is measured
                    // once per frame.
                    long position = StateHolder.snapshotOf(state).measure(0L);
                    // Accumulate the movement since the previous frame into the drag offset
                    if (!PointerOffset.isSame(position, ref.value)) {
                        // The delta is the difference between the current and the stored position,
                        // added to the drag offset only when the two differ.
                        long delta = PointerOffset.minus(position, ref.value);
                        state.offset = PointerOffset.plus(state.offset, delta);
                    }
                    // The last position is stored on every frame, even without movement, so the
                    // next delta is measured from this frame rather than from the last change. For
                    // example, moving from x 10 to x 15 adds 5 to the offset once.
                    ref.value = position;
                    DrawUtils.drawFrame(scope, measureScope, state.offset);
                    SuspendingSourceHolder holder = state.holder;
                    // Drag events are emitted only while a holder is attached; with none, the
                    // frame is still drawn and nothing is sent.
                    if (holder != null) {
                        holder.emit(new DragEvent(pointer.packedValue));
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    FloatRef floatRef = (FloatRef) this.firstArg;
                    ScrollerState scroller = (ScrollerState) this.secondArg;
                    FlingState fling = (FlingState) this.thirdArg;
                    float floatValue = (Float) first;
                    ((Float) second).getClass();
                    // The distance not yet applied is the new value minus floatRef.value. It is
                    // turned into pixels and then into a time for the fling curve.
                    long time = scroller.toTime(scroller.toPixels(floatValue - floatRef.value));
                    ScrollerState target = fling.target;
                    // The fling delta is computed from the target's current value over the derived
                    // time, then converted back into pixels before it is applied.
                    float delta = scroller.toPixels(scroller.toValue(target.flingDelta(target.value, time, 1)));
                    // floatRef keeps the running total of the applied deltas, so each call
                    // measures only what is new since the last call.
                    floatRef.value += delta;
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ComposableLambda content = (ComposableLambda) this.thirdArg;
                    ComposableLambda header = (ComposableLambda) this.firstArg;
                    ColumnScope scope = (ColumnScope) this.secondArg;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TabRowKt.TabRow(content, header, scope, composer, ComposerUtils.groupKey(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Tab row layout: every tab gets an equal share of the width and the height of the tallest tab
                    ComposableLambda tabsContent = (ComposableLambda) this.thirdArg;
                    Function2 layoutContent = (Function2) this.firstArg;
                    Function3 indicatorContent = (Function3) this.secondArg;
                    SubcomposeScope scope = (SubcomposeScope) first;
                    Constraints constraints = (Constraints) second;
                    // Default case, reached for mode 28 and any other mode without a case. Width
                    // is split evenly: with maxWidth 1000 and 3 tabs each tab gets 333 px, and the
                    // 1 px remainder is left unused.
                    int maxWidth = Constraints.maxWidth(constraints.packed);
                    List tabs = scope.subcompose(TabRowSlot.Tabs, tabsContent);
                    int size = tabs.size();
                    IntRef itemWidth = new IntRef();
                    // Guards the division against an empty tab list. With no tabs, itemWidth stays
                    // 0, the height stays 0 and the row is laid out as maxWidth by 0.
                    if (size > 0) {
                        itemWidth.value = maxWidth / size;
                    }
                    int index = 0;
                    Number maxHeight = 0;
                    int tabCount = tabs.size();
                    // First pass only asks each tab its intrinsic height at the shared width, so
                    // that every tab can then be measured at the tallest height.
                    for (int i = 0; i < tabCount; i++) {
                        Measurable measurable = (Measurable) tabs.get(i);
                        int intValue = maxHeight.intValue();
                        maxHeight = Math.max(measurable.maxIntrinsicHeight(itemWidth.value), intValue);
                    }
                    int maxHeightValue = maxHeight.intValue();
                    ArrayList placeables = new ArrayList<>(tabs.size());
                    int measureCount = tabs.size();
                    // Second pass measures each tab with fixed constraints, so every placeable is
                    // exactly itemWidth by maxHeightValue, whatever its own content asks for.
                    for (int i = 0; i < measureCount; i++) {
                        Measurable measurable = (Measurable) tabs.get(i);
                        int tabWidth = itemWidth.value;
                        placeables.add(measurable.measure(Constraints.fixed(tabWidth, tabWidth, maxHeightValue, maxHeightValue)));
                    }
                    ArrayList infos = new ArrayList<>(size);
                    for (; index < size; index++) {
                        // Indicator width is the tab's intrinsic content width, capped at the tab
                        // width, converted to dp, minus the tab padding on both sides.
                        float contentWidth = scope.toDp(Math.min(((Measurable) tabs.get(index)).minIntrinsicWidth(maxHeightValue), itemWidth.value)) - TabKt.padding * 2;
                        Dp dp = new Dp(contentWidth);
                        // The lower bound for the indicator width.
                        Dp min = new Dp(24);
                        // A tab with little content would leave a tiny or negative indicator
                        // width, so it is raised to at least 24 dp.
                        if (dp.compareTo(min) < 0) {
                            dp = min;
                        }
                        // Each tab starts at itemWidth times its index. With itemWidth 150 dp, the
                        // tab at index 2 starts at 300 dp and is 150 dp wide.
                        infos.add(new PlaceableInfo(scope.toDp(itemWidth.value) * index, scope.toDp(itemWidth.value), dp.value));
                    }
                    TabRowLayout layout = new TabRowLayout(placeables, scope, layoutContent, itemWidth, constraints, maxHeightValue, indicatorContent, infos, maxWidth);
                    // The row always takes the full max width and the tallest tab's height,
                    // whatever the sum of the tab widths.
                    return scope.layout(maxWidth, maxHeightValue, EmptyMap.instance, layout);
                }
*/
/* imports used only by the library branches:
import java.util.ArrayList;
import java.util.List;
import channels.SuspendingSourceHolder;
import app.defaults.EmptyMap;
import drawing.DrawUtils;
import geometry.PointerOffset;
import gestures.DragEvent;
import gestures.DragState;
import gestures.FlingState;
import gestures.ScrollerState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;
import androidx.compose.ui.layout.Measurable;
import layout.SubcomposeScope;
import material.PlaceableInfo;
import material.TabRowKt;
import material.TabRowLayout;
import material.TabRowSlot;
import nodes.StateHolder;
import androidx.compose.ui.layout.MeasureScope;
import units.Constraints;
import units.Dp;
import containers.Arrangement;
import containers.BoxKt;
import containers.BoxMeasurePolicy;
import androidx.compose.ui.Alignment;
import app.state.EmptyMarker;
*/
