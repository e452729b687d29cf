/*
 * Renders a sheet for choosing playback tracks and speed, or hands the same state to
 * BellebexScreensKt.TracksSheet, depending on which constructor built the instance. The
 * five-argument constructor sets kind 0. Its invoke emits a vertically scrolling column holding a
 * header row with a title and close button, then one labelled group of option rows per entry from
 * PlayerUi.buildTrackTabs. When speeds is not empty, it adds a horizontally scrolling row of speed
 * chips. The six-argument constructor sets kind 1, which delegates to TracksSheet. User choices
 * leave this class only through onClose, onTrackSelected and onSpeedSelected.
 */
package app.ui7;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;
import androidx.datastore.preferences.protobuf.l1_2;

import java.util.Iterator;
import java.util.List;

import app.checks.Checks;
import app.colors.Colors;
import app.core.Couple;
import app.core.UnitValue;
import app.functions.Action0;
import app.functions.Action1;
import app.functions.Action2;
import app.lambda.ComposableBlocks;
import app.layout.Arrangements;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.material.ClickSurface;
import app.material.FloatInvoker;
import app.material.IconButtons;
import app.material.MaterialText;
import app.material.TypeScale;
import app.material.TypeScaleLocal;
import app.modifiers.ModifierDefaults;
import app.node.NodeCompanion;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.player.PlayerState;
import app.core.TrackOption;
import app.preconditions.Requirements;
import app.shapes.CornerShape;
import app.shapes.CornerShapes;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import app.state.LocalValues;
import app.state.UiComposer;
import app.text.TextStyleSpec;
import app.ui6.ThemeColorsKt;
import app.ui.Alignments;
import app.ui.BaseModifier;
import app.ui.ModifierMaterializer;
import app.ui.UiModifier;
import app.vector.HashUpdater;

import tv.ixdelio.app.R;

/** Content of the remote tracks sheet: track groups and playback speed chips. */
public final class RemoteTracksContent implements Action2 {
    /**
     * 0 builds the sheet body inline; any other value takes the delegating default branch.
     */
    public final int kind;
    public final PlayerState playerState;
    /**
     * Elements are read as Numbers and compared as floats with playerState.speed; an empty list
     * leaves out the whole speed section.
     */
    public final List speeds;
    public final Action0 onClose;
    public final Action1 onTrackSelected;
    public final Action1 onSpeedSelected;

