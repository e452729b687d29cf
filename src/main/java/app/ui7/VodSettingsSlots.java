/*
 * Composable slot lambda whose variant picks which piece of settings UI to emit around one
 * captured MutableState. Variants 0 and 1 show text chosen from the state's Integer or Boolean
 * value, and variant 2 emits two segmented buttons that write the Boolean state. The remaining
 * variants emit settings text fields bound to a String state, the last one wrapped in its own
 * layout node. Every branch reads obj2 as the Composer and obj3 as the changed flags, and calls
 * skipToGroupEnd when composer.shouldExecute declines.
 */
package app.ui7;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import app.settings.StateSetterLambda;
import app.settings.TextFieldsKt;
import app.ui6.ThemeColorsKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import tv.ixdelio.app.R;

public final class VodSettingsSlots implements Function3 {
    public final int variant;
    /**
     * The state's value type depends on variant: Integer for 0, Boolean for 1 and 2, and String
     * for the rest. Any other type makes the cast after getValue throw.
     */
    public final MutableState $vodAddress$delegate;

    public VodSettingsSlots(MutableState mutableState, int i) {
        this.variant = i;
        this.$vodAddress$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each remembered slot below is compared with this object by identity. While a slot still
        // holds it, the handler is created and stored with updateRememberedValue; on later passes
        // the stored handler is reused.
        Object empty = b1.n_2.a;
        MutableState state = this.$vodAddress$delegate;
        switch (this.variant) {
            // A value of 1 selects R.string.account_delete_continue, and any other Integer, such
            // as 0 or 2, selects R.string.account_delete. The resulting text is passed to
            // x0.i8_2.b together with ThemeColorsKt.destructiveColor.
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Only bits 0x11 of changed matter here. With changed equal to 16 the first
                // argument is false, so composer.shouldExecute may skip, and the else branch then
                // ends the group without emitting anything.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    x0.i8_2.b(androidx.datastore.preferences.protobuf.l1_2.J(((Number) state.getValue()).intValue()
                            == 1 ? R.string.account_delete_continue : R.string.account_delete, composer), null,
                            ThemeColorsKt.destructiveColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A true Boolean picks R.string.m_reorder_done and false picks R.string.m_reorder.
            // Unlike variant 0, no color is passed to x0.i8_2.b.
            case 1: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    x0.i8_2.b(androidx.datastore.preferences.protobuf.l1_2.J(((Boolean) state.getValue())
                            .booleanValue() ? R.string.m_reorder_done : R.string.m_reorder, composer), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.material3.SingleChoiceSegmentedButtonRowScope rowScope = (androidx.compose.material3.SingleChoiceSegmentedButtonRowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // When bits 6 carry no information about obj, composer.changed(rowScope) fills
                // them in: 4 if the scope differs from the last composition, 2 if it does not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                // Worked case: changed starts at 16 and the scope is unchanged, so changed becomes
                // 18. Then (18 & 0x13) == 18 and the first argument is false. A different scope
                // gives 20, (20 & 0x13) is 16, and the body runs.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // First segment is selected while the state is false, the second while it is true.
                    boolean firstSelected = !(Boolean) state.getValue();
                    // Each click handler is rebuilt when composer.changed(state) reports a change or the
                    // slot still holds empty, so a new state instance gets a new handler.
                    boolean stateChanged = composer.changed(state);
                    Object onFirstClick = composer.rememberedValue();
                    if (stateChanged || onFirstClick == empty) {
                        // The two segments differ only in the StateSetter variant (2 versus
                        // 3), the index passed to x0.k5_2.a, and the icon and label.
                        onFirstClick = new StateSetter(state, 2);
                        composer.updateRememberedValue(onFirstClick);
                    }
                    float borderWidth = x0.k5_2.a;
                    Shape firstShape = x0.k5_2.a(0, composer);
                    j1.f_2 firstIcon = SharedComposables.firstSegmentIcon;
                    j1.f_2 firstLabel = SharedComposables.firstSegmentLabel;
                    // Mask 0xe keeps bits 1 to 3, the flags describing rowScope, and both
                    // x0.m5_2.a calls receive only those bits.
                    int scopeChanged = changed & 0xe;
                    x0.m5_2.a(rowScope, firstSelected, (Function0) onFirstClick, firstShape, null, false, null, null,
                            null, firstIcon, firstLabel, composer, scopeChanged);
                    boolean secondSelected = (Boolean) state.getValue();
                    // composer.changed is called again because each remembered slot is matched
                    // with its own change check in composition order. Merging or reordering these
                    // reads would shift which stored handler each segment gets.
                    boolean stateChangedAgain = composer.changed(state);
                    Object onSecondClick = composer.rememberedValue();
                    if (stateChangedAgain || onSecondClick == empty) {
                        onSecondClick = new StateSetter(state, 3);
                        composer.updateRememberedValue(onSecondClick);
                    }
                    x0.m5_2.a(rowScope, secondSelected, (Function0) onSecondClick, x0.k5_2.a(1, composer), null,
                            false, null, null, null, SharedComposables.secondSegmentIcon,
                            SharedComposables.secondSegmentLabel, composer, scopeChanged);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // This is the same flag completion as in variant 2, applied here to the Modifier
                // in obj. Passing 16 with an unchanged modifier yields 18, and the body is
                // skipped.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // StateSetterLambda variant 10 is remembered only while the slot is empty,
                    // with no change check on state. A new state instance reaching the same slot
                    // therefore keeps the first handler.
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_smb_address,
                            composer);
                    String value = (String) state.getValue();
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        onValueChange = new StateSetterLambda(state, 10);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The field receives the label text, the current String value, the remembered
                    // handler, and the caller's modifier passed through a_2.a with the
                    // tv-vod-server-smb-address string.
                    TextFieldsKt.SettingsTextField(label, value, (Function1) onValueChange,
                            androidx.compose.ui.platform.a_2.a(modifier, "tv-vod-server-smb-address"), 5, false,
                            composer, 24960, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch mirrors variant 3 except for the label R.string.vod_server_address,
            // StateSetterLambda variant 11 and the tv-vod-server-address tag.
            case 4: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_address,
                            composer);
                    String value = (String) state.getValue();
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        onValueChange = new StateSetterLambda(state, 11);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextFieldsKt.SettingsTextField(label, value, (Function1) onValueChange,
                            androidx.compose.ui.platform.a_2.a(modifier, "tv-vod-server-address"), 5, false,
                            composer, 24960, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Unlike variants 3 and 4, this branch ignores obj. It builds its own node from the
            // n1.o_2.b modifier and places the text field inside that node.
            default: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier companion = n1.o_2.b;
                    Modifier boxModifier = androidx.compose.foundation.layout.d_2.r(companion, 0.0F, 900, 1);
                    MeasurePolicy measurePolicy = x.l_2.d(n1.c_2.k, false);
                    // The composite key hash is folded from long to int with Long.hashCode before
                    // it is compared and stored.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized before the node exists, but it is written last,
                    // after the measure policy and the composition locals.
                    Modifier materialized = n1.a_2.c(composer, boxModifier);
                    m2.i_2 nodeFactory = m2.j_2.b;
                    // Everything from composer.startReusableNode() up to composer.endNode() belongs to this box.
                    // composer.getInserting() decides between composer.createNode(nodeFactory) and composer.useNode().
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    b1.b_2.B(composer, measurePolicy, m2.j_2.f);
                    b1.b_2.B(composer, localMap, m2.j_2.e);
                    m2.h_2 setHash = m2.j_2.g;
                    // The hash is written only when composer.getInserting() is set or the stored value differs
                    // from hashCode.
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), hashCode)) {
                        a2.h0_2.A(hashCode, composer, hashCode, setHash);
                    }
                    b1.b_2.B(composer, materialized, m2.j_2.d);
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_address, composer);
                    String value = (String) state.getValue();
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        // StateSetterLambda variant 7 is created once for this slot. The text
                        // field it drives is emitted before composer.endNode, so it is composed
                        // inside the box node.
                        onValueChange = new StateSetterLambda(state, 7);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The field uses the bare n1.o_2.b modifier rather than boxModifier, tagged
                    // with the tv-vod-address string.
                    TextFieldsKt.SettingsTextField(label, value, (Function1) onValueChange,
                            androidx.compose.ui.platform.a_2.a(companion, "tv-vod-address"), 5, false, composer,
                            28032, 32);
                    composer.endNode();
                } else {
                    // Skipping ends the whole group, so neither the box node nor the field is
                    // touched on that pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
