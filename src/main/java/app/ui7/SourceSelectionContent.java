/*
 * Lays out a padded screen as a row: a navigation rail unless loading, then a column holding an
 * optional top bar and a content area. The content is chosen from the view model's place, its
 * search text and isActive. invoke may skip its body using Compose's changed bits. Otherwise each
 * layout node is emitted in the same order: measure policy, compound key hash, composition locals,
 * materialized modifier, start or reuse the node, apply the four setters, emit children, then
 * endNode. Each startReplaceGroup is paired with one endReplaceGroup, so the slot structure stays
 * balanced whichever branch runs.
 */
package app.ui7;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.checks.Preconditions;
import app.composable.ComposableLambdaFactory;
import app.core.MediaType;
import app.dispatch2.LongHashing;
import androidx.compose.foundation.layout.Arrangement;
import app.foundation.BoxLayoutKt;
import androidx.compose.foundation.layout.PaddingValues;
import app.foundation.RowColumnPolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import app.foundation.RowPolicies;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.intrinsics.Intrinsics;
import app.lang.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import app.material.NavigationRails;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeFactoryBlock;
import app.node.ComposeNodeSetter;
import app.node.ComposeNodeSetters;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.text.StringUtils;
import app.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierMaterializer;
import app.ui3.ComposableContent;
import app.ui6.ThemeColorsKt;
import java.util.ArrayList;
import androidx.compose.material3.ColorScheme;
import app.material.ColorSchemes;
import app.material.Dividers;
import app.material.SchemeColors;

/**
 * Content lambda for a padded container; the six captured values are read on every invocation
 * rather than copied into composition state.
 */
public final class SourceSelectionContent implements Function3 {
    /**
     * With a place of TV, IPTV, BELLEBEX or VOD, true splits the content area between a section
     * screen and the player. With false, those places get full-width content.
     */
    public final boolean $isActive;
    /**
     * True hides the navigation rail and adds the app title and a spacer ahead of the search bar
     * in the top bar.
     */
    public final boolean $isLoading;
    /**
     * Only used by the rail: handed to its ComposableContent together with the view model and the
     * selection callback.
     */
    public final ArrayList $items;
    /**
     * Passed to every TabletPlayerLayout call in the split layouts and nowhere else.
     */
    public final Function0 $onAction;
    public final Function1 $onSelect;
    /**
     * Source of the current place and search text, which are read several times during one pass.
     */
    public final PlaybackViewModel $settings;

