package app.ui7;

import android.support.v4.media.session.b_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.platform.TestTagKt;
import androidx.datastore.preferences.protobuf.l1_2;
import app.browse.BrowseRepository;
import app.content.ContentLambda;
import app.core.Channel;
import app.core.ChannelGroups;
import app.core.GroupBounds;
import app.decode.TextStyle;
import app.dispatch2.IconVector;
import app.dispatch2.LongHashing;
import app.defaults.CollectionOps;
import app.defaults.ListOps;
import app.defaults.Lookups;
import app.settings.ChannelViewModel;
import app.settings.Dimens;
import app.settings.IptvScreenKt;
import app.settings.MultiviewUiKt;
import app.settings.RemoveChannelAction;
import app.state.ClickHandlerLambda;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.state.EmptyMarker;
import app.state.IndexedStateLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.compose.LocalTextStyles;
import app.ui.compose.Text;
import app.ui.compose.TvTypography;
import app.ui6.ThemeColorsKt;
import base.Match;
import base.Unit;
import checks.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.Color2;
import lambdas.ComposableLambdaFactory;
import layout.ButtonScope;
import layout.RowColumnPolicy;
import androidx.compose.foundation.lazy.LazyItemScope;
import material.NavigationBarItem;
import androidx.compose.ui.layout.MeasurePolicy;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeFactoryBlock;
import nodes.ComposeNodeSetter;
import nodes.ComposeNodeSetters;
import shapes.RoundedShapes;
import tv.ixdelio.app.R;
import ui.Alignment;
import ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChannelScreenLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ChannelScreenLambda(ChannelGroups channelGroups, ChannelViewModel channelViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 2;
        this.first = channelGroups;
        this.second = channelViewModel;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
    }

    public ChannelScreenLambda(List list, Object obj, Object obj2, Object obj3, Object obj4, int i6) {
        this.kind = i6;
        this.first = list;
        this.second = obj;
        this.fourth = obj2;
        this.fifth = obj3;
        this.third = obj4;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Iterable items = (List) this.first;
                List moreItems = (List) this.second;
                PlaybackViewModel screenState = (PlaybackViewModel) this.fourth;
                Function1 onSelect = (Function1) this.fifth;
                MutableState showMore = (MutableState) this.third;
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$NavigationBar");
                int changedFlags = (intValue4 & 6) == 0 ? intValue4 | (composer2.changed(buttonScope) ? 4 : 2) : intValue4;
                if (composer2.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    composer2.startReplaceGroup(-1880189874);
                    Iterator it = items.iterator();
                    Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    while (it.hasNext()) {
                        Match match = (Match) it.next();
                        MainMenuItem mainMenuItem = (MainMenuItem) match.first;
                        IconVector iconVector = (IconVector) match.second;
                        int intValue5 = ((Number) match.third).intValue();
                        boolean z6 = screenState.getPlace() == mainMenuItem;
                        Modifier modifierTestTag2 = TestTagKt.testTag(modifierCompanion, "nav-" + mainMenuItem.name());
                        boolean changed = composer2.changed(onSelect) | composer2.changed(mainMenuItem.ordinal());
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed || rememberedValue2 == empty) {
                            rememberedValue2 = new CallbackInvoker(onSelect, mainMenuItem, 2);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        NavigationBarItem.Item(buttonScope, z6, (Function0) rememberedValue2, ComposableLambdaFactory.composableLambda(-549486100, new ContentLambda6(iconVector, 1), composer2), modifierTestTag2, false, ComposableLambdaFactory.composableLambda(-352115063, new ListLambda(mainMenuItem, intValue5, 1), composer2), false, null, composer2, (changedFlags & 14) | 1575936);
                    }
                    composer2.endReplaceGroup();
                    if (!moreItems.isEmpty()) {
                        composer2.startReplaceGroup(1844252864);
                        // The "more" entry is selected when the current place is one of its items
                        boolean contains = false;
                        Iterator it2 = moreItems.iterator();
                        while (it2.hasNext()) {
                            if (((Match) it2.next()).first == screenState.getPlace()) {
                                contains = true;
                                break;
                            }
                        }
                        Modifier modifierTestTag = TestTagKt.testTag(modifierCompanion, "nav-MORE");
                        Object rememberedValue = composer2.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateSetter(showMore, 18);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        NavigationBarItem.Item(buttonScope, contains, (Function0) rememberedValue, BellebexScreensKt.MoreIcon, modifierTestTag, false, BellebexScreensKt.MoreLabel, false, null, composer2, (changedFlags & 14) | 1600896);
                    } else {
                        composer2.startReplaceGroup(1824924798);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List channels = (List) this.first;
                String selectedGroup = (String) this.second;
                HashMap counts = (HashMap) this.fourth;
                BrowseRepository browseRepository = (BrowseRepository) this.fifth;
                Function0 onFocus = (Function0) this.third;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (composer3.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    IconVector icon = Lookups.defaultIcon();
                    String stringResource = l1_2.J(R.string.iptv_all_channels, composer3);
                    Integer valueOf = channels.size();
                    boolean areEqual = selectedGroup.equals("\u0000all");
                    boolean changed2 = composer3.changed(browseRepository);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed2 || rememberedValue3 == ComposerCompanion.EMPTY) {
                        rememberedValue3 = new SearchActionRunner(browseRepository, 21);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    IptvScreenKt.GroupRow(icon, stringResource, valueOf, areEqual, counts, "\u0000all", (Function0) rememberedValue3, onFocus, "iptv-group-all", composer3, 113442816);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ChannelGroups channelGroups = (ChannelGroups) this.first;
                List groupItems = channelGroups.items;
                ChannelViewModel viewModel = (ChannelViewModel) this.second;
                State showHint = (MutableState) this.third;
                MutableState controlsVisible = (MutableState) this.fourth;
                State selectedSlot = (MutableState) this.fifth;
                androidx.compose.foundation.layout.c_2 boxWithConstraintsScope = (androidx.compose.foundation.layout.c_2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                BiasAlignment panelAlignment = Alignment.panelAlignment;
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer4.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                if (composer4.shouldExecute((intValue7 & 19) != 18, intValue7 & 1)) {
                    composer4.startReplaceGroup(149224879);
                    Object layouts = ChannelGroups.LAYOUTS;
                    Iterator it3 = ((List) Lookups.getValue(groupItems.size(), (Map) layouts)).iterator();
                    int i7 = 0;
                    Modifier modifierCompanion2 = ModifierCompanion.INSTANCE;
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        int i8 = i7 + 1;
                        if (i7 < 0) {
                            b_2.R();
                            throw null;
                        }
                        GroupBounds groupBounds = (GroupBounds) next;
                        float maxWidth = boxWithConstraintsScope.c();
                        float offsetX = groupBounds.x * maxWidth;
                        float maxHeight = boxWithConstraintsScope.b();
                        Modifier modifierPadding = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.a_2.j(modifierCompanion2,
                                offsetX, groupBounds.y * maxHeight), boxWithConstraintsScope.c() * groupBounds.w, boxWithConstraintsScope.b() * groupBounds.h), MultiviewUiKt.spacing / 2);
                        MeasurePolicy measurePolicyD = RowColumnPolicy.boxMeasurePolicy(Alignment.boxDefault, false);
                        int i9 = composer4.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer4.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialize = ModifierMaterializer.materialize(composer4, modifierPadding);
                        ComposeNodeFactory.COMPANION.getClass();
                        ComposeNodeFactoryBlock constructor = ComposeNodeSetters.CONSTRUCTOR;
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(constructor);
                        } else {
                            composer4.useNode();
                        }
                        ComposerUtils.setValue(composer4, measurePolicyD, ComposeNodeSetters.SET_MEASURE_POLICY);
                        ComposerUtils.setValue(composer4, compositionLocalMapCurrentCompositionLocalMap, ComposeNodeSetters.SET_LOCAL_MAP);
                        ComposeNodeSetter setKey = ComposeNodeSetters.SET_NODE_KEY;
                        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), i9)) {
                            LongHashing.updateNodeKey(i9, composer4, i9, setKey);
                        }
                        ComposerUtils.setValue(composer4, modifierMaterialize, ComposeNodeSetters.SET_MODIFIER);
                        MultiviewUiKt.showMultiviewTile(viewModel, channelGroups, i7, composer4, 0);
                        composer4.endReplaceGroup(true);
                        i7 = i8;
                    }
                    composer4.endReplaceGroup();
                    boolean booleanValue = (Boolean) showHint.getValue();
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    if (booleanValue && !((Boolean) controlsVisible.getValue()) && ((Integer) selectedSlot.getValue()) == null) {
                        composer4.startReplaceGroup(331421277);
                        String stringResource2 = l1_2.J(R.string.multiview_hint, composer4);
                        TextStyle textStyle = ((TvTypography) composer4.consume(LocalTextStyles.KEY)).body;
                        long j = ThemeColorsKt.getTheme().primary;
                        Modifier modifierTestTag3 = TestTagKt.testTag(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.q(boxScope.align(modifierCompanion2,
                                Alignment.hintAlignment), 0.0F, Dimens.rowHeight, 0.0F, 0.0F, 13), Color2.of(3859483922L), RoundedShapes.getShape()),
                                24, 10), "multiview-hint");
                        Text.TvText(stringResource2, modifierTestTag3, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 0, 0, 65528);
                    } else {
                        composer4.startReplaceGroup(324089777);
                    }
                    composer4.endReplaceGroup();
                    boolean booleanValue1 = (Boolean) controlsVisible.getValue();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    if (booleanValue1) {
                        composer4.startReplaceGroup(331971868);
                        boolean changed4 = composer4.changed(viewModel);
                        Object rememberedValue5 = composer4.rememberedValue();
                        if (changed4 || rememberedValue5 == empty) {
                            rememberedValue5 = new ContentLambda(viewModel, controlsVisible, selectedSlot, 16);
                            composer4.updateRememberedValue(rememberedValue5);
                        }
                        boolean changed5 = composer4.changedInstance(channelGroups) | composer4.changed(viewModel);
                        Object rememberedValue6 = composer4.rememberedValue();
                        if (changed5 || rememberedValue6 == empty) {
                            rememberedValue6 = new ActionRunnable(channelGroups, viewModel, controlsVisible, selectedSlot, 4);
                            composer4.updateRememberedValue(rememberedValue6);
                        }
                        boolean changed6 = composer4.changedInstance(channelGroups);
                        Object rememberedValue7 = composer4.rememberedValue();
                        if (changed6 || rememberedValue7 == empty) {
                            rememberedValue7 = new ClickHandlerLambda(channelGroups, controlsVisible, selectedSlot, 13);
                            composer4.updateRememberedValue(rememberedValue7);
                        }
                        boolean changed7 = composer4.changed(viewModel) | composer4.changedInstance(channelGroups);
                        Object rememberedValue8 = composer4.rememberedValue();
                        if (changed7 || rememberedValue8 == empty) {
                            rememberedValue8 = new RemoveChannelAction(viewModel, channelGroups, controlsVisible, 0);
                            composer4.updateRememberedValue(rememberedValue8);
                        }
                        boolean changed8 = composer4.changed(viewModel);
                        Object rememberedValue9 = composer4.rememberedValue();
                        if (changed8 || rememberedValue9 == empty) {
                            rememberedValue9 = new ReactionListRenderer(9, viewModel, controlsVisible);
                            composer4.updateRememberedValue(rememberedValue9);
                        }
                        boolean changed9 = composer4.changed(viewModel) | composer4.changedInstance(channelGroups);
                        Object rememberedValue10 = composer4.rememberedValue();
                        if (changed9 || rememberedValue10 == empty) {
                            rememberedValue10 = new RemoveChannelAction(viewModel, channelGroups, controlsVisible, 1);
                            composer4.updateRememberedValue(rememberedValue10);
                        }
                        MultiviewUiKt.controls(channelGroups, (Function1) rememberedValue5, (Function0) rememberedValue6, (Function0) rememberedValue7, (Function0) rememberedValue8, (Function1) rememberedValue9, (Function0) rememberedValue10, boxScope.align(modifierCompanion2, panelAlignment), composer4, 0);
                    } else {
                        composer4.startReplaceGroup(324089777);
                    }
                    composer4.endReplaceGroup();
                    Number value = (Integer) selectedSlot.getValue();
                    if (value == null) {
                        composer4.startReplaceGroup(333129841);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(333129842);
                        int intValue2 = value.intValue();
                        ArrayList listJ0 = ListOps.filterNotNull(groupItems);
                        ArrayList arrayList = new ArrayList<>(CollectionOps.collectionSizeOrDefault(listJ0, 10));
                        int size = listJ0.size();
                        int i2 = 0;
                        while (i2 < size) {
                            Object channel = listJ0.get(i2);
                            i2++;
                            arrayList.add(((Channel) channel).id);
                        }
                        Set setJ0 = ListOps.toSet(arrayList);
                        boolean changed3 = composer4.changed(viewModel) | composer4.changed(intValue2);
                        Object rememberedValue4 = composer4.rememberedValue();
                        if (changed3 || rememberedValue4 == empty) {
                            rememberedValue4 = new IndexedStateLambda(viewModel, intValue2, selectedSlot, 2);
                            composer4.updateRememberedValue(rememberedValue4);
                        }
                        MultiviewUiKt.channelPicker(viewModel, setJ0, (Function1) rememberedValue4, boxScope.align(modifierCompanion2, panelAlignment), composer4, 0);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
