/*
 * Builds composable content for several screens from one Function2 class, where kind is fixed at
 * construction and picks the branch that invoke runs with the object and change flags it receives.
 * Each handled branch works through the single MutableState given to the constructor. Some
 * branches read it to decide what to draw, and others hand it to a remembered callback such as
 * StateSetter or StateCallback, which a text field or icon button calls to change it. A branch
 * runs its body only when shouldExecute allows it, and otherwise calls skipToGroupEnd to keep the
 * earlier output. The two branches that emit a layout node follow a fixed order: start the node,
 * create or reuse it, set the measure policy, composition locals, key hash and modifier, emit the
 * children, then end the node.
 */
package app.content;

import app.dispatch.DeferredAction;
import app.actions.StateCallback;

import app.core.Channel;
import app.core.Programme;
import app.core.Settings2;

import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import app.dispatch2.LongHashing;

import androidx.datastore.preferences.protobuf.l1_2;

import app.modifier.ModifierCompanion;
import app.modifier.ModifierMaterializer;

import app.icons.ToolbarIcons;

import app.ui7.ActionIcons;
import app.ui7.AppTheme;
import app.ui7.SourceType;
import app.ui7.StateSetterAction;
import app.ui7.VodPlayerLambda;


import tv.ixdelio.app.R;



import app.text.StringUtils;

import app.layout.Arrangement;

import app.material.IconButtonKt;
import app.material.Text;

import app.node.ComposeUiNode;
import app.node.ComposeUiNodeSetters;
import app.node.HashSetter;
import app.node.NodeFactory;

import app.lambda.ComposableLambdaFactory;

import app.ui6.ThemeColorsKt;

import app.defaults.MapsKt;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 to 7, 16 and 17 have branches; any other kind makes invoke throw IllegalStateException,
 * whatever the arguments.
 */
public final class ScreenContent implements Function2 {
    /**
     * Read on every call and final, so one instance always draws the same content.
     */
    public final int kind;
    /**
     * The casts in invoke require a String for kind 0, a Number for kind 7 and a Settings2 for
     * kinds 16 and 17; the other kinds pass it on to the callbacks they create.
     */
    public final MutableState state;