    public RemoteTracksContent(PlayerState playerState, List speeds, Action0 onClose, Action1 onTrackSelected, Action1 onSpeedSelected) {
        kind = 0;
        this.playerState = playerState;
        this.speeds = speeds;
        this.onClose = onClose;
        this.onTrackSelected = onTrackSelected;
        this.onSpeedSelected = onSpeedSelected;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                // Passes bit 0 of changed and whether its low two bits differ from 2; when
                // shouldExecute returns false the body is skipped with skipToGroupEnd and the
                // nodes emitted earlier stay as they are.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    UiModifier scrollModifier = ModifierDefaults.verticalScroll(base, ModifierDefaults.rememberScroll(composer), true, true);
                    float f = 16;
                    UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.o(scrollModifier, 0.0f, f, 1);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnDefault, Alignments.contentHorizontal, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    NodeCompanion.INSTANCE.getClass();
                    NodeFactory setFactory = NodeSetters.factory;
                    // Every node here follows one sequence: start a reusable node, create it from
                    // the factory while inserting or reuse the existing one otherwise, then apply
                    // measure policy, locals, hash and modifier; each startReusableNode is matched
                    // by a later end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(setFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposerUtils.set(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    ComposerUtils.set(composer, locals, setLocals);
                    NodeSetter setHashCode = NodeSetters.setHash;
                    // The compound-key hash is written only on first insertion or when it differs
                    // from the remembered value, so unchanged recompositions skip the update.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hashCode)) {
                        HashUpdater.update(hashCode, composer, hashCode, setHashCode);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposerUtils.set(composer, columnModifier, setModifier);
                    UiModifier headerModifier = androidx.compose.foundation.layout.a_2.o(d_2.d(base, 1.0f), 20, 0.0f, 2);
                    RowPolicy headerPolicy = RowPolicies.rowPolicy(Arrangements.rowDefault, Alignments.headerVertical, composer, 48);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals2 = composer.currentLocals();
                    UiModifier headerNodeModifier = ModifierMaterializer.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(setFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, headerPolicy, setMeasurePolicy);
                    ComposerUtils.set(composer, locals2, setLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hashCode2)) {
                        HashUpdater.update(hashCode2, composer, hashCode2, setHashCode);
                    }
                    ComposerUtils.set(composer, headerNodeModifier, setModifier);
                    String title = l1_2.J(R.string.ext_tracks, composer);
                    long textColor = Colors.white;
                    TextStyleSpec textStyle = ((TypeScale) composer.consume(TypeScaleLocal.local)).titleStyle;
                    // The weight given to LayoutWeightElement below is 1.0, which meets the
                    // greater-than-zero requirement, so fail is not reached.
                    if (!(1.0f > 0.0f)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 with fill lets the title take the row width left beside the
                    // close button.
                    MaterialText.Text(title, new LayoutWeightElement(1.0f, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131064);
                    // The close button invokes onClose directly, with no remembered wrapper around
                    // it.
                    IconButtons.IconButton(this.onClose, androidx.compose.ui.platform.a_2.a(d_2.l(base, 56), "remote-tracks-close"), false, null, null, BellebexScreensKt.CloseButtonContent, composer, 1572912, 60);
                    // Closes the header row node.
                    composer.end(true);
                    composer.startReplaceGroup(1070282572);
                    // Each tab is a Couple whose first element is an int handled the same way as
                    // the R.string ids in this method, giving the section label, and whose second
                    // is its list of TrackOption.
                    for (Object entry : PlayerUi.buildTrackTabs(this.playerState)) {
                        Couple pair = (Couple) entry;
                        int intValue = ((Number) pair.first).intValue();
                        List list = (List) pair.second;
                        BellebexScreensKt.BellebexLabel(l1_2.J(intValue, composer), composer, 0);
                        // A replace group per tab wraps its rows, keeping each tab's remembered
                        // click actions in their own slots; it is closed right after the row loop.
                        composer.startReplaceGroup(1070286026);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            TrackOption trackOption = (TrackOption) it.next();
                            String label = trackOption.label;
                            boolean selected = trackOption.selected;
                            Action1 function1 = this.onTrackSelected;
                            // The click action is rebuilt only when onTrackSelected or the option
                            // has changed, or nothing is remembered yet; otherwise the stored
                            // ActionInvoker is reused so OptionRow receives a stable callback.
                            boolean invalidate = composer.changed(function1) | composer.changed(trackOption);
                            Object value = composer.rememberedValue();
                            if (invalidate || value == ComposerCompanion.EMPTY) {
                                value = new ActionInvoker(function1, trackOption, 0);
                                composer.updateRememberedValue(value);
                            }
                            BellebexScreensKt.OptionRow(label, selected, (Action0) value, composer, 0);
                        }
                        composer.end(false);
                    }
                    // Closes the replace group opened before the tab loop.
                    composer.end(false);
                    List list2 = this.speeds;
                    // Distinct replace-group keys mark the layout with speeds and the one without,
                    // so switching between an empty and a non-empty list replaces the group
                    // instead of reusing mismatched slots; the single end(false) after the if/else
                    // closes whichever was opened.
                    if (!list2.isEmpty()) {
                        composer.startReplaceGroup(-1180714514);
                        BellebexScreensKt.BellebexLabel(l1_2.J(R.string.ext_speed, composer), composer, 0);
                        UiModifier speedsModifier = androidx.compose.foundation.layout.a_2.o(ModifierDefaults.horizontalScroll(d_2.d(base, 1.0f), ModifierDefaults.rememberScroll(composer), 14), f, 0.0f, 2);
                        float spacing = 8;
                        RowPolicy speedsPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(spacing), Alignments.speedsVertical, composer, 6);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals3 = composer.currentLocals();
                        UiModifier speedsNodeModifier = ModifierMaterializer.materialize(composer, speedsModifier);
                        NodeCompanion.INSTANCE.getClass();
                        NodeFactory setFactory2 = NodeSetters.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(setFactory2);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, speedsPolicy, NodeSetters.setMeasurePolicy);
                        ComposerUtils.set(composer, locals3, NodeSetters.setLocals);
                        NodeSetter setHashCode2 = NodeSetters.setHash;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hashCode3)) {
                            HashUpdater.update(hashCode3, composer, hashCode3, setHashCode2);
                        }
                        ComposerUtils.set(composer, speedsNodeModifier, NodeSetters.setModifier);
                        composer.startReplaceGroup(-1562573705);
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            float floatValue2 = ((Number) it2.next()).floatValue();
                            // Exact float equality: a chip for 1.5 is marked current only when
                            // playerState.speed is exactly 1.5f.
                            boolean isCurrent = floatValue2 == this.playerState.speed;
                            CornerShape shape = CornerShapes.rounded(f);
                            // The current speed gets the theme accent colour; every other chip
                            // gets white at 12% alpha.
                            long chipColor = isCurrent ? ThemeColorsKt.getTheme().accent : Colors.withAlpha(0.12f, Colors.white);
                            // The string embeds the speed, so 1.25 gives "remote-speed-1.25" and
                            // each chip receives distinct text.
                            UiModifier chipModifier = androidx.compose.ui.platform.a_2.a(d_2.r(d_2.h(base, 56, 0.0f, 2), 64, 0.0f, 2), "remote-speed-" + floatValue2);
                            Action1 function12 = this.onSpeedSelected;
                            // Same caching as the track rows, keyed on onSpeedSelected and this
                            // chip's speed, with a FloatInvoker built from both.
                            boolean invalidate2 = composer.changed(function12) | composer.changed(floatValue2);
                            Object value2 = composer.rememberedValue();
                            if (invalidate2 || value2 == ComposerCompanion.EMPTY) {
                                value2 = new FloatInvoker(function12, floatValue2, 2);
                                composer.updateRememberedValue(value2);
                            }
                            ClickSurface.Surface((Action0) value2, chipModifier, false, shape, chipColor, 0L, 0.0f, null, null, ComposableBlocks.rememberBlock(-1158670403, new SectionLayout(floatValue2), composer), composer, 0, 996);
                        }
                        // Closes the chip-loop group and then the speed row node.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.startReplaceGroup(-1207160490);
                    }
                    composer.end(false);
                    // Closes the outer column node opened at the start of the body.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) composerObj;
                ((Integer) changedObj).getClass();
                // Forwards the stored fields in TracksSheet's parameter order, with changed flags
                // produced by updateChangedFlags from 24577.
                BellebexScreensKt.TracksSheet(this.playerState, this.speeds, this.onTrackSelected, this.onSpeedSelected, this.onClose, composer, ComposerUtils.updateChangedFlags(24577));
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1; the trailing int only separates this overload from the kind-0 constructor,
     * which takes its callbacks in a different order.
     */
    public RemoteTracksContent(PlayerState playerState, List speeds, Action1 onTrackSelected, Action1 onSpeedSelected, Action0 onClose, int unused) {
        kind = 1;
        this.playerState = playerState;
        this.speeds = speeds;
        this.onTrackSelected = onTrackSelected;
        this.onSpeedSelected = onSpeedSelected;
        this.onClose = onClose;
    }
}