    public SourceSelectionContent(boolean z, ArrayList arrayList, PlaybackViewModel channelScreenState, Function1 function1, boolean z2, Function0 function0) {
        this.$isLoading = z;
        this.$items = arrayList;
        this.$settings = channelScreenState;
        this.$onSelect = function1;
        this.$isActive = z2;
        this.$onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic entry point: casts the three arguments to their composable types and unboxes the
        // flag word. Mismatched types throw ClassCastException.
        invoke((PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PaddingValues paddingValues, Composer composer, int i) {
        int i2;
        // A null padding throws here, naming the parameter, before anything is emitted.
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // Bits 1-2 (mask 6) carry the padding's change state. When both are clear, the composer is
        // asked: 4 means changed and 2 means unchanged. Example: i = 0 and unchanged padding gives
        // i2 = 2.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(paddingValues) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The body is skipped only when (i2 & 19) equals 18, meaning bits 16 and 2 are set and bit
        // 1 is clear. Continuing the example, 2 & 19 = 2, so the body runs. The low bit is passed
        // along as the second argument.
        if (!composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // On a skip, the composer jumps past this group so its slot position stays consistent
            // for the caller.
            composer.skipToGroupEnd();
            return;
        }
        androidx.compose.ui.Alignment.Vertical topAlignment = Alignment.top;
        // Full-size modifier; it is reused later as the inactive VOD box's child modifier.
        Modifier fillElement = androidx.compose.foundation.layout.d_2.c;
        // The outer row fills its parent and is inset by the scaffold padding.
        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(fillElement, paddingValues);
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
        // Start arrangement with top alignment; the same arrangement is reused by every later row
        // in this method.
        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, topAlignment, composer, 0);
        // Key hash, locals and materialized modifier are gathered first because the setters below
        // write them onto the node.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
        ComposeNodeFactory.Companion.getClass();
        // One node factory serves every node this method emits: the outer row, the column, the top
        // bar and the content containers.
        ComposeNodeFactoryBlock nodeFactory = ComposeNodeSetters.factory;
        // On the first composition the node is created; on later passes the existing node is
        // reused. The final endNode of the method closes this outer row.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter composeNodeSetter = ComposeNodeSetters.setMeasurePolicy;
        ComposerUtils.updateNode(composer, rowPolicy, composeNodeSetter);
        ComposeNodeSetter composeNodeSetter2 = ComposeNodeSetters.setLocalMap;
        ComposerUtils.updateNode(composer, localMap, composeNodeSetter2);
        ComposeNodeSetter composeNodeSetter3 = ComposeNodeSetters.setKeyHash;
        // The key hash is written only on insert or when the remembered value differs from the
        // current hash, which avoids needless setter calls.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            LongHashing.setCompositeKeyHash(keyHash, composer, keyHash, composeNodeSetter3);
        }
        ComposeNodeSetter composeNodeSetter4 = ComposeNodeSetters.setModifier;
        ComposerUtils.updateNode(composer, materialized, composeNodeSetter4);
        boolean isLoading = this.$isLoading;
        PlaybackViewModel channelScreenState = this.$settings;
        // The rail appears only when not loading. Distinct group keys for the two branches keep
        // their slot contents apart, and the empty group keeps the start and end calls paired.
        if (!isLoading) {
            composer.startReplaceGroup(2107742338);
            // The rail uses the theme background and the shared rail header. Its content lambda is
            // built from items, the view model and onSelect, with variant 2.
            NavigationRails.navigationRail(null, ThemeColorsKt.getTheme().background, 0L, BellebexScreensKt.railHeader, null, ComposableLambdaFactory.create(-777346448, new ComposableContent(this.$items, channelScreenState, this.$onSelect, 2), composer), composer, 199680);
        } else {
            composer.startReplaceGroup(2087649781);
        }
        composer.endReplaceGroup();
        androidx.compose.foundation.layout.RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        // Weight 1 with fill true lets the column take all the width left over after the rail.
        Modifier weightedModifier = rowScope.weight(modifierCompanion, 1.0f, true);
        Modifier fillElement2 = androidx.compose.foundation.layout.d_2.b;
        Modifier columnModifier = weightedModifier.then(fillElement2);
        // The inner column has top arrangement and start alignment. It is closed by the first of
        // the two endNode calls at the end of the method.
        MeasurePolicy columnPolicy = BoxLayoutKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.start, composer, 0);
        int keyHash2 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Modifier materialized2 = ModifierMaterializer.materialize(composer, columnModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerUtils.updateNode(composer, columnPolicy, composeNodeSetter);
        ComposerUtils.updateNode(composer, localMap2, composeNodeSetter2);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
            LongHashing.setCompositeKeyHash(keyHash2, composer, keyHash2, composeNodeSetter3);
        }
        ComposerUtils.updateNode(composer, materialized2, composeNodeSetter4);
        MainMenuItem menuItem = channelScreenState.getPlace();
        // These sections draw no top row
        boolean hidesTopBar = menuItem == MainMenuItem.SETTINGS || menuItem == MainMenuItem.IPTV || menuItem == MainMenuItem.BELLEBEX || menuItem == MainMenuItem.VOD;
        if (!hidesTopBar) {
            composer.startReplaceGroup(207883494);
            // The top bar spans the full width and is padded by 16 and 8 on its sides.
            Modifier fullWidthModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f);
            Modifier topRowModifier = androidx.compose.foundation.layout.a_2.p(fullWidthModifier, 16, 8, 16, 8);
            // Unlike the other rows, this one centers its children vertically.
            RowMeasurePolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(horizontalArrangement, Alignment.centerVertically, composer, 48);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ModifierMaterializer.materialize(composer, topRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, rowPolicy2, composeNodeSetter);
            ComposerUtils.updateNode(composer, localMap3, composeNodeSetter2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                LongHashing.setCompositeKeyHash(keyHash3, composer, keyHash3, composeNodeSetter3);
            }
            ComposerUtils.updateNode(composer, materialized3, composeNodeSetter4);
            // When loading, the app title and a 12-wide spacer come before the search bar.
            if (isLoading) {
                composer.startReplaceGroup(1869793380);
                ComposeScreens.AppTitle(0, 1, composer, null);
                SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.p(modifierCompanion, 12), composer, 0);
            } else {
                composer.startReplaceGroup(1848451616);
            }
            composer.endReplaceGroup();
            // The search bar takes the remaining width of the top row through weight 1.
            BellebexScreensKt.SearchBar(channelScreenState, rowScope.weight(modifierCompanion, 1.0f, true), composer, 0);
            // Closes the top bar row; the column node stays open for the content area.
            composer.endNode();
        } else {
            composer.startReplaceGroup(186804703);
        }
        composer.endReplaceGroup();
        if (1.0f <= 0.0d) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // Shared content modifier: weight 1 with fill true plus full width, so every content case
        // fills the column space left under the top bar.
        Modifier contentModifier = androidx.compose.foundation.layout.d_2.d(new LayoutWeightElement(1.0f, true), 1.0f);
        // Search text shown only when the top bar is visible and the text is not blank. Example:
        // GUIDE with text "abc" leads to the variant 0 column in the final else. SETTINGS with
        // "abc" has hidesTopBar true, so it still reaches settingsScreen.
        if (StringUtils.isBlank(channelScreenState.getSearchText()) || hidesTopBar) {
            MainMenuItem mainMenuItem = MainMenuItem.TV;
            boolean isActive = this.$isActive;
            Function0 function0 = this.$onAction;
            // The active cases are tested before the inactive ones. An active RADIO or GUIDE
            // therefore falls through to its inactive branch.
            if (channelScreenState.getPlace() == mainMenuItem && isActive) {
                composer.startReplaceGroup(976561743);
                RowMeasurePolicy rowPolicy3 = RowPolicies.rowMeasurePolicy(horizontalArrangement, topAlignment, composer, 0);
                int keyHash4 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = ModifierMaterializer.materialize(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.updateNode(composer, rowPolicy3, composeNodeSetter);
                ComposerUtils.updateNode(composer, localMap4, composeNodeSetter2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash4))) {
                    LongHashing.setCompositeKeyHash(keyHash4, composer, keyHash4, composeNodeSetter3);
                }
                ComposerUtils.updateNode(composer, materialized4, composeNodeSetter4);
                // The row splits its width 42:58 between the TV state list and the player. The
                // unweighted divider sits between them in the scheme's outlineVariant color.
                BellebexScreensKt.StateContent(channelScreenState, MediaType.TV, rowScope.weight(modifierCompanion, 0.42f, true).then(fillElement2), composer, 48);
                Dividers.verticalDivider(null, 0.0f, SchemeColors.outlineVariant((ColorScheme) composer.consume(ColorSchemes.localColorScheme)), composer, 0);
                ComposeScreens.TabletPlayerLayout(0, composer, rowScope.weight(modifierCompanion, 0.58f, true).then(fillElement2), function0, channelScreenState);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (channelScreenState.getPlace() == MainMenuItem.IPTV && isActive) {
                composer.startReplaceGroup(976574621);
                RowMeasurePolicy rowPolicy4 = RowPolicies.rowMeasurePolicy(horizontalArrangement, topAlignment, composer, 0);
                int keyHash5 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
                Modifier materialized5 = ModifierMaterializer.materialize(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.updateNode(composer, rowPolicy4, composeNodeSetter);
                ComposerUtils.updateNode(composer, localMap5, composeNodeSetter2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash5))) {
                    LongHashing.setCompositeKeyHash(keyHash5, composer, keyHash5, composeNodeSetter3);
                }
                ComposerUtils.updateNode(composer, materialized5, composeNodeSetter4);
                // The split IPTV screen is drawn with isEnabled false, changed flags 0 and a
                // defaults mask of 4.
                IptvScreens.iptvScreen(channelScreenState, rowScope.weight(modifierCompanion, 0.42f, true).then(fillElement2), false, composer, 0, 4);
                Dividers.verticalDivider(null, 0.0f, SchemeColors.outlineVariant((ColorScheme) composer.consume(ColorSchemes.localColorScheme)), composer, 0);
                ComposeScreens.TabletPlayerLayout(0, composer, rowScope.weight(modifierCompanion, 0.58f, true).then(fillElement2), function0, channelScreenState);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (channelScreenState.getPlace() == MainMenuItem.BELLEBEX && isActive) {
                composer.startReplaceGroup(976587007);
                RowMeasurePolicy rowPolicy5 = RowPolicies.rowMeasurePolicy(horizontalArrangement, topAlignment, composer, 0);
                int keyHash6 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
                Modifier materialized6 = ModifierMaterializer.materialize(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.updateNode(composer, rowPolicy5, composeNodeSetter);
                ComposerUtils.updateNode(composer, localMap6, composeNodeSetter2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash6))) {
                    LongHashing.setCompositeKeyHash(keyHash6, composer, keyHash6, composeNodeSetter3);
                }
                ComposerUtils.updateNode(composer, materialized6, composeNodeSetter4);
                // Same split as TV, with BellebexScreen in the left pane.
                BellebexScreensKt.BellebexScreen(channelScreenState, rowScope.weight(modifierCompanion, 0.42f, true).then(fillElement2), false, composer, 0, 4);
                Dividers.verticalDivider(null, 0.0f, SchemeColors.outlineVariant((ColorScheme) composer.consume(ColorSchemes.localColorScheme)), composer, 0);
                ComposeScreens.TabletPlayerLayout(0, composer, rowScope.weight(modifierCompanion, 0.58f, true).then(fillElement2), function0, channelScreenState);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (channelScreenState.getPlace() == MainMenuItem.VOD && isActive) {
                composer.startReplaceGroup(976599356);
                RowMeasurePolicy rowPolicy6 = RowPolicies.rowMeasurePolicy(horizontalArrangement, topAlignment, composer, 0);
                int keyHash7 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap7 = composer.getCurrentCompositionLocalMap();
                Modifier materialized7 = ModifierMaterializer.materialize(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.updateNode(composer, rowPolicy6, composeNodeSetter);
                ComposerUtils.updateNode(composer, localMap7, composeNodeSetter2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash7))) {
                    LongHashing.setCompositeKeyHash(keyHash7, composer, keyHash7, composeNodeSetter3);
                }
                ComposerUtils.updateNode(composer, materialized7, composeNodeSetter4);
                // Same split, with showPlaybackState in the left pane.
                BellebexScreensKt.showPlaybackState(channelScreenState, rowScope.weight(modifierCompanion, 0.42f, true).then(fillElement2), false, composer, 0, 4);
                Dividers.verticalDivider(null, 0.0f, SchemeColors.outlineVariant((ColorScheme) composer.consume(ColorSchemes.localColorScheme)), composer, 0);
                ComposeScreens.TabletPlayerLayout(0, composer, rowScope.weight(modifierCompanion, 0.58f, true).then(fillElement2), function0, channelScreenState);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (channelScreenState.getPlace() == MainMenuItem.VOD) {
                composer.startReplaceGroup(976611068);
                // false here means the box does not propagate its minimum constraints to its
                // child.
                MeasurePolicy boxPolicy = RowColumnPolicy.boxMeasurePolicy(Alignment.topStart, false);
                int keyHash8 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap8 = composer.getCurrentCompositionLocalMap();
                Modifier materialized8 = ModifierMaterializer.materialize(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.updateNode(composer, boxPolicy, composeNodeSetter);
                ComposerUtils.updateNode(composer, localMap8, composeNodeSetter2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash8))) {
                    LongHashing.setCompositeKeyHash(keyHash8, composer, keyHash8, composeNodeSetter3);
                }
                ComposerUtils.updateNode(composer, materialized8, composeNodeSetter4);
                // The child fills the whole box and passes changed flags 48.
                BellebexScreensKt.showPlaybackState(channelScreenState, fillElement, false, composer, 48, 4);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (channelScreenState.getPlace() == MainMenuItem.IPTV) {
                composer.startReplaceGroup(976614862);
                // Inactive IPTV, BELLEBEX, TV and RADIO each get a centered column. The second
                // ComposableLambda3 argument selects what it draws.
                ComposeScreens.CenteredColumn(contentModifier, ComposableLambdaFactory.create(37320838, new ComposableLambda3(channelScreenState, 1), composer), composer, 48);
                composer.endReplaceGroup();
            } else if (channelScreenState.getPlace() == MainMenuItem.BELLEBEX) {
                composer.startReplaceGroup(976618288);
                ComposeScreens.CenteredColumn(contentModifier, ComposableLambdaFactory.create(2133156389, new ComposableLambda3(channelScreenState, 2), composer), composer, 48);
                composer.endReplaceGroup();
            } else if (channelScreenState.getPlace() == MainMenuItem.TV) {
                composer.startReplaceGroup(976621664);
                ComposeScreens.CenteredColumn(contentModifier, ComposableLambdaFactory.create(-65975356, new ComposableLambda3(channelScreenState, 3), composer), composer, 48);
                composer.endReplaceGroup();
            } else if (channelScreenState.getPlace() == MainMenuItem.RADIO) {
                composer.startReplaceGroup(976625635);
                ComposeScreens.CenteredColumn(contentModifier, ComposableLambdaFactory.create(2029860195, new ComposableLambda3(channelScreenState, 4), composer), composer, 48);
                composer.endReplaceGroup();
            } else if (channelScreenState.getPlace() == MainMenuItem.GUIDE) {
                composer.startReplaceGroup(976629662);
                // The guide gets the shared content modifier directly, with no wrapping container.
                TvGuideComposablesKt.TvGuide(channelScreenState, contentModifier, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(976631457);
                BellebexScreensKt.settingsScreen(channelScreenState, contentModifier, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(976557777);
            // Reached when search text is not blank and the top bar is visible.
            ComposeScreens.CenteredColumn(contentModifier, ComposableLambdaFactory.create(892255106, new ComposableLambda3(channelScreenState, 0), composer), composer, 48);
            composer.endReplaceGroup();
        }
        // The first endNode closes the column and the second closes the outer row; removing either
        // leaves the node tree unbalanced.
        composer.endNode();
        composer.endNode();
    }
}
