/*
 * Content whose kind is set by the constructor used and stored in $r8$classId; e switches on it
 * and casts the three Object fields back by role. Kind 0 draws a padded row with a weighted label,
 * followed by a here mark and a selected icon when the label matches those values. Kind 1 draws a
 * weighted TvScreens action button from an icon, a label and a click handler.
 */
package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.iptv2.AppHelpers;
import app.ui6.ThemeColorsKt;
import tv.ixdelio.app.R;

public final class LabelContent implements nb.f_2 {
    public final int $r8$classId;
    /**
     * The fields are shared across kinds: $decoration holds the here text for kind 0 and the icon
     * for kind 1, $label holds the label, and $action holds the selected text or the click
     * handler.
     */
    public final Object $decoration;
    public final Object $label;
    public final Object $action;

    /**
     * Kind 0: str is the label, str2 the value marked as here, and str3 the selected value; both
     * checks in e compare against the label.
     */
    public LabelContent(String str, String str2, String str3) {
        this.$r8$classId = 0;
        this.$label = str;
        this.$decoration = str2;
        this.$action = str3;
    }

    public LabelContent(nb.e_2 labelProvider, nb.f_2 content, nb.a_2 onClick) {
        this.$r8$classId = 2;
        this.$label = labelProvider;
        this.$decoration = content;
        this.$action = onClick;
    }

    /**
     * Kind 1: the icon, label and click handler for the action button.
     */
    public LabelContent(androidx.compose.ui.graphics.vector.ImageVector icon, String str, nb.a_2 onClick) {
        this.$r8$classId = 1;
        this.$decoration = icon;
        this.$label = str;
        this.$action = onClick;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.foundation.layout.BoxScope surfaceScope = (androidx.compose.foundation.layout.BoxScope) obj;
                b1.u composer = b1.u.of(obj2);
                int changed = ((Number) obj3).intValue();
                ob.j_2.g(surfaceScope, "$this$Surface");
                // The body is skipped only when changed masked with 0x11 equals 16, as with 16; 0
                // or 17 run it.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    androidx.compose.ui.Modifier emptyModifier = n1.o_2.b;
                    // Row padding is built from 18 and 12, and rowPolicy uses x.h_2.a with
                    // vertical centring.
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.n(emptyModifier, 18, 12);
                    androidx.compose.ui.Alignment.Vertical centerVertically = n1.c_2.u;
                    String label = (String) this.$label;
                    String here = (String) this.$decoration;
                    String selected = (String) this.$action;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.a, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.l();
                    androidx.compose.ui.Modifier materialized = n1.a_2.c(composer, paddedModifier);
                    m2.k_2.d.getClass();
                    m2.i_2 createNode = m2.j_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(createNode);
                    } else {
                        composer.o0();
                    }
                    b1.b_2.B(composer, rowPolicy, m2.j_2.f);
                    b1.b_2.B(composer, locals, m2.j_2.e);
                    m2.h_2 setKeyHash = m2.j_2.g;
                    if (composer.S || !ob.j_2.c(composer.O(), keyHash)) {
                        a2.h0_2.A(keyHash, composer, keyHash, setKeyHash);
                    }
                    b1.b_2.B(composer, materialized, m2.j_2.d);
                    androidx.compose.runtime.CompositionLocal typographyLocal = t7.e2_2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((t7.d2_2) composer.j(typographyLocal)).h;
                    if (!(1.0F > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The label takes the weighted space, so the here text and the selected icon
                    // come after it at the row's end.
                    TvScreens.WeightedLabel(label, titleStyle, new LayoutWeightElement(1.0F, true), composer, 48, 0);
                    // The here and selected checks are separate, so one label can show both: label
                    // DE with here DE and selected DE draws the text and the icon, while selected
                    // FR leaves only the text.
                    if (ob.j_2.c(label, here)) {
                        composer.a0(-943909250);
                        String hereText = androidx.datastore.preferences.protobuf.l1_2.J(R.string.country_here, composer);
                        androidx.compose.ui.text.TextStyle markStyle = ((t7.d2_2) composer.j(typographyLocal)).n;
                        long primary = ThemeColorsKt.getTheme().primary;
                        t7.c2_2.b(hereText, androidx.compose.foundation.layout.a_2.q(emptyModifier, 10, 0.0F, 0.0F, 0.0F, 14), primary, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, markStyle, composer, 48, 0, 65528);
                    } else {
                        composer.a0(-952218800);
                    }
                    composer.p(false);
                    if (ob.j_2.c(label, selected)) {
                        composer.a0(1632132424);
                        // The selected icon is 20 units, has no description, and uses the same
                        // 10-based offset modifier as the here text.
                        t7.z_2.a(AppHelpers.getSelectedIcon(), null,
                                androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.q(emptyModifier,
                                10, 0.0F, 0.0F, 0.0F, 14), 20), 0L, composer, 432, 8);
                    } else {
                        composer.a0(-952218800);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            }
            case 1: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                b1.u composer = b1.u.of(obj2);
                int changed = ((Number) obj3).intValue();
                ob.j_2.g(modifier, "m");
                // When bits 1 and 2 (mask 6) are both clear, 4 or 2 is added depending on
                // composer.f(modifier); changed 1 becomes 5 or 3.
                if ((changed & 6) == 0) {
                    changed |= composer.f(modifier) ? 4 : 2;
                }
                // The body is skipped only when changed masked with 0x13 equals 18: 18 skips,
                // while 3 or 5 run it.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.$decoration;
                    String label = (String) this.$label;
                    nb.a_2 onClick = (nb.a_2) this.$action;
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The caller's modifier is extended with weight 1.0 and fill true; the
                    // Float.MAX_VALUE test keeps the weight at 1.0, so the button shares row space
                    // equally with siblings of weight 1.
                    TvScreens.TvActionButton(0, 0, icon, composer, label,
                            modifier.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)), onClick);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            }
            default:
                // Kind 2 (a library composable over a label scope) has no creator in the build: it waits verbatim in
                // LabelContentPendingCases.java.txt.
                throw new UnsupportedOperationException("LabelContent kind 2 waits in LabelContentPendingCases.java.txt");
        }
    }
}
