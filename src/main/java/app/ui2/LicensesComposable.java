/*
 * Dispatches one Compose content lambda on an integer variant. Most variants pass the stored
 * callback straight to a single screen or button composable, while variant 2 builds the licenses
 * screen inline. That screen loads a license list through produceState and keeps the selected
 * entry in remembered state. It draws a column holding a header row and a lazy list: a null
 * selection shows the list of entries, and a non-null selection shows that entry's content and
 * installs a back handler. In variant 2 the callback is only used inside the back button's
 * remembered action.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.activity.compose.BackHandlerKt;
import common.CommonScreens;

import androidx.compose.runtime.internal.ComposableLambda;

import core.UnitValue;

import coroutines.ContextSuspendLambda;

import app.ui7.BellebexScreensKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.ColorConstants;
import androidx.compose.ui.graphics.RectangleShapeKt;

import helpers.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.SwitchLambda;
import app.dispatch.StateAccessor;

import layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.lazy.LazyDslKt;

import material.IconButtons;
import material.TextComposables;
import androidx.compose.material3.Typography;
import material.TypographyLocals;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import runtime.RuntimeUtils;

import app.ui6.SetFlagAction;
import app.ui6.LicenseEntry;
import screens.LicenseListItems;
import app.ui6.PlayerUiUtils;
import app.ui6.ThemeColorsKt;

import app.settings.TvScreens;

import tv.ixdelio.app.R;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

public final class LicensesComposable implements Function2 {
    /**
     * Chooses the branch in invoke: 2 is the licenses screen, 5 is the voice-search button, and
     * any value outside 0 to 5 is the stale-retry screen.
     */
    public final int variant;
    /**
     * Passed unchanged to whichever composable the variant picks; in variant 2 it feeds the back
     * button's remembered action.
     */
    public final Function0 callback;

    public LicensesComposable(Function0 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    // Each variant renders a different composable with the same callback.
    @Override
    public final Object invoke(Object first, Object second) {
        // Variants 0 and 1 both call CommonScreens.render and leave through the shared return
        // after the switch; every other case returns from inside its own block.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int flags = RuntimeUtils.updateChangedFlags(7);
                    CommonScreens.render(this.callback, composer, flags);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int flags = RuntimeUtils.updateChangedFlags(7);
                    CommonScreens.render(this.callback, composer, flags);
                    break;
                }
            case 2:
                {
                    // Variants 2 and 5 obtain the composer through b1.u.of and read the changed
                    // mask from the second argument; the other cases cast the first argument to
                    // Composer and do not read the second.
                    b1.u composer = b1.u.of(first);
                    int changed = (Integer) second;
                    // The body runs only when shouldExecute accepts. It receives bit 0 of the mask
                    // and whether the low two bits differ from 2; otherwise skipToGroupEnd keeps
                    // the previous output.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The context is read once here so that both the list loader and the
                        // detail list below can capture it.
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        boolean contextChanged = composer.changedInstance(context);
                        Object producer = composer.rememberedValue();
                        Object emptyMarker = ComposerCompanion.EMPTY;
                        // The loader is rebuilt only when a different context instance arrives, or
                        // on first composition when the slot still holds EMPTY; otherwise the same
                        // remembered lambda is passed on.
                        if (contextChanged || producer == emptyMarker) {
                            producer = new ContextSuspendLambda(context, null, 17);
                            composer.updateRememberedValue(producer);
                        }
                        // Holds the loaded license list, which starts at null until the producer
                        // sets it; LicenseListItems reads it when no entry is selected.
                        MutableState mutableState = RuntimeUtils.produceState(composer, null, (Function2) producer);
                        Object selectedValue = composer.rememberedValue();
                        // The selection state is created once for this slot and starts null, which
                        // is the no-entry-open case.
                        if (selectedValue == emptyMarker) {
                            selectedValue = RuntimeUtils.mutableStateOf(null);
                            composer.updateRememberedValue(selectedValue);
                        }
                        MutableState mutableState2 = (MutableState) selectedValue;
                        Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                        // The column's modifier wraps fillMaxSize with the theme background colour
                        // on a rectangle shape, plus the tag "licenses".
                        Modifier tag = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.b(fillMaxSize,
                                ThemeColorsKt.getTheme().background, RectangleShapeKt.getRectangleShape()), "licenses");
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.columnArrangement,
                                Alignment.Companion.getStart(), composer, 0);
                        // The key hash, local map and materialized modifier are captured before
                        // the node starts, because they describe the node about to be emitted.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, tag);
                        NodeFactory constructor = NodeSetters.constructor;
                        // A new layout node is created only while inserting; on recomposition the
                        // existing node is reused and its properties are reapplied below.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        RuntimeUtils.setNodeProperty(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        RuntimeUtils.setNodeProperty(composer, locals, setLocals);
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        // The key hash is written on insertion, or when the remembered value
                        // differs, so an unchanged hash costs no node update.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.setModifier;
                        RuntimeUtils.setNodeProperty(composer, columnModifier, setModifier);
                        Modifier companion = Modifier.Companion;
                        // The header row spans the full width, with fraction 1.0, and centres its
                        // children vertically.
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.d_2.d(companion, 1.0F), 8);
                        androidx.compose.ui.Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.rowArrangement, vertical,
                                composer, 48);
                        // The row repeats the column's node sequence, sharing the same constructor
                        // and setter objects.
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeUtils.setNodeProperty(composer, rowPolicy, setMeasurePolicy);
                        RuntimeUtils.setNodeProperty(composer, rowLocals, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        RuntimeUtils.setNodeProperty(composer, rowMaterialized, setModifier);
                        Function0 onBack = this.callback;
                        // Rebuilding the back action whenever the callback changes keeps the
                        // button from holding an earlier callback.
                        boolean onBackChanged = composer.changed(onBack);
                        Object backAction = composer.rememberedValue();
                        if (onBackChanged || backAction == emptyMarker) {
                            backAction = new SetFlagAction(onBack, mutableState2, 0);
                            composer.updateRememberedValue(backAction);
                        }
                        // The button carries the tag "licenses-back" and draws
                        // PlayerUiUtils.lambdaIcon.
                        IconButtons.iconButton((Function0) backAction,
                                androidx.compose.ui.platform.a_2.a(app.settings.TvScreensKit.tvFocusMark(androidx.compose.foundation.layout.d_2.l(companion, 56), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                                "licenses-back"), false, null, null, PlayerUiUtils.lambdaIcon, composer, 1572912, 60);
                        // The title is the open entry's name. When nothing is selected, or that
                        // name is null, the licenses_title string resource is used instead.
                        LicenseEntry current = (LicenseEntry) mutableState2.getValue();
                        String str;
                        if (current != null) {
                            str = current.name;
                        } else {
                            str = null;
                        }
                        if (str == null) {
                            str = ComposeHelpers.groupedString(composer, 422928408, R.string.licenses_title, composer, false);
                        } else {
                            // When a name exists, an empty replace group with its own key is still
                            // opened and closed, so this path also records a group at this
                            // position.
                            composer.startReplaceGroup(422927974);
                            composer.endGroup(false);
                        }
                        TextComposables.text(str, null, ColorConstants.foreground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(TypographyLocals.LOCAL)).getTitleLarge(), composer, 384, 0, 131066);
                        // Closes the header row node started above.
                        composer.endGroup(true);
                        LicenseEntry licenseEntry = (LicenseEntry) mutableState2.getValue();
                        // The selection is read again here. The two branches use distinct
                        // replace-group keys, so the detail view and the list never share
                        // remembered slots.
                        if (licenseEntry != null) {
                            composer.startReplaceGroup(-1537113610);
                            Object clearSelection = composer.rememberedValue();
                            if (clearSelection == emptyMarker) {
                                clearSelection = new StateAccessor(mutableState2, 17);
                                composer.updateRememberedValue(clearSelection);
                            }
                            // The trailing 1 is the defaults mask, so the leading false is
                            // replaced by BackHandler's default enabled value; the remembered
                            // StateAccessor over the selection state is its action.
                            BackHandlerKt.BackHandler(false, (Function0) clearSelection, composer, 48, 1);
                            Modifier listModifier = androidx.compose.foundation.layout.a_2.o(fillMaxSize, 20, 0.0F, 2);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(16);
                            // The detail content is rebuilt when either the entry or the context
                            // is a different instance. The non-short-circuit OR evaluates both
                            // changedInstance calls, so each one always records its slot.
                            boolean entryChanged = composer.changedInstance(licenseEntry) | composer.changedInstance(context);
                            Object content = composer.rememberedValue();
                            if (entryChanged || content == emptyMarker) {
                                content = new SwitchLambda(15, licenseEntry, context);
                                composer.updateRememberedValue(content);
                            }
                            // Renders the selected entry's content in a lazy column, with 16
                            // spacing between items.
                            LazyDslKt.LazyColumn(listModifier, null, null, false, spacing, null, null, false, null,
                                    (Function1) content, composer, 24582, 494);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1536287336);
                            Modifier tag2 = androidx.compose.ui.platform.a_2.a(fillMaxSize, "licenses-list");
                            // Only a different list state object rebuilds the item builder; the
                            // selection state is not checked, because its remembered instance
                            // stays the same.
                            boolean licensesChanged = composer.changed(mutableState);
                            Object content = composer.rememberedValue();
                            if (licensesChanged || content == emptyMarker) {
                                content = new LicenseListItems(mutableState, mutableState2);
                                composer.updateRememberedValue(content);
                            }
                            LazyDslKt.LazyColumn(tag2, null, null, false, null, null, null, false, null, (Function1) content,
                                    composer, 6, 510);
                            composer.endGroup(false);
                        }
                        // Closes the column node, matching the first startReusableNode.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    int flags = RuntimeUtils.updateChangedFlags(7);
                    PlayerUiUtils.showCloseButton(this.callback, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    int flags = RuntimeUtils.updateChangedFlags(1);
                    BellebexScreensKt.BlackoutOverlay(this.callback, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    b1.u composer = b1.u.of(first);
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Variant 5 draws an icon button tagged "search-voice" that calls the
                        // callback directly and shows BellebexScreensKt.voiceIcon.
                        Modifier tag3 = androidx.compose.ui.platform.a_2.a(Modifier.Companion, "search-voice");
                        ComposableLambda voiceIcon = BellebexScreensKt.voiceIcon;
                        IconButtons.iconButton(this.callback, tag3, false, null, null, voiceIcon, composer, 1572912, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Any variant other than 0 to 5 lands here and shows the stale-retry screen.
            default:
                {
                    Composer composer = (Composer) first;
                    int flags = RuntimeUtils.updateChangedFlags(1);
                    TvScreens.showStaleRetry(this.callback, composer, flags);
                    return UnitValue.INSTANCE;
                }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Sets callback and variant exactly as the two-argument constructor does.
     */
    public LicensesComposable(Function0 callback, int unused, int variant) {
        this.variant = variant;
        this.callback = callback;
    }
}
