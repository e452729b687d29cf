/*
 * A Compose lambda whose body depends on $environment, which is set by whichever constructor built
 * the object. Mode 0 fills a dropdown menu: it adds one entry per catalog in the catalogs state,
 * then a divider, then fixed entries, some of which appear only when the view model is paused, the
 * addon has settings, or a service is present. Mode 1 builds a column with the catalog name, a
 * billing card, status captions, a lazy row, a search box, and up to three more rows that show
 * only while the search query is empty. The seven reference fields hold different types in each
 * mode and are cast inside invoke, so the constructor used and the branch taken must agree.
 */
package app.ui7;

import addons2.AddonInfo;
import app.browse.CatalogViewModel;
import app.content.ContentLambda;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import app.defaults.EmptyMap;
import app.dispatch.ComposeLambda;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import app.dispatch.MultiLambda;
import app.dispatch2.LongHashing;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.jvm.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import app.lambda.ComposableLambdaFactory;
import app.layout.Arrangement;
import app.layout.BoxPolicies;
import app.layout.ColumnPolicies;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import app.material.Dividers;
import app.material.MenuItems;
import androidx.compose.ui.layout.MeasurePolicy;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeFactoryBlock;
import app.node.ComposeNodeSetter;
import app.node.ComposeNodeSetters;
import app.settings.ChannelComposables;
import app.settings.IptvScreenKt;
import app.settings.TvScreens;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierMaterializer;
import app.update.DelegatingFunction;
import app.vod.DownloadController;
import app.vod.DownloadState;
import app.vod.VodSaved;
import app.vod.SourceErrorReason;
import app.vod.VodCatalog;
import app.vod.VodRef;
import tv.ixdelio.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The three Function3 arguments are a receiver scope, the Composer and an int of change flags.
 * Both branches return Unit.INSTANCE, whether they compose or skip.
 */
public final class VodScreenContent implements Function3 {
    // 0: catalog dropdown menu, 1: header item of the catalog screen
    public final int $environment;
    public final CatalogViewModel viewModel;
    public final VodCatalog catalog;
    /**
     * In mode 0 this holds a State whose value is cast to a List of VodCatalog for the menu
     * entries. In mode 1 it holds the Function0 passed first to BillingInfoCard.
     */
    public final Object catalogsOrFirstAction;
    /**
     * In mode 0 this holds the MutableState handed to every click action in the menu. In mode 1 it
     * holds the second Function0 passed to BillingInfoCard.
     */
    public final Object menuStateOrSecondAction;
    /**
     * In mode 0 this holds the MutableState paired with the menu state by the first
     * ToggleFlagsAction. In mode 1 it holds the List of items that fills the last row.
     */
    public final Object dialogStateOrItems;
    /**
     * In mode 0 this holds the MutableState toggled by the entry that is shown only when a service
     * is present. In mode 1 it holds the String title passed to each row lambda.
     */
    public final Object traktStateOrTitle;
    /**
     * In mode 0 this holds the MutableState toggled by the last menu entry. In mode 1 it holds the
     * FocusRequester passed to each row lambda.
     */
    public final Object finalStateOrRefresher;

    /**
     * Builds mode 0. The parameter named addon is stored as catalog. Each state argument must be a
     * State or MutableState as cast in case 0, or invoke throws ClassCastException.
     */
    public VodScreenContent(CatalogViewModel viewModel, VodCatalog addon, State state, MutableState state2, MutableState state3, MutableState state4, MutableState state5) {
        $environment = 0;
        this.viewModel = viewModel;
        this.catalog = addon;
        this.catalogsOrFirstAction = state;
        menuStateOrSecondAction = state2;
        this.dialogStateOrItems = state3;
        this.traktStateOrTitle = state4;
        finalStateOrRefresher = state5;
    }

