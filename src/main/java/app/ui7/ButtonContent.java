/*
 * Supplies the content lambdas for many buttons and lazy-list items through one Function3, and
 * picks the body from the index fixed at construction. Each call receives a receiver scope, the
 * Composer and an Integer of change flags. Each branch first asks the composer whether it must
 * run, then either emits its content or calls skipToGroupEnd. Most branches emit a single Text
 * built from an R.string id, while a few add an icon and a spacer, build a row node by hand, or
 * hand off to another composable in this package. The only mutable state shared across instances
 * is the key icon cached in VpnKeyIcon.cached.
 */
package app.ui7;
import androidx.compose.ui.graphics.ColorKt;
import material.Icon;
import paths.Paths;
import vector.ImageVectorConstants;
import vectoricons.VpnKeyIcon;

import androidx.compose.foundation.layout.d_2;
import androidx.datastore.preferences.protobuf.l1_2;
import checks.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import graphics.Colors;
import app.graphics.SolidColor;
import layout.Arrangement;
import layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import material.LocalContentKey;
import material.Text;
import node.ComposeNodeFactory;
import node.ComposeNodeFactoryBlock;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import shape.RoundedShapes;
import strings.StringUtils;
import app.ui6.ThemeColorsKt;
import tv.ixdelio.app.R;
import app.ui.TvIcons;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import util.DigestUtil;
import app.dispatch2.ImageVectorBuilder;
import app.dispatch2.LongHashing;
import app.dispatch2.PathBuilder;

/**
 * One class stands in for many small lambdas: every instance runs the same invoke method, and the
 * index decides which content it draws, so callers create one instance per content they need.
 */