    public ScreenContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * arg0 goes through b1.u.of to give the object each branch draws with, and arg1 is unboxed as
     * an Integer of change flags, so a value of another type fails the cast; handled kinds always
     * return Unit.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        float pivotY = 0.0F;
        // Compared by identity with rememberedValue to spot a slot that holds nothing yet, which
        // is when a callback must be created and stored.
        Object composeUi = ComposerCompanion.EMPTY;
        // Stays false, so the expression (flags & 3) != 2 ? true : nav used by most branches means
        // the same as the plain comparison.
        boolean nav = false;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
        switch (kind) {
            case 0:
                {
                    b1.u composer = b1.u.of(arg0);
                    int intValue = (Integer) arg1;
                    // With arg1 = 2 the low two bits equal 2, and shouldExecute gets false as its
                    // second argument; with 0, 1 or 3 it gets true. When shouldExecute returns
                    // false, the branch skips to the group end instead of drawing.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        androidx.compose.ui.layout.MeasurePolicy alignmentBox = app.layout.ColumnPolicies.columnPolicy(Arrangement.top, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = ComposeUiNodeSetters.constructor;
                        // The reusable node must start before the setters: on the inserting pass a
                        // new node comes from the factory, on later passes the existing node is
                        // reused, and the setters then update it in place.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, alignmentBox, ComposeUiNodeSetters.setMeasurePolicy);
                        ComposerUtils.set(composer, compositionLocalMap, ComposeUiNodeSetters.setCompositionLocalMap);
                        HashSetter hashSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                        // The key hash is written only when inserting or when the stored value
                        // differs from hash, so an unchanged position does no redundant write.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                            LongHashing.applyHash(hash, composer, hash, hashSetter);
                        }
                        ComposerUtils.set(composer, materialized, ComposeUiNodeSetters.setModifier);
                        // The crash message from resources is the first child of the column, above
                        // the spacer and the field.
                        Text.render(l1_2.J(R.string.crash_body, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                        layout.SpacerKt.spacer(composer, androidx.compose.foundation.layout.d_2.f(modifier, 12));
                        // Reading the state during composition ties this branch to it, so each
                        // edit stored by the setter redraws the field with the new text.
                        String value = (String) mutableState.getValue();
                        Modifier fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                        // The setter is rebuilt when the state object differs from the last pass
                        // or when the slot is empty, so the field always writes to the state this
                        // instance holds.
                        boolean changed = composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == composeUi) {
                            // StateSetter kind 0 stores the typed text after StringUtils.take with
                            // 500 as the limit, so the field shows that result rather than the raw
                            // input.
                            remembered = new StateSetter(mutableState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        material.TextFieldKt.textField(value, (Function1) remembered, fillWidth, false, null, ComposableSingletons.spacerAlt, null, null,
                                null, null, null, null, false, 4, 0, null, null, composer, 1573248, 100663296, 8126392);
                        // end(true) closes the node started above; anything emitted after it would
                        // belong to the parent instead of the column.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 1 to 4 differ only in the StateCallback kind (10, 9, 8, 7) and the
            // ToolbarIcons entry (first to fourth) shown on the button.
            case 1:
                {
                    b1.u composer = b1.u.of(arg0);
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        boolean changed = composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == composeUi) {
                            remembered = new StateCallback(mutableState, 10);
                            composer.updateRememberedValue(remembered);
                        }
                        // The button gets the remembered callback, so a click runs the
                        // StateCallback bound to this instance's state.
                        IconButtonKt.iconButton((Function0) remembered, null, false, null, null, null, ToolbarIcons.first, composer,
                                805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    b1.u composer = b1.u.of(arg0);
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        boolean changed = composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == composeUi) {
                            remembered = new StateCallback(mutableState, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtonKt.iconButton((Function0) remembered, null, false, null, null, null, ToolbarIcons.second, composer,
                                805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    b1.u composer = b1.u.of(arg0);
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        boolean changed = composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == composeUi) {
                            remembered = new StateCallback(mutableState, 8);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtonKt.iconButton((Function0) remembered, null, false, null, null, null, ToolbarIcons.third, composer,
                                805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    b1.u composer = b1.u.of(arg0);
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        boolean changed = composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == composeUi) {
                            remembered = new StateCallback(mutableState, 7);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtonKt.iconButton((Function0) remembered, null, false, null, null, null, ToolbarIcons.fourth, composer,
                                805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    b1.u composer = b1.u.of(arg0);
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        // Unlike cases 1 to 4, the callback is built only when the slot is empty
                        // and not when the state changes, so later passes reuse the first one
                        // made.
                        Object remembered = composer.rememberedValue();
                        if (remembered == composeUi) {
                            remembered = new StateCallback(mutableState, 26);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtonKt.iconButton((Function0) remembered, null, false, null, null, null, ActionIcons.searchBarContent,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    b1.u composer = b1.u.of(arg0);
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        // Same pattern as case 5, with StateCallback kind 29 and
                        // ActionIcons.signInHelpText as the icon.
                        Object remembered = composer.rememberedValue();
                        if (remembered == composeUi) {
                            remembered = new StateCallback(mutableState, 29);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtonKt.iconButton((Function0) remembered, null, false, null, null, null, ActionIcons.signInHelpText,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    b1.u composer_1 = b1.u.of(arg0);
                    int intValue = (Integer) arg1;
                    // The Number is read on each pass; any value other than 1, such as 0 or 2,
                    // takes the confirmation branch.
                    if (composer_1.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Step 1 shows the explanation and the web address; otherwise the final confirmation
                        if (((Number) mutableState.getValue()).intValue() == 1) {
                            // The two branches use distinct replace-group keys, so when the value
                            // flips the composer replaces the old content instead of reusing it.
                            composer_1.startReplaceGroup(1599771181);
                            // spacedBy(10) puts a gap of 10 between each of the three texts in
                            // this column.
                            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = app.layout.ColumnPolicies.columnPolicy(Arrangement.spacedBy(10), androidx.compose.ui.Alignment.Companion.getStart(),
                                    composer_1, 6);
                            int hash = Long.hashCode(composer_1.compoundKeyHash);
                            CompositionLocalMap map = composer_1.currentCompositionLocalMap();
                            Modifier modifier3 = ModifierMaterializer.materialize(composer_1, modifier);
                            ComposeUiNode.Companion.getClass();
                            NodeFactory factory = ComposeUiNodeSetters.constructor;
                            composer_1.startReusableNode();
                            if (composer_1.inserting) {
                                composer_1.createNode(factory);
                            } else {
                                composer_1.useNode();
                            }
                            ComposerUtils.set(composer_1, boxMeasurePolicy, ComposeUiNodeSetters.setMeasurePolicy);
                            ComposerUtils.set(composer_1, map, ComposeUiNodeSetters.setCompositionLocalMap);
                            HashSetter hashSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                            if (composer_1.inserting || !Intrinsics.areEqual(composer_1.rememberedValue(), Integer.valueOf(hash))) {
                                LongHashing.applyHash(hash, composer_1, hash, hashSetter);
                            }
                            ComposerUtils.set(composer_1, modifier3, ComposeUiNodeSetters.setModifier);
                            Text.render(l1_2.J(R.string.account_delete_body, composer_1), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer_1, 0, 0, 262142);
                            Text.render(l1_2.J(R.string.account_delete_kept, composer_1), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer_1, 0, 0, 262142);
                            String deletionUrl = "https://streaming.example/borrar-cuenta";
                            String text = "https://";
                            Text.render(l1_2.K(R.string.account_delete_web,
                                    new Object[]{StringUtils.removePrefix(StringUtils.removePrefix(deletionUrl, text), "http://")},
                                    composer_1), null, ThemeColorsKt.getTheme().highlight, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer_1, 0, 0, 262138);
                            // end(true) closes the column node before end(false) closes the
                            // replace group; the node has to close inside the group that opened
                            // around it.
                            composer_1.end(true);
                            composer_1.end(false);
                        } else {
                            // The confirmation branch emits a single text with no wrapping node,
                            // so only the group needs closing.
                            composer_1.startReplaceGroup(1600161533);
                            Text.render(l1_2.J(R.string.account_delete_confirm, composer_1), null, 0L, 0L, null, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer_1, 0, 0, 262142);
                            composer_1.end(false);
                        }
                    } else {
                        composer_1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    b1.u composer3 = b1.u.of(arg0);
                    int intValue = (Integer) arg1;
                    if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        // Cases 16 and 17 redraw with the current Settings2 held in state, one
                        // using primaryIcon and the other secondaryIcon, both tinted with the
                        // theme foreground.
                        // (primaryIcon: the on/off icon of softwareDecoder, the decoder row; secondaryIcon: of bigSubtitles.)
                        x0.w1_2.a(app.settings.SettingToggleIcons.of(((Settings2) mutableState.getValue()).softwareDecoder), null, null,
                                ThemeColorsKt.getTheme().foreground, composer3, 48, 4);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    b1.u composer4 = b1.u.of(arg0);
                    int intValue = (Integer) arg1;
                    if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        // Reading the Settings2 during composition means a new Settings2 stored in
                        // the state redraws this icon with the current bigSubtitles value.
                        x0.w1_2.a(app.settings.SettingToggleIcons.of(((Settings2) mutableState.getValue()).bigSubtitles), null, null,
                                ThemeColorsKt.getTheme().foreground, composer4, 48, 4);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Kinds 8 to 15, negative kinds and kinds above 17 reach here and throw, with the
                // kind in the message.
                throw new IllegalStateException("kind " + kind + " waits in ScreenContentPendingCases.java.txt");
        }
    }
}
