package app.content;

import app.dispatch.DeferredAction;
import app.actions.StateCallback;

import app.core.Channel;
import app.core.Programme;
import app.core.Settings2;

import app.state.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import app.state.CompositionLocalMap;
import app.state.EmptyMarker;
import app.state.MutableState;

import app.dispatch2.LongHashing;

import androidx.datastore.preferences.protobuf.l1_2;

import app.modifier.Alignment;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierMaterializer;

import app.icons.ToolbarIcons;

import app.ui7.ActionIcons;
import app.ui7.AppTheme;
import app.ui7.SourceType;
import app.ui7.StateClickAction;
import app.ui7.StateSetterAction;
import app.ui7.VodPlayerLambda;

import app.ui.compose.IconImage;

import tv.ixdelio.app.R;

import app.graphics.TransformOrigin;
import app.graphics.TransformOrigins;

import app.geometry.IntBounds;

import app.text.StringUtils;

import app.layout.AlignmentBox;
import app.layout.Arrangement;
import app.layout.BoxLayoutKt;
import app.layout.SpacerKt;

import app.material.ChoiceRow;
import app.material.IconButtonKt;
import app.material.MenuLayout;
import app.material.Text;
import app.material.TextInput;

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
 * Composable and callback bodies selected by kind: 0-9 and 11-17 take a Composer and an Integer of
 * change flags, 10 takes a Channel and a Programme, and any other kind takes two IntBounds. Every
 * branch returns Unit, and all of them share the single state given at construction.
 */
public final class ScreenContent implements Function2 {
    public final int kind;
    public final MutableState state;

