package app.ui7;

import app.settings.StateSetterLambda;
import app.settings.TextFieldsKt;
import app.ui6.ThemeColorsKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import tv.ixdelio.app.R;

/**
 * Draws one of several settings slots, chosen by variant. The state's value type must match the
 * variant: Integer for 0, Boolean for 1 and 2, and String for 3, 4 and any other value. A mismatch
 * makes the casts below throw ClassCastException.
 */
public final class VodSettingsSlots implements Function3 {
    public final int variant;
    public final b1.f1_2 $vodAddress$delegate;

    public VodSettingsSlots(b1.f1_2 mutableState, int i) {
        this.variant = i;
        this.$vodAddress$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b1.a1_2 empty = b1.n_2.a;
        b1.f1_2 state = this.$vodAddress$delegate;
        switch (this.variant) {
            case 0: {
                b1.u composer = (b1.u) obj2;
                int changed = (Integer) obj3;
                if (tv.ixdelio.app.R(changed & 1, (changed & 0x11) != 16)) {
                    // Only the value 1 selects the continue label. Every other int, including 0
                    // and negatives, shows the plain delete label.
                    x0.i8_2.b(androidx.datastore.preferences.protobuf.l1_2.J(((Number) state.getValue()).intValue()
                            == 1 ? R.string.account_delete_continue : R.string.account_delete, composer), null,
                            ThemeColorsKt.destructiveColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 384, 0, 262138);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                b1.u composer = (b1.u) obj2;
                int changed = (Integer) obj3;
                if (tv.ixdelio.app.R(changed & 1, (changed & 0x11) != 16)) {
                    // True shows the done label and false shows the reorder label.
                    x0.i8_2.b(androidx.datastore.preferences.protobuf.l1_2.J(((Boolean) state.getValue())
                            .booleanValue() ? R.string.m_reorder_done : R.string.m_reorder, composer), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                x0.z5_2 rowScope = (x0.z5_2) obj;
                b1.u composer = (b1.u) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.f(rowScope) ? 4 : 2;
                }
                if (tv.ixdelio.app.R(changed & 1, (changed & 0x13) != 18)) {
                    // First segment is selected while the state is false, the second while it is true.
                    boolean firstSelected = !(Boolean) state.getValue();
                    // Each click handler is rebuilt when composer.f(state) reports a change or the
                    // slot still holds empty, so a new state instance gets a new handler.
                    boolean stateChanged = composer.f(state);
                    Object onFirstClick = composer.O();
                    if (stateChanged || onFirstClick == empty) {
                        // The two segments differ only in the StateUpdateAction variant (2 versus
                        // 3), the index passed to x0.k5_2.a, and the icon and label.
                        onFirstClick = new StateUpdateAction(state, 2);
                        composer.l0(onFirstClick);
                    }
                    float borderWidth = x0.k5_2.a;
                    u1.l0_2 firstShape = x0.k5_2.a(0, composer);
                    j1.f_2 firstIcon = SharedComposables.firstSegmentIcon;
                    j1.f_2 firstLabel = SharedComposables.firstSegmentLabel;
                    // Both segments get the same scopeChanged bits, taken from rowScope.
                    int scopeChanged = changed & 0xe;
                    x0.m5_2.a(rowScope, firstSelected, (Function0) onFirstClick, firstShape, null, false, null, null,
                            null, firstIcon, firstLabel, composer, scopeChanged);
                    boolean secondSelected = (Boolean) state.getValue();
                    boolean stateChangedAgain = composer.f(state);
                    Object onSecondClick = composer.O();
                    if (stateChangedAgain || onSecondClick == empty) {
                        onSecondClick = new StateUpdateAction(state, 3);
                        composer.l0(onSecondClick);
                    }
                    x0.m5_2.a(rowScope, secondSelected, (Function0) onSecondClick, x0.k5_2.a(1, composer), null,
                            false, null, null, null, SharedComposables.secondSegmentIcon,
                            SharedComposables.secondSegmentLabel, composer, scopeChanged);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                n1.r_2 modifier = (n1.r_2) obj;
                b1.u composer = (b1.u) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.f(modifier) ? 4 : 2;
                }
                if (tv.ixdelio.app.R(changed & 1, (changed & 0x13) != 18)) {
                    // Cases 3, 4 and the default differ only in label, tag string and
                    // StateSetterLambda variant (10, 11 and 7).
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_smb_address,
                            composer);
                    String value = (String) state.getValue();
                    Object onValueChange = composer.O();
                    // Unlike the segmented row, this setter is created only while the slot holds
                    // empty and is not rebuilt when state changes. It stays bound to the state
                    // captured at that point.
                    if (onValueChange == empty) {
                        onValueChange = new StateSetterLambda(state, 10);
                        composer.l0(onValueChange);
                    }
                    TextFieldsKt.SettingsTextField(label, value, (Function1) onValueChange,
                            androidx.compose.ui.platform.a_2.a(modifier, "tv-vod-server-smb-address"), 5, false,
                            composer, 24960, 32);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                n1.r_2 modifier = (n1.r_2) obj;
                b1.u composer = (b1.u) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.f(modifier) ? 4 : 2;
                }
                if (tv.ixdelio.app.R(changed & 1, (changed & 0x13) != 18)) {
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_address,
                            composer);
                    String value = (String) state.getValue();
                    Object onValueChange = composer.O();
                    if (onValueChange == empty) {
                        onValueChange = new StateSetterLambda(state, 11);
                        composer.l0(onValueChange);
                    }
                    TextFieldsKt.SettingsTextField(label, value, (Function1) onValueChange,
                            androidx.compose.ui.platform.a_2.a(modifier, "tv-vod-server-address"), 5, false,
                            composer, 24960, 32);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 to 4 lands here. This branch never reads obj and builds its
            // own box around the address field.
            default: {
                b1.u composer = (b1.u) obj2;
                int changed = (Integer) obj3;
                if (tv.ixdelio.app.R(changed & 1, (changed & 0x11) != 16)) {
                    n1.o_2 companion = n1.o_2.b;
                    n1.r_2 boxModifier = androidx.compose.foundation.layout.d_2.r(companion, 0.0F, 900, 1);
                    k2.q0_2 measurePolicy = x.l_2.d(n1.c_2.k, false);
                    int hashCode = Long.hashCode(composer.T);
                    b1.v1_2 localMap = composer.l();
                    n1.r_2 materialized = n1.a_2.c(composer, boxModifier);
                    m2.i_2 nodeFactory = m2.j_2.b;
                    // Everything from composer.e0() up to composer.p(true) belongs to this box.
                    // composer.S decides between composer.k(nodeFactory) and composer.o0().
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    b1.b_2.B(composer, measurePolicy, m2.j_2.f);
                    b1.b_2.B(composer, localMap, m2.j_2.e);
                    m2.h_2 setHash = m2.j_2.g;
                    // The hash is written only when composer.S is set or the stored value differs
                    // from hashCode.
                    if (composer.S || !Objects.equals(composer.O(), hashCode)) {
                        a2.h0_2.A(hashCode, composer, hashCode, setHash);
                    }
                    b1.b_2.B(composer, materialized, m2.j_2.d);
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_address, composer);
                    String value = (String) state.getValue();
                    Object onValueChange = composer.O();
                    if (onValueChange == empty) {
                        onValueChange = new StateSetterLambda(state, 7);
                        composer.l0(onValueChange);
                    }
                    TextFieldsKt.SettingsTextField(label, value, (Function1) onValueChange,
                            androidx.compose.ui.platform.a_2.a(companion, "tv-vod-address"), 5, false, composer,
                            28032, 32);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