public final class ButtonContent implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * including negatives, falls to the default branch. The field is set once in the constructor
     * and never changes, so an instance always draws the same content.
     */
    public final int index;

    public ButtonContent(int index) {
        this.index = index;
    }

    /**
     * Every branch follows the same steps: cast the three arguments, null-check the scope, run the
     * skip test, then emit or skip. If the caller passes other types, the casts throw
     * ClassCastException. A null changedArg fails when it is unboxed to int. A null scope passes
     * the cast and is then rejected by checkNotNullParameter. Every path that returns gives back
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Fetched once before the switch and shared by every return below, so each branch hands
        // back the same Unit instance.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            // Like most branches here, this one needs a RowScope receiver, because the content
            // goes inside a button's row.
            case 0:
                RowScope buttonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The string is the receiver name used in the failure message when the scope is
                // null. Branches state whether they expect an OutlinedButton, TextButton or Button
                // receiver, but the checks work the same way.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                // The first argument is false only when bit 4 of the flags is set and bit 0 is
                // clear. For example, 16 & 17 is 16, which gives false, while 17 & 17 is 17 and 1
                // & 17 is 1, both of which give true. The composer uses this together with bit 0
                // to decide whether the body must run again.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Only the first argument and the composer vary from the defaults. The mask
                    // 262142 is the same in every plain label branch, so a new label can copy this
                    // call with a different R.string id.
                    Text.text(l1_2.J(R.string.account_sign_out, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                // Runs when the composer reports that nothing changed. It skips to the end of the
                // current group, so the Text emitted last time stays in place.
                composer.skipToGroupEnd();
                return unit;
            // Cases 2, 4, 7, 10 and 18 all show R.string.account_cancel. Each is a separate index,
            // so callers that share a label still use their own instance.
            case 1:
                RowScope buttonScope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // Unlike the plain labels, this call passes ThemeColorsKt.fallbackColor as the
                    // third argument, sets the sixteenth argument to 384 instead of 0, and uses
                    // the mask 262138. That mask is 4 less than the usual 262142. Any change to
                    // the third argument should keep these numbers consistent with the call shape
                    // used here.
                    Text.text(l1_2.J(R.string.account_delete, composer2), null, ThemeColorsKt.fallbackColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 384, 0, 262138);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                RowScope buttonScope3 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if (composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                    Text.text(l1_2.J(R.string.account_cancel, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                RowScope buttonScope4 = (RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed4 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if (composer4.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                    Text.text(l1_2.J(R.string.account_activate_yes, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                RowScope buttonScope5 = (RowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int changed5 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if (composer5.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
                    Text.text(l1_2.J(R.string.account_cancel, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            // Uses R.string.account_open_here, the same label as case 17. Both expect a Button
            // receiver.
            case 5:
                RowScope buttonScope6 = (RowScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int changed6 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if (composer6.shouldExecute((changed6 & 17) != 16, changed6 & 1)) {
                    Text.text(l1_2.J(R.string.account_open_here, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 6:
                RowScope buttonScope7 = (RowScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int changed7 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if (composer7.shouldExecute((changed7 & 17) != 16, changed7 & 1)) {
                    Text.text(l1_2.J(R.string.account_access_code, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 7:
                RowScope buttonScope8 = (RowScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int changed8 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if (composer8.shouldExecute((changed8 & 17) != 16, changed8 & 1)) {
                    Text.text(l1_2.J(R.string.account_cancel, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            // Like case 8, cases 5, 17, 19, 21, 25, 27 and the default branch null-check a Button
            // receiver, while the rest of the button branches use TextButton or OutlinedButton.
            case 8:
                RowScope buttonScope9 = (RowScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int changed9 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$Button");
                if (composer9.shouldExecute((changed9 & 17) != 16, changed9 & 1)) {
                    Text.text(l1_2.J(R.string.account_telegram_again, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 9:
                RowScope buttonScope10 = (RowScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int changed10 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if (composer10.shouldExecute((changed10 & 17) != 16, changed10 & 1)) {
                    Text.text(l1_2.J(R.string.account_other_phone, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            case 10:
                RowScope buttonScope11 = (RowScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int changed11 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if (composer11.shouldExecute((changed11 & 17) != 16, changed11 & 1)) {
                    Text.text(l1_2.J(R.string.account_cancel, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                    return unit;
                }
                composer11.skipToGroupEnd();
                return unit;
            case 11:
                RowScope buttonScope12 = (RowScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int changed12 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$OutlinedButton");
                if (composer12.shouldExecute((changed12 & 17) != 16, changed12 & 1)) {
                    Text.text(l1_2.J(R.string.account_recovery, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                    return unit;
                }
                composer12.skipToGroupEnd();
                return unit;
            // Cases 12 and 13 show the same R.string.m_retry label but check different receiver
            // names, OutlinedButton here and TextButton in case 13.
            case 12:
                RowScope buttonScope13 = (RowScope) scopeArg;
                Composer composer13 = (Composer) composerArg;
                int changed13 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$OutlinedButton");
                if (composer13.shouldExecute((changed13 & 17) != 16, changed13 & 1)) {
                    Text.text(l1_2.J(R.string.m_retry, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                    return unit;
                }
                composer13.skipToGroupEnd();
                return unit;
            case 13:
                RowScope buttonScope14 = (RowScope) scopeArg;
                Composer composer14 = (Composer) composerArg;
                int changed14 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if (composer14.shouldExecute((changed14 & 17) != 16, changed14 & 1)) {
                    Text.text(l1_2.J(R.string.m_retry, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                    return unit;
                }
                composer14.skipToGroupEnd();
                return unit;
            // A lazy-list item rather than a button label, so it casts to LazyItemScope. It builds
            // its own row node with an icon, a spacer and a message, instead of relying on a
            // button's row.
            case 14:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer15 = (Composer) composerArg;
                int changed15 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Kept in a local because the icon size and the spacer width below start from the
                // same companion.
                Modifier companion = ModifierCompanion.INSTANCE;
                if (composer15.shouldExecute((changed15 & 17) != 16, changed15 & 1)) {
                    // The modifier chain is built inside the shouldExecute block, so no modifiers
                    // are created when the composer skips.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.n(d_2.d(companion, 1.0f), 16, 6);
                    long background = ThemeColorsKt.getTheme().surface;
                    // Wraps the modifier so far with the theme's surface colour and a 12-unit
                    // rounded shape, applies a further step with 14 and 12, and tags the result
                    // with the "favorites-empty" string.
                    Modifier boxModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(paddedModifier, background, RoundedShapes.rounded(12)), 14, 12), "favorites-empty");
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
                    // Combines Arrangement.Start with vertical centring. The result becomes the
                    // node's measure policy, so the icon, spacer and text are laid out in order
                    // and centred vertically.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxKt.measurePolicy(Arrangement.Start, verticalAlignment, composer15, 48);
                    // The key hash, the current local map and the materialized modifier are all
                    // read before the node starts. The setters below then apply them to the node
                    // that startReusableNode opens.
                    int hashCode = composer15.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer15.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composer15, boxModifier);
                    ComposeNodeFactory.Companion.getClass();
                    ComposeNodeFactoryBlock composeNodeFactoryBlock = ComposeNodeSetters.Constructor;
                    // Emit the row layout node, creating it on first composition and reusing it afterwards
                    composer15.startReusableNode();
                    // When the composer is inserting, the node is new and is created from the
                    // factory block. Otherwise the existing node is reused. Either way, the
                    // setters that follow act on that node.
                    if (composer15.getInserting()) {
                        composer15.createNode(composeNodeFactoryBlock);
                    } else {
                        composer15.useNode();
                    }
                    // The measure policy and local map are set on every run through this path.
                    // Whether the node's value actually changes is left to ComposerUtils.set and
                    // the setter it is given.
                    ComposerUtils.set(composer15, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
                    ComposerUtils.set(composer15, localMap, ComposeNodeSetters.SetCompositionLocalMap);
                    ComposeNodeSetter composeNodeSetter = ComposeNodeSetters.SetCompositeKeyHash;
                    // The key hash is written when the node is first inserted, or when the
                    // remembered value differs from the current hash. On a recomposition where the
                    // hash is unchanged, the write is skipped.
                    if (composer15.getInserting() || !Intrinsics.areEqual(composer15.rememberedValue(), hashCode)) {
                        LongHashing.setCompositeKeyHash(hashCode, composer15, hashCode, composeNodeSetter);
                    }
                    // The modifier is set after the hash and before any child is emitted, so the
                    // children are added under a fully configured node.
                    ComposerUtils.set(composer15, materializedModifier, ComposeNodeSetters.SetModifier);
                    androidx.compose.ui.graphics.vector.ImageVector icon = DigestUtil.favoriteIcon();
                    // A fixed ARGB colour given as a long. It tints only the icon, while the
                    // message text uses the theme's secondary text colour.
                    long iconTint = ColorKt.Color(4294953293L);
                    Icon.icon(icon, null, d_2.l(companion, 22), iconTint, composer15, 3504, 0);
                    // Puts 12 units of space between the 22-unit icon and the message.
                    SpacerKt.spacer(composer15, d_2.p(companion, 12));
                    String message = l1_2.J(R.string.m_favorites_empty, composer15);
                    // Reads the typography from the composition local under LocalContentKey.KEY
                    // and uses its bodyMedium style, so the text follows whatever typography the
                    // surrounding theme supplies.
                    androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.Typography) composer15.consume(LocalContentKey.KEY)).getBodyMedium();
                    // Passes both an explicit colour and a style. The mask 131066 differs from the
                    // 262138 of case 1 by 131072, a single higher bit.
                    Text.text(message, null, ThemeColorsKt.getTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer15, 0, 0, 131066);
                    // Closes the node that startReusableNode opened, so the icon, spacer and text
                    // stay its children. Returning before this call would leave the node open.
                    composer15.endNode();
                    return unit;
                }
                composer15.skipToGroupEnd();
                return unit;
            // A spacer list item with a fixed 16-unit size. Unlike most branches, it falls through
            // to a single return after the if/else.
            case 15:
                LazyItemScope lazyItemScope2 = (LazyItemScope) scopeArg;
                Composer composer16 = (Composer) composerArg;
                int changed16 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if (composer16.shouldExecute((changed16 & 17) != 16, changed16 & 1)) {
                    SpacerKt.spacer(composer16, d_2.f(ModifierCompanion.INSTANCE, 16));
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                RowScope buttonScope15 = (RowScope) scopeArg;
                Composer composer17 = (Composer) composerArg;
                int changed17 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if (composer17.shouldExecute((changed17 & 17) != 16, changed17 & 1)) {
                    Text.text(l1_2.K(R.string.cine_terms, new Object[]{StringUtils.removePrefix(StringUtils.removePrefix("https://vendor.example/legal#cine", "https://"), "http://")}, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Same label and receiver as case 5. It uses a separate index so a different screen
            // can hold its own instance.
            case 17:
                RowScope buttonScope16 = (RowScope) scopeArg;
                Composer composer18 = (Composer) composerArg;
                int changed18 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$Button");
                if (composer18.shouldExecute((changed18 & 17) != 16, changed18 & 1)) {
                    Text.text(l1_2.J(R.string.account_open_here, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                    return unit;
                }
                composer18.skipToGroupEnd();
                return unit;
            case 18:
                RowScope buttonScope17 = (RowScope) scopeArg;
                Composer composer19 = (Composer) composerArg;
                int changed19 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope17, "$this$TextButton");
                if (composer19.shouldExecute((changed19 & 17) != 16, changed19 & 1)) {
                    Text.text(l1_2.J(R.string.account_cancel, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                    return unit;
                }
                composer19.skipToGroupEnd();
                return unit;
            case 19:
                RowScope buttonScope18 = (RowScope) scopeArg;
                Composer composer20 = (Composer) composerArg;
                int changed20 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope18, "$this$Button");
                if (composer20.shouldExecute((changed20 & 17) != 16, changed20 & 1)) {
                    Text.text(l1_2.J(R.string.cine_subscribe, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                    return unit;
                }
                composer20.skipToGroupEnd();
                return unit;
            case 20:
                RowScope buttonScope19 = (RowScope) scopeArg;
                Composer composer21 = (Composer) composerArg;
                int changed21 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope19, "$this$OutlinedButton");
                if (composer21.shouldExecute((changed21 & 17) != 16, changed21 & 1)) {
                    Text.text(l1_2.J(R.string.cine_check, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                    return unit;
                }
                composer21.skipToGroupEnd();
                return unit;
            // The cine branches, cases 19 to 22, each show one label. They differ only in the
            // string id and in which button receiver they check.
            case 21:
                RowScope buttonScope20 = (RowScope) scopeArg;
                Composer composer22 = (Composer) composerArg;
                int changed22 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope20, "$this$Button");
                if (composer22.shouldExecute((changed22 & 17) != 16, changed22 & 1)) {
                    Text.text(l1_2.J(R.string.cine_signin, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                    return unit;
                }
                composer22.skipToGroupEnd();
                return unit;
            case 22:
                RowScope buttonScope21 = (RowScope) scopeArg;
                Composer composer23 = (Composer) composerArg;
                int changed23 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope21, "$this$TextButton");
                if (composer23.shouldExecute((changed23 & 17) != 16, changed23 & 1)) {
                    Text.text(l1_2.J(R.string.cine_free, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                    return unit;
                }
                composer23.skipToGroupEnd();
                return unit;
            case 23:
                RowScope buttonScope22 = (RowScope) scopeArg;
                Composer composer24 = (Composer) composerArg;
                int changed24 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope22, "$this$OutlinedButton");
                if (composer24.shouldExecute((changed24 & 17) != 16, changed24 & 1)) {
                    if (true) throw new UnsupportedOperationException("ButtonContent: kind 23 label (material.LocalContentHolder missing) waits in PhoneShellPending.java.txt");
                    return unit;
                }
                composer24.skipToGroupEnd();
                return unit;
            // R.string.country_later on a TextButton, with the same plain call shape as the
            // account labels.
            case 24:
                RowScope buttonScope23 = (RowScope) scopeArg;
                Composer composer25 = (Composer) composerArg;
                int changed25 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope23, "$this$TextButton");
                if (composer25.shouldExecute((changed25 & 17) != 16, changed25 & 1)) {
                    Text.text(l1_2.J(R.string.country_later, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                    return unit;
                }
                composer25.skipToGroupEnd();
                return unit;
            // A button with an icon, then an 8-unit spacer, then a label. All three are emitted in
            // the button's RowScope, so they appear side by side in that order.
            case 25:
                RowScope buttonScope24 = (RowScope) scopeArg;
                Composer composer26 = (Composer) composerArg;
                int changed26 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope24, "$this$Button");
                if (composer26.shouldExecute((changed26 & 17) != 16, changed26 & 1)) {
                    // The icon comes from TvIcons.watchIcon() each time this branch runs. Unlike
                    // case 27, this branch keeps no cache.
                    material.Icons.icon(TvIcons.watchIcon(), null, null, 0L, composer26, 48, 12);
                    SpacerKt.spacer(composer26, d_2.p(ModifierCompanion.INSTANCE, 8));
                    Text.text(l1_2.J(R.string.m_watch_channel, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                    return unit;
                }
                composer26.skipToGroupEnd();
                return unit;
            case 26:
                throw new UnsupportedOperationException("ButtonContent case 26 waits in PhoneShellPending.java.txt");
            // A sign-in button with a key icon drawn from vector path data, an 8-unit spacer and a
            // label.
            case 27:
                RowScope buttonScope25 = (RowScope) scopeArg;
                Composer composer28 = (Composer) composerArg;
                int changed28 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope25, "$this$Button");
                if (composer28.shouldExecute((changed28 & 17) != 16, changed28 & 1)) {
                    // The static cache is read first. A non-null value skips all of the path
                    // building below, so the vector is built at most once per time the field is
                    // found null.
                    androidx.compose.ui.graphics.vector.ImageVector vpnKey = VpnKeyIcon.cached;
                    // Build the key icon once and cache it for later compositions
                    if (vpnKey == null) {
                        // Names the vector "Rounded.VpnKey", with a 24 by 24 size and a 24 by 24
                        // viewport. The path coordinates below are therefore in a 0 to 24 space.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.VpnKey", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ImageVectorConstants.DefaultFillType;
                        SolidColor fill = new SolidColor(Colors.Black);
                        // The outer outline starts at (12.65, 10). It curves left to (5.77, 6.12),
                        // then to (1.14, 10.70), and ends at (7, 18). It returns to (12.65, 14),
                        // runs right to (17, 14), and steps down to (17, 16). It curves to (19,
                        // 18) and (21, 16), goes up to (21, 14), and passes (23, 12) to reach (21,
                        // 10). The final move of 8.35 to the left lands back at (12.65, 10), where
                        // close joins the shape.
                        PathBuilder path = Paths.startPath(12.65f, 10.0f);
                        path.curveTo(11.7f, 7.31f, 8.9f, 5.5f, 5.77f, 6.12f);
                        path.curveToRelative(-2.29f, 0.46f, -4.15f, 2.29f, -4.63f, 4.58f);
                        path.curveTo(0.32f, 14.57f, 3.26f, 18.0f, 7.0f, 18.0f);
                        path.curveToRelative(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f);
                        path.horizontalLineTo(17.0f);
                        path.verticalLineToRelative(2.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.horizontalLineToRelative(-8.35f);
                        path.close();
                        // The second subpath is a closed loop around (7, 12). It starts at (7, 14)
                        // and passes (5, 12), (7, 10) and (9, 12), then returns to (7, 14) with
                        // the last relative curve of (-2, 2).
                        path.moveTo(7.0f, 14.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                        path.close();
                        // Both subpaths are added as one path with the default fill type and a
                        // solid black fill.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        vpnKey = builder.build();
                        // The result is stored only after build completes. Later calls from any
                        // ButtonContent instance then reuse the same ImageVector.
                        VpnKeyIcon.cached = vpnKey;
                    }
                    // Draws the icon at 18 units with no content description. It is followed by an
                    // 8-unit gap before the label.
                    Icon.icon(vpnKey, null, d_2.l(ModifierCompanion.INSTANCE, 18), 0L, composer28, 432, 8);
                    SpacerKt.spacer(composer28, d_2.p(ModifierCompanion.INSTANCE, 8));
                    Text.text(l1_2.J(R.string.bellebex_sign_in, composer28), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                    return unit;
                }
                composer28.skipToGroupEnd();
                return unit;
            // A lazy-list item that draws nothing itself and only calls
            // BellebexScreensKt.bellebexListEmpty with 0 and the composer.
            case 28:
                LazyItemScope lazyItemScope3 = (LazyItemScope) scopeArg;
                Composer composer29 = (Composer) composerArg;
                int changed29 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if (composer29.shouldExecute((changed29 & 17) != 16, changed29 & 1)) {
                    BellebexScreensKt.bellebexListEmpty(0, composer29);
                    return unit;
                }
                composer29.skipToGroupEnd();
                return unit;
            // Reached for every index not matched above, including values over 28 and negative
            // ones. All of them show R.string.bellebex_pin_again on a Button receiver.
            default:
                RowScope buttonScope26 = (RowScope) scopeArg;
                Composer composer30 = (Composer) composerArg;
                int changed30 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(buttonScope26, "$this$Button");
                if (composer30.shouldExecute((changed30 & 17) != 16, changed30 & 1)) {
                    Text.text(l1_2.J(R.string.bellebex_pin_again, composer30), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                    return unit;
                }
                composer30.skipToGroupEnd();
                return unit;
        }
    }
}