    @Override
    public final Object invoke(Object colScope, Object composer, Object flag) {
        switch (this.$environment) {
            case 0: {
                State catalogs = (State) this.catalogsOrFirstAction;
                MutableState menuState = (MutableState) menuStateOrSecondAction;
                MutableState dialogState = (MutableState) this.dialogStateOrItems;
                MutableState traktState = (MutableState) this.traktStateOrTitle;
                MutableState finalState = (MutableState) finalStateOrRefresher;
                ColumnScope $this$DropdownMenu = (ColumnScope) colScope;
                Composer changed = (Composer) composer;
                int it = (Integer) flag;
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // For example, flags of 16 give 16 & 0x11 = 16, so shouldExecute gets false and
                // the composer may skip. Flags of 17 give 17, so the body runs. When the body does
                // not run, skipToGroupEnd reuses the last output.
                if (changed.shouldExecute((it & 0x11) != 16, it & 1)) {
                    // The loop can emit any number of items, so it sits in its own replace group.
                    // That keeps the composer's slots for the fixed entries below aligned when the
                    // catalog list grows or shrinks.
                    changed.startReplaceGroup(1641946925);
                    Iterator iterator = ((List) catalogs.getValue()).iterator();
                    VodCatalog args;
                    CatalogViewModel model;
                    Object empty;
                    // The three locals are assigned before hasNext is checked. So even with an
                    // empty catalog list they are set once before the break, and the code after
                    // the loop can use model, args and empty.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        model = this.viewModel;
                        args = this.catalog;
                        empty = ComposerCompanion.Empty;
                        if (!hasNext) {
                            break;
                        }
                        VodCatalog it2 = (VodCatalog) iterator.next();
                        // The label lambda for this entry is remembered under a fixed key and
                        // built from the listed catalog with variant 1.
                        ComposableLambda option1 = ComposableLambdaFactory.remember(-1963739670, new VodDialogLambda(it2, 1), changed);
                        // The bitwise | makes both changed calls run. Each call records a value in
                        // the composer's slots, and a short-circuit would leave later slots out of
                        // alignment.
                        boolean keyChanged = changed.changed(model) | changed.changedInstance(it2);
                        Object rememberedValue = changed.rememberedValue();
                        // The click action is rebuilt when the model or the listed catalog
                        // instance changes, or on first composition when the slot still holds the
                        // Empty sentinel.
                        if (keyChanged || rememberedValue == empty) {
                            rememberedValue = new CatalogSelectAction(model, it2, menuState, 1);
                            changed.updateRememberedValue(rememberedValue);
                        }
                        // The trailing composable receives both the listed catalog and the
                        // screen's own catalog. The numeric arguments are flags passed through to
                        // DropdownMenuItem.
                        MenuItems.DropdownMenuItem(option1, (Function0) rememberedValue, null,
                                ComposableLambdaFactory.remember(1191493319, new ComposeLambda(18, it2, args), changed), false,
                                null, null, changed, 3078, 500);
                    }
                    changed.endReplaceGroup();
                    // The divider always separates the per-catalog entries from the fixed actions.
                    Dividers.HorizontalDivider(null, 0.0F, 0L, changed, 0, 7);
                    ComposableLambda option3 = VodMenusKt.dialogItemText;
                    // This entry has no key check, so the ToggleFlagsAction is created once and
                    // then reused for as long as this slot lives. It captures only the
                    // MutableState objects of this instance.
                    Object rememberedValue2 = changed.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new ToggleFlagsAction(menuState, dialogState, 0);
                        changed.updateRememberedValue(rememberedValue2);
                    }
                    MenuItems.DropdownMenuItem(option3, (Function0) rememberedValue2, null, VodMenusKt.dialogItemIcon, false, null, null, changed, 3126, 500);
                    // The paused and unpaused branches open groups with different keys. Switching
                    // between them makes the composer replace that content instead of reusing it.
                    // All three optional entries use the same key for their empty branch.
                    if (model.getPaused()) {
                        changed.startReplaceGroup(-638657024);
                        ComposableLambda option13 = ComposableLambdaFactory.remember(306440856, new VodDialogLambda(args, 2), changed);
                        boolean keyChanged2 = changed.changed(model);
                        Object rememberedValue3 = changed.rememberedValue();
                        if (keyChanged2 || rememberedValue3 == empty) {
                            rememberedValue3 = new ClickLambda(model, menuState, 1);
                            changed.updateRememberedValue(rememberedValue3);
                        }
                        MenuItems.DropdownMenuItem(option13, (Function0) rememberedValue3, null, VodMenusKt.optionalItemIcon, false, null, null, changed, 3078, 500);
                    } else {
                        changed.startReplaceGroup(-668609131);
                    }
                    changed.endReplaceGroup();
                    // The settings entry shows only when the addon is present and its settings
                    // collection is both non-null and non-empty. Either null or an empty
                    // collection hides it.
                    AddonInfo addonInfo = args.addon;
                    Collection settings;
                    if (addonInfo != null && (settings = addonInfo.settings) != null && !settings.isEmpty()) {
                        changed.startReplaceGroup(-638316613);
                        ComposableLambda settingsOption = VodMenusKt.settingsItemText;
                        boolean keyChanged3 = changed.changed(model);
                        Object rememberedValue4 = changed.rememberedValue();
                        if (keyChanged3 || rememberedValue4 == empty) {
                            rememberedValue4 = new ClickLambda(model, menuState, 2);
                            changed.updateRememberedValue(rememberedValue4);
                        }
                        MenuItems.DropdownMenuItem(settingsOption, (Function0) rememberedValue4, null, VodMenusKt.settingsItemIcon, false, null, null, changed, 3078, 500);
                    } else {
                        changed.startReplaceGroup(-668609131);
                    }
                    changed.endReplaceGroup();
                    // This entry shows only when the model's service is non-null. Its modifier is
                    // built from the companion and the tag string "vod-menu-trakt".
                    if (model.service != null) {
                        changed.startReplaceGroup(-638033273);
                        Modifier tagMod = androidx.compose.ui.platform.a_2.a(ModifierCompanion.INSTANCE, "vod-menu-trakt");
                        ComposableLambda option22 = VodMenusKt.traktItemText;
                        Object rememberedValue5 = changed.rememberedValue();
                        if (rememberedValue5 == empty) {
                            rememberedValue5 = new ToggleFlagsAction(menuState, traktState, 1);
                            changed.updateRememberedValue(rememberedValue5);
                        }
                        MenuItems.DropdownMenuItem(option22, (Function0) rememberedValue5, tagMod, VodMenusKt.traktItemIcon, false, null, null, changed, 3510, 496);
                    } else {
                        changed.startReplaceGroup(-668609131);
                    }
                    changed.endReplaceGroup();
                    // The last entry is shown in every composition, after the optional ones. It
                    // toggles finalState together with the menu state.
                    ComposableLambda option5 = VodMenusKt.finalItemText;
                    Object rememberedValue6 = changed.rememberedValue();
                    if (rememberedValue6 == empty) {
                        rememberedValue6 = new ToggleFlagsAction(menuState, finalState, 2);
                        changed.updateRememberedValue(rememberedValue6);
                    }
                    MenuItems.DropdownMenuItem(option5, (Function0) rememberedValue6, null, VodMenusKt.finalItemIcon, false, null, null, changed, 3126, 500);
                } else {
                    changed.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Mode 1, and any $environment other than 0, ends up here. The fields are cast to the
            // types stored by the second constructor.
            default: {
                Function0 onFirst = (Function0) this.catalogsOrFirstAction;
                Function0 onSecond = (Function0) menuStateOrSecondAction;
                Collection items = (List) this.dialogStateOrItems;
                String title = (String) this.traktStateOrTitle;
                FocusRequester refresher = (FocusRequester) finalStateOrRefresher;
                LazyGridItemScope $this$item = (LazyGridItemScope) colScope;
                Composer changed2 = (Composer) composer;
                int it3 = (Integer) flag;
                // A null receiver throws here, before anything is composed.
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (changed2.shouldExecute((it3 & 0x11) != 16, it3 & 1)) {
                    // A column whose children are spaced by 10 and start-aligned holds everything
                    // this branch emits. Its node stays open until the final endNode.
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangement.spacedBy(10), Alignment.Companion.getStart(), changed2, 6);
                    // The steps from here to the modifier setter emit a layout node. They open a
                    // reusable node, create it on first insertion or reuse it otherwise, then set
                    // the measure policy, the composition locals, the key hash and the
                    // materialized modifier.
                    int currentCompositeKeyHash = Long.hashCode(changed2.getCompositeKeyHashCode());
                    CompositionLocalMap composeUiNode = changed2.getCurrentCompositionLocalMap();
                    Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier alignByBaseline = ModifierMaterializer.materialize(changed2, modifierCompanion);
                    ComposeNodeFactory.companion.getClass();
                    ComposeNodeFactoryBlock constructor = ComposeNodeSetters.constructor;
                    changed2.startReusableNode();
                    if (changed2.getInserting()) {
                        changed2.createNode(constructor);
                    } else {
                        changed2.useNode();
                    }
                    ComposeNodeSetter braces = ComposeNodeSetters.setMeasurePolicy;
                    ComposerUtils.set(changed2, columnPolicy, braces);
                    ComposeNodeSetter braces2 = ComposeNodeSetters.setLocals;
                    ComposerUtils.set(changed2, composeUiNode, braces2);
                    ComposeNodeSetter braces3 = ComposeNodeSetters.setKeyHash;
                    // The key hash is written only for a new node, or when the value remembered in
                    // the slot differs from the current hash.
                    if (changed2.getInserting() || !Intrinsics.areEqual(changed2.rememberedValue(), currentCompositeKeyHash)) {
                        LongHashing.updateKeyHash(currentCompositeKeyHash, changed2, currentCompositeKeyHash, braces3);
                    }
                    ComposeNodeSetter braces4 = ComposeNodeSetters.setModifier;
                    ComposerUtils.set(changed2, alignByBaseline, braces4);
                    VodCatalog args = this.catalog;
                    // The first child is a caption with the catalog name. The billing card below
                    // receives the model and the two actions in constructor order.
                    TvScreens.CaptionText(args.name, changed2, 0);
                    CatalogViewModel model = this.viewModel;
                    TvScreens.BillingInfoCard(model, onFirst, onSecond, changed2, 0);
                    // While resolving is true, one caption is shown. It uses vod_server_new when
                    // the catalog's server is non-null and vod_new_version otherwise.
                    if ((Boolean) model.resolving.getValue()) {
                        changed2.startReplaceGroup(-1746929693);
                        TvScreens.TvCaptionText(androidx.datastore.preferences.protobuf.l1_2.J(args.server != null
                                ? R.string.vod_server_new : R.string.vod_new_version, changed2), changed2, 0);
                    } else {
                        changed2.startReplaceGroup(1642579911);
                    }
                    changed2.endReplaceGroup();
                    // A null lastError opens an empty group. A non-null error opens a group with a
                    // different key holding one caption, so showing or clearing an error replaces
                    // that slot.
                    SourceErrorReason error = (SourceErrorReason) model.lastError.getValue();
                    if (error == null) {
                        changed2.startReplaceGroup(1679889681);
                    } else {
                        changed2.startReplaceGroup(1679889682);
                        int stringRes;
                        // The mapping follows SourceErrorReason ordinals 0 to 11. Reordering the
                        // constants changes which text shows. A constant past 11 throws
                        // NoWhenBranchMatchedException during composition.
                        switch (error.ordinal()) {
                            case 0:
                                stringRes = R.string.vod_err_not_a_catalog;
                                break;
                            case 1:
                                stringRes = R.string.vod_err_no_name;
                                break;
                            case 2:
                                stringRes = R.string.vod_err_address;
                                break;
                            case 3:
                                stringRes = R.string.vod_err_unsupported;
                                break;
                            case 4:
                                stringRes = R.string.vod_err_http;
                                break;
                            case 5:
                                stringRes = R.string.vod_err_network;
                                break;
                            case 6:
                                stringRes = R.string.vod_err_database;
                                break;
                            case 7:
                                stringRes = R.string.vod_err_setup;
                                break;
                            case 8:
                                stringRes = R.string.vod_err_blocked;
                                break;
                            case 9:
                                stringRes = R.string.addon_err_publisher;
                                break;
                            case 10:
                                stringRes = R.string.addon_err_too_big;
                                break;
                            case 11:
                                stringRes = R.string.iptv_error_auth;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        TvScreens.TvCaptionText(androidx.datastore.preferences.protobuf.l1_2.J(stringRes, changed2), changed2, 0);
                    }
                    changed2.endReplaceGroup();
                    // The first row is spaced by 12. Its content lambda is LazyRowLambda variant
                    // 3, rebuilt only when the model changes.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical hArrangement2 = Arrangement.spacedBy(12);
                    PaddingValues contentPadding = androidx.compose.foundation.layout.a_2.a(0.0F, 6, 1);
                    Modifier rowModifier = androidx.compose.foundation.a_2.g(modifierCompanion);
                    boolean keyChanged = changed2.changed(model);
                    Object rememberedValue = changed2.rememberedValue();
                    Object empty = ComposerCompanion.Empty;
                    if (keyChanged || rememberedValue == empty) {
                        rememberedValue = new LazyRowLambda(model, 3);
                        changed2.updateRememberedValue(rememberedValue);
                    }
                    LazyDslKt.LazyRow(rowModifier, null, contentPadding, false, hArrangement2, null, null, false, null, (Function1) rememberedValue, changed2, 24966, 490);
                    // A top-start Box is emitted with the same node steps as the column. The
                    // endNode right after SearchField closes it, so the search field is nested
                    // inside the column.
                    Modifier modifierCombined3 = androidx.compose.foundation.layout.d_2.r(modifierCompanion, 0.0F, 700, 1);
                    MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignment.Companion.getTopStart(), false);
                    int int1 = Long.hashCode(changed2.getCompositeKeyHashCode());
                    CompositionLocalMap int2px = changed2.getCurrentCompositionLocalMap();
                    Modifier modifierCombined2 = ModifierMaterializer.materialize(changed2, modifierCombined3);
                    changed2.startReusableNode();
                    if (changed2.getInserting()) {
                        changed2.createNode(constructor);
                    } else {
                        changed2.useNode();
                    }
                    ComposerUtils.set(changed2, boxPolicy, braces);
                    ComposerUtils.set(changed2, int2px, braces2);
                    if (changed2.getInserting() || !Intrinsics.areEqual(changed2.rememberedValue(), int1)) {
                        LongHashing.updateKeyHash(int1, changed2, int1, braces3);
                    }
                    ComposerUtils.set(changed2, modifierCombined2, braces4);
                    String searchLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_search, changed2);
                    // The field shows the model's current query. Each edit goes through the
                    // remembered DelegatingFunction to the model's search method.
                    String query = model.getQuery();
                    boolean keyChanged2 = changed2.changed(model);
                    Object rememberedValue2 = changed2.rememberedValue();
                    if (keyChanged2 || rememberedValue2 == empty) {
                        // The arguments give arity 1, the receiver model, the method name "search"
                        // and the JVM signature of a void method taking one String. The function
                        // is rebuilt when the model changes.
                        rememberedValue2 = new DelegatingFunction(1, model, CatalogViewModel.class, "search", "search(Ljava/lang/String;)V", 0, 0,
                                9);
                        changed2.updateRememberedValue(rememberedValue2);
                    }
                    IptvScreenKt.SearchField(searchLabel, query, (Function1) rememberedValue2,
                            androidx.compose.ui.platform.a_2.a(modifierCompanion, "tv-vod-search"), 0, false, changed2, 3072, 48);
                    changed2.endNode();
                    // When there is no download controller, statesFlow stays null. Then no flow is
                    // collected and statesState is null. The two branches use group keys of their
                    // own.
                    DownloadController downloads = model.downloads;
                    StateFlow statesFlow;
                    if (downloads != null) {
                        statesFlow = downloads.getDownloads();
                    } else {
                        statesFlow = null;
                    }
                    State statesState;
                    if (statesFlow == null) {
                        changed2.startReplaceGroup(1681098774);
                        changed2.endReplaceGroup();
                        statesState = null;
                    } else {
                        changed2.startReplaceGroup(-1746886325);
                        // collectAsState turns the flow into a State. Reading its value below
                        // makes this group recompose whenever the flow emits a new map.
                        statesState = ComposerUtils.collectAsState(statesFlow, changed2);
                        changed2.endReplaceGroup();
                    }
                    Map statesMap;
                    if (statesState != null) {
                        statesMap = (Map) statesState.getValue();
                    } else {
                        statesMap = null;
                    }
                    // A missing map falls back to EmptyMap, so the loop below runs zero times and
                    // no downloaded row appears.
                    Iterable states = (statesMap == null ? EmptyMap.INSTANCE : statesMap).values();
                    // finished downloads that belong to the current catalog
                    ArrayList finished = new ArrayList<>();
                    // Only entries in state DONE are kept, and only when their ref's catalog id
                    // equals the id of model.currentCatalog(). currentCatalog is called again for
                    // each such entry.
                    for (Object entry : states) {
                        VodSaved state = (VodSaved) entry;
                        if (state.state == DownloadState.DONE) {
                            VodRef ref = state.ref;
                            String catalogId = ref != null ? ref.catalog : null;
                            VodCatalog current = model.currentCatalog();
                            if (Intrinsics.areEqual(catalogId, current != null ? current.id : null)) {
                                finished.add(entry);
                            }
                        }
                    }
                    // one entry per series or movie
                    HashSet seen = new HashSet<>();
                    ArrayList downloaded = new ArrayList<>();
                    int size = finished.size();
                    int index = 0;
                    while (index < size) {
                        Object entry = finished.get(index);
                        index++;
                        VodSaved state = (VodSaved) entry;
                        VodRef ref = state.ref;
                        // An entry that passed the catalog check with a null ref throws here, in
                        // checkNotNull.
                        Intrinsics.checkNotNull(ref);
                        if (seen.add((ref.series ? "s|" : "m|") + state.ref.id)) {
                            downloaded.add(entry);
                        }
                    }
                    // The downloaded row shows only when at least one entry survived and the query
                    // is empty. Any search text hides all three extra rows.
                    if (!downloaded.isEmpty() && model.getQuery().length() == 0) {
                        changed2.startReplaceGroup(1681410852);
                        ChannelComposables.SectionTitle(androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_downloaded, changed2), null,
                                changed2, 0, 2);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(16);
                        float vertical = 8;
                        float horizontal = 4;
                        PaddingValues padding = androidx.compose.foundation.layout.a_2.a(horizontal, vertical, 0);
                        Modifier rowMod = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.g(modifierCompanion),
                                "tv-vod-downloaded");
                        // The list is a new ArrayList in each composition, so changedInstance
                        // reports a change whenever this group runs, and the MultiLambda is
                        // rebuilt each time.
                        boolean keyChanged3 = changed2.changedInstance(downloaded) | changed2.changed(model);
                        Object rememberedValue3 = changed2.rememberedValue();
                        if (keyChanged3 || rememberedValue3 == empty) {
                            // MultiLambda variant 15 receives the deduplicated list, the title,
                            // the focus requester and the model.
                            rememberedValue3 = new MultiLambda(downloaded, title, refresher, model, 15);
                            changed2.updateRememberedValue(rememberedValue3);
                        }
                        LazyDslKt.LazyRow(rowMod, null, padding, false, spacing, null, null, false, null, (Function1) rememberedValue3, changed2, 24582, 490);
                    } else {
                        changed2.startReplaceGroup(1642579911);
                    }
                    changed2.endReplaceGroup();
                    // This row reads the model's traktItems state directly. Its ContentLambda
                    // variant 21 gets no list, only the model, the title and the focus requester.
                    if (!((List) model.traktItems.getValue()).isEmpty() && model.getQuery().length() == 0) {
                        changed2.startReplaceGroup(1682125774);
                        ChannelComposables.SectionTitle(androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_trakt_list, changed2), null,
                                changed2, 0, 2);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(16);
                        float vertical = 8;
                        float horizontal = 4;
                        PaddingValues padding = androidx.compose.foundation.layout.a_2.a(horizontal, vertical, 0);
                        Modifier rowMod = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.g(modifierCompanion),
                                "tv-vod-trakt-list");
                        boolean keyChanged4 = changed2.changed(model);
                        Object rememberedValue4 = changed2.rememberedValue();
                        if (keyChanged4 || rememberedValue4 == empty) {
                            rememberedValue4 = new ContentLambda(model, title, refresher, 21);
                            changed2.updateRememberedValue(rememberedValue4);
                        }
                        LazyDslKt.LazyRow(rowMod, null, padding, false, spacing, null, null, false, null, (Function1) rememberedValue4, changed2, 24582, 490);
                    } else {
                        changed2.startReplaceGroup(1642579911);
                    }
                    changed2.endReplaceGroup();
                    // The last row uses the list given to the constructor. It is rebuilt when that
                    // list instance or the model changes, and it shows only while the query is
                    // empty.
                    if (!items.isEmpty() && model.getQuery().length() == 0) {
                        changed2.startReplaceGroup(1682882980);
                        ChannelComposables.SectionTitle(androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_continue, changed2), null,
                                changed2, 0, 2);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(16);
                        float vertical = 8;
                        float horizontal = 4;
                        PaddingValues padding = androidx.compose.foundation.layout.a_2.a(horizontal, vertical, 0);
                        Modifier rowMod = androidx.compose.foundation.a_2.g(modifierCompanion);
                        boolean keyChanged5 = changed2.changedInstance(items) | changed2.changed(model);
                        Object rememberedValue5 = changed2.rememberedValue();
                        if (keyChanged5 || rememberedValue5 == empty) {
                            rememberedValue5 = new MultiLambda(items, title, refresher, model, 16);
                            changed2.updateRememberedValue(rememberedValue5);
                        }
                        LazyDslKt.LazyRow(rowMod, null, padding, false, spacing, null, null, false, null, (Function1) rememberedValue5, changed2, 24582, 490);
                    } else {
                        changed2.startReplaceGroup(1642579911);
                    }
                    changed2.endReplaceGroup();
                    // This closes the column node opened at the top of the branch. It pairs with
                    // that startReusableNode, after the box has already closed.
                    changed2.endNode();
                } else {
                    changed2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds mode 1. Unlike the other constructor, this one takes the catalog before the view
     * model. The two actions, the list, the title and the focus requester fill the shared fields
     * in the order read by the default branch.
     */
    public VodScreenContent(VodCatalog vodCatalog, CatalogViewModel catalogViewModel, Function0 function0, Function0 function02, List list, String str, FocusRequester refresher) {
        $environment = 1;
        this.catalog = vodCatalog;
        this.viewModel = catalogViewModel;
        this.catalogsOrFirstAction = function0;
        menuStateOrSecondAction = function02;
        this.dialogStateOrItems = list;
        this.traktStateOrTitle = str;
        finalStateOrRefresher = refresher;
    }
}