    public ScreenContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * The arguments are cast according to kind, so calling with arguments that do not match the
     * kind throws ClassCastException.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        // Stays 0 unless the popup branch sets it, so a menu that is below the anchor or has zero
        // height gets a vertical pivot of 0.
        float pivotY = 0.0F;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        EmptyMarker composeUi = ComposerCompanion.EMPTY;
        // Always false, so "x ? true : nav" in the branches below is just x.
        boolean nav = false;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    // The second argument is false only when the low two bits of the flags are
                    // exactly 2; for example, flags 6 give 6 & 3 = 2 and flags 3 give true. When
                    // the body is not run, skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        AlignmentBox alignmentBox = BoxLayoutKt.measurePolicy(Arrangement.top, Alignment.horizontal, composer, 0);
                        // The composite key hash is written to the node only when the node is
                        // being inserted or the remembered hash differs, which avoids a write on
                        // every recomposition.
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = ComposeUiNodeSetters.constructor;
                        // startReusableNode opens a node group that must be closed by end(true)
                        // after its children, here after the text field.
                        composer.startReusableNode();
                        // A new node is created on the first composition; later passes reuse the
                        // existing one.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, alignmentBox, ComposeUiNodeSetters.setMeasurePolicy);
                        ComposerUtils.set(composer, compositionLocalMap, ComposeUiNodeSetters.setCompositionLocalMap);
                        HashSetter hashSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                        // Same rule as above: the key hash is set on insert or on change only.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                            LongHashing.applyHash(hash, composer, hash, hashSetter);
                        }
                        ComposerUtils.set(composer, materialized, ComposeUiNodeSetters.setModifier);
                        Text.render(l1_2.J(R.string.crash_body, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                        SpacerKt.spacer(composer, androidx.compose.foundation.layout.d_2.f(modifier, 12));
                        String value = (String) mutableState.getValue();
                        Modifier fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                        // The setter is rebuilt when the state object changes or the slot is still
                        // empty, so the field never writes into a stale state.
                        boolean changed = composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == composeUi) {
                            // Kind 0 caps the typed text at 500 characters before storing it.
                            remembered = new StateSetter(mutableState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        TextInput.textField(value, (Function1) remembered, fillWidth, false, null, ComposableSingletons.spacerAlt, null, null,
                                null, null, null, null, false, 4, 0, null, null, composer, 1573248, 100663296, 8126392);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    // Cases 1-4 differ only in the callback kind (10, 9, 8, 7) and the toolbar
                    // icon. The callback is recreated whenever the state changes.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        boolean changed = composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == composeUi) {
                            remembered = new StateCallback(mutableState, 10);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtonKt.iconButton((Function0) remembered, null, false, null, null, null, ToolbarIcons.first, composer,
                                805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) arg0;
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
                    Composer composer = (Composer) arg0;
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
                    Composer composer = (Composer) arg0;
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
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        // In cases 5, 6 and 12-15 the callback is created only while the slot is
                        // empty. A different state passed later does not replace it.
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
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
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
                    Composer composer_1 = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer_1.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Step 1 shows the explanation and the web address; otherwise the final confirmation
                        if (((Number) mutableState.getValue()).intValue() == 1) {
                            // Each branch has its own replace-group key, so moving between the two
                            // steps replaces the content instead of reusing slots from the other
                            // step.
                            composer_1.startReplaceGroup(1599771181);
                            // The children are stacked with 10 between them. The trailing 6 is a
                            // flags argument passed through unchanged.
                            AlignmentBox boxMeasurePolicy = BoxLayoutKt.measurePolicy(Arrangement.spacedBy(10), Alignment.horizontal,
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
                            // end(true) closes the reusable node and then end(false) closes the
                            // replace group; reversing them unbalances the groups.
                            composer_1.end(true);
                            composer_1.end(false);
                        } else {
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
            case 8:
                {
                    Composer composer2 = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        // Wraps kind 9, built on the same state, in the app theme.
                        AppTheme.Content(ComposableLambdaFactory.composableLambda(1807159896, new ScreenContent(mutableState, 9), composer2),
                                composer2, 6);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        ((Function2) mutableState.getValue()).invoke(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Channel channel = (Channel) arg0;
                    Programme programme = (Programme) arg1;
                    // Both values must be non-null, or the checks throw before the state is
                    // touched.
                    Intrinsics.checkNotNullParameter(channel, "c");
                    Intrinsics.checkNotNullParameter(programme, "p");
                    mutableState.setValue(new Pair(channel, programme));
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The order of the array is the on-screen order of the radio rows: URL,
                        // XTREAM, FILE.
                        Pair[] entries = new Pair[3];
                        Integer m3uLabel = R.string.iptv_kind_m3u;
                        entries[0] = new Pair(SourceType.URL, m3uLabel);
                        Integer xtreamLabel = R.string.iptv_kind_xtream;
                        entries[1] = new Pair(SourceType.XTREAM, xtreamLabel);
                        Integer fileLabel = R.string.iptv_kind_file;
                        entries[2] = new Pair(SourceType.FILE, fileLabel);
                        for (Pair entry : (List<Pair>) android.support.v4.media.session.b_2.K(entries)) {
                            SourceType sourceType = (SourceType) entry.getFirst();
                            int labelRes = ((Number) entry.getSecond()).intValue();
                            // Enum identity comparison; exactly one row is selected, or none if
                            // the state holds another value.
                            boolean selected = (SourceType) mutableState.getValue() == sourceType;
                            // Locale.ROOT keeps the tag the same on every device locale; XTREAM
                            // always becomes "iptv-mode-xtream".
                            String testTag = sourceType.name().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(testTag, "toLowerCase(...)");
                            Modifier tagged = androidx.compose.ui.platform.a_2.a(modifier, "iptv-mode-".concat(testTag));
                            // The bitwise | makes both checks run on every pass, where || would
                            // skip the ordinal check. The key depends on both the state and the
                            // row.
                            boolean changed = composer.changed(mutableState) | composer.changedInt(sourceType.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == composeUi) {
                                remembered = new DeferredAction(24, sourceType, mutableState);
                                composer.updateRememberedValue(remembered);
                            }
                            ChoiceRow.radioItem(selected, (Function0) remembered, tagged, false,
                                    ComposableLambdaFactory.composableLambda(134805890, new VodPlayerLambda(labelRes, 2), composer), 0L,
                                    0L, composer, 24576);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == composeUi) {
                            remembered = new StateSetterAction(mutableState, 20);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtonKt.iconButton((Function0) remembered, null, false, null, null, null, ActionIcons.dividerStyle,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == composeUi) {
                            remembered = new StateSetterAction(mutableState, 26);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtonKt.iconButton((Function0) remembered, null, false, null, null, null, ActionIcons.paywallBackground,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == composeUi) {
                            remembered = new StateSetterAction(mutableState, 27);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtonKt.iconButton((Function0) remembered, null, false, null, null, null, ActionIcons.extraActionIcon,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == composeUi) {
                            remembered = new StateClickAction(mutableState, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        IconButtonKt.iconButton((Function0) remembered, androidx.compose.foundation.layout.d_2.h(modifier, 56, 0.0F, 2),
                                false, null, null, null, ActionIcons.wideActionIcon, composer, 805306422, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer3 = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        // Cases 16 and 17 redraw with the current Settings2 held in state, one
                        // using primaryIcon and the other secondaryIcon, both tinted with the
                        // theme foreground.
                        IconImage.icon(((Settings2) mutableState.getValue()).primaryIcon, null, false,
                                MapsKt.rememberColor(ThemeColorsKt.getTheme().foreground, composer3), composer3, 48);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer4 = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : nav)) {
                        IconImage.icon(((Settings2) mutableState.getValue()).secondaryIcon, null, false,
                                MapsKt.rememberColor(ThemeColorsKt.getTheme().foreground, composer4), composer4, 48);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Places the popup's transform origin at the middle of the part of the menu that faces the anchor
                    IntBounds anchor = (IntBounds) arg0;
                    IntBounds menu = (IntBounds) arg1;
                    float menuMargin = MenuLayout.margin;
                    int menuLeft = menu.left;
                    int menuBottom = menu.bottom;
                    int menuRight = menu.right;
                    int menuTop = menu.top;
                    int anchorRight = anchor.right;
                    int anchorTop = anchor.top;
                    int anchorBottom = anchor.bottom;
                    int anchorLeft = anchor.left;
                    float pivotX;
                    if (menuLeft < anchorRight) {
                        if (menuRight <= anchorLeft) {
                            pivotX = 1.0F;
                        } else if (menu.getWidth() != 0) {
                            // Worked example: an anchor from 100 to 200 and a menu from 150 to 350
                            // (width 200) give max 150 and min 200. Then (200 + 150) / 2 = 175,
                            // 175 - 150 = 25, and 25 / 200 = 0.125. The halving is integer
                            // division, so odd sums round down.
                            int max = Math.max(anchorLeft, menuLeft);
                            pivotX = (float) ((Math.min(anchor.right, menuRight) + max) / 2 - menuLeft) / menu.getWidth();
                        } else {
                            // A zero-width menu gets 0 instead of dividing by zero.
                            pivotX = 0.0F;
                        }
                    } else {
                        pivotX = 0.0F;
                    }
                    if (menuTop < anchorBottom) {
                        if (menuBottom <= anchorTop) {
                            pivotY = 1.0F;
                        } else if (menu.getHeight() != 0) {
                            int max = Math.max(anchorTop, menuTop);
                            // Same formula as the horizontal pivot, measured along the height.
                            pivotY = (float) ((Math.min(anchorBottom, menuBottom) + max) / 2 - menuTop) / menu.getHeight();
                        }
                    }
                    // Both fractions are packed into one long, then stored as a new
                    // TransformOrigin.
                    long origin = TransformOrigins.pack(pivotX, pivotY);
                    mutableState.setValue(new TransformOrigin(origin));
                    return unit;
                }
        }
    }
}
