/*
 * Renders one of eight small composable bodies chosen by kind, all driven by a single text value.
 * They cover button labels, a cinema title, a flag-and-name row, a row with the text and a
 * drop-down arrow, and two lazy-list text items. e casts the scope and composer for the selected
 * branch and checks the scope receiver. It draws only when shouldExecute accepts the changed bits
 * and otherwise calls U(). Cases 4 and 5 set up their node by hand: they call e0(), write the
 * measure policy, local map, key hash and modifier in the same order, draw their children and end
 * with p(true). A static field holds the drop-down vector for every instance.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;

import app.settings.TvScreens;
import app.ui6.CountryNames;
import app.ui6.FlagEmoji;
import tv.ixdelio.app.R;

public final class ScreenContent implements nb.f_2 {
    public final int kind;
    /**
     * Read per kind: a button label, the argument for the locked cinema title (null picks the
     * plain title), the input to the FlagEmoji and CountryNames lookups, or message and caption
     * text.
     */
    public final String text;

    public ScreenContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changed) {
        int kind = this.kind;
        // Base modifier for the sizing modifiers built in cases 4 and 5.
        Modifier companion = n1.o_2.b;
        String str = this.text;
        // Every branch returns this same value.
        kotlin.Unit unit = ya.x_2.a;
        switch (kind) {
            // Cases 0, 1 and 2 have identical bodies. They differ only in the scope type and
            // receiver name checked, so the same text can render inside either button kind.
            case 0: {
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) scope;
                b1.u composer = b1.u.of(composerArg);
                int intValue = ((Number) changed).intValue();
                ob.j_2.g(Button, "$this$Button");
                // Skip recomposition when nothing changed
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    x0.i8_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope OutlinedButton = (androidx.compose.foundation.layout.RowScope) scope;
                b1.u composer = b1.u.of(composerArg);
                int intValue = ((Number) changed).intValue();
                ob.j_2.g(OutlinedButton, "$this$OutlinedButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    x0.i8_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope OutlinedButton = (androidx.compose.foundation.layout.RowScope) scope;
                b1.u composer = b1.u.of(composerArg);
                int intValue = ((Number) changed).intValue();
                ob.j_2.g(OutlinedButton, "$this$OutlinedButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    x0.i8_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                b1.u composer = b1.u.of(composerArg);
                int intValue = ((Number) changed).intValue();
                ob.j_2.g(item, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String title;
                    // A non-null text is formatted into cine_locked_title as its single argument,
                    // and null falls back to cine_title, so the text also switches between the two
                    // titles. For example, the text "X" gives the locked title filled with "X".
                    if (str != null) {
                        composer.a0(-629238373);
                        title = androidx.datastore.preferences.protobuf.l1_2.K(R.string.cine_locked_title,
                                new Object[]{str}, composer);
                        composer.p(false);
                    } else {
                        title = a2.h0_2.n(composer, -629236596, R.string.cine_title, composer, false);
                    }
                    androidx.compose.ui.text.TextStyle textStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).e;
                    androidx.compose.ui.text.font.FontWeight fontWeight = b3.j_2.o;
                    t7.c2_2.b(title, null, u1.r_2.c, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer, 196992, 0, 65498);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                androidx.compose.foundation.layout.BoxScope Surface = (androidx.compose.foundation.layout.BoxScope) scope;
                b1.u composer = b1.u.of(composerArg);
                int intValue = ((Number) changed).intValue();
                ob.j_2.g(Surface, "$this$Surface");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c,
                            20);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = x.p_2.a(x.h_2.d, n1.c_2.x, composer, 54);
                    // The key hash is Long.hashCode of composer.T, which XORs its high and low 32
                    // bits. For T = 5 it is 5, and for T = 2^32 it is 1.
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                    Modifier materialized = n1.a_2.c(composer, modifier);
                    m2.k_2.d.getClass();
                    m2.i_2 nodeFactory = m2.j_2.b;
                    composer.e0();
                    // The branch depends on composer.S. The same flag also forces the hash write
                    // below, so both steps follow one condition on a given pass.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    b1.b_2.B(composer, measurePolicy, m2.j_2.f);
                    b1.b_2.B(composer, localMap, m2.j_2.e);
                    m2.h_2 setCompositeKeyHash = m2.j_2.g;
                    // The hash is written only when S is set or the object from O() no longer
                    // equals hashCode, so an unchanged hash is not written again.
                    if (composer.S || !ob.j_2.c(composer.O(), Integer.valueOf(hashCode))) {
                        a2.h0_2.A(hashCode, composer, hashCode, setCompositeKeyHash);
                    }
                    b1.b_2.B(composer, materialized, m2.j_2.d);
                    // The emoji is recomputed only when f(str) is true or O() returns b1.n_2.a.
                    // The new result is then passed to l0. Otherwise, the object from O() is
                    // reused as the flag.
                    boolean textChanged = composer.f(str);
                    Object cached = composer.O();
                    // Remember the flag emoji for the current country code
                    if (textChanged || cached == b1.n_2.a) {
                        cached = FlagEmoji.toFlagEmoji(str);
                        composer.l0(cached);
                    }
                    String flag = (String) cached;
                    // A null emoji draws no flag. Both branches still pair an a0 call, with
                    // different keys, with p(false).
                    if (flag == null) {
                        composer.a0(-2101121143);
                        composer.p(false);
                    } else {
                        composer.a0(-2101121142);
                        t7.c2_2.b(flag, null, 0L, e2.c_2.g0(48), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3072, 0, 131062);
                        composer.p(false);
                    }
                    x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, 8));
                    // Looked up on every pass, unlike the flag, which comes from the remembered
                    // value.
                    String defaultCountryName = CountryNames.defaultName(str);
                    androidx.compose.ui.text.TextStyle textStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).f;
                    t7.c2_2.b(defaultCountryName, null, 0L, 0L, b3.j_2.o, null, 0L, null, 0L, 2, false, 1, 0, null,
                            textStyle, composer, 196608, 3120, 55262);
                    // Pairs with the e0() call made before the node step; case 5 repeats this
                    // pairing.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5: {
                androidx.compose.foundation.layout.BoxScope Surface = (androidx.compose.foundation.layout.BoxScope) scope;
                b1.u composer = b1.u.of(composerArg);
                int intValue = ((Number) changed).intValue();
                ob.j_2.g(Surface, "$this$Surface");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    float vertical = 8;
                    Modifier modifier = androidx.compose.foundation.layout.a_2.p(companion, 18, vertical, 10, vertical);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = n1.c_2.u;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = x.d1_2.a(x.h_2.g(6), verticalAlignment, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                    Modifier materialized = n1.a_2.c(composer, modifier);
                    m2.k_2.d.getClass();
                    m2.i_2 nodeFactory = m2.j_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    b1.b_2.B(composer, measurePolicy, m2.j_2.f);
                    b1.b_2.B(composer, localMap, m2.j_2.e);
                    m2.h_2 setCompositeKeyHash = m2.j_2.g;
                    if (composer.S || !ob.j_2.c(composer.O(), Integer.valueOf(hashCode))) {
                        a2.h0_2.A(hashCode, composer, hashCode, setCompositeKeyHash);
                    }
                    b1.b_2.B(composer, materialized, m2.j_2.d);
                    // Fall back to an icon when no flag emoji is available
                    if (FlagEmoji.toFlagEmoji(str) == null) {
                        composer.a0(-762808584);
                        t7.z_2.a(r9.k_2.t(), null, androidx.compose.foundation.layout.d_2.l(companion, 20), 0L, composer,
                                432, 8);
                    } else {
                        composer.a0(2118202188);
                    }
                    // This single p(false) follows either a0 call above. Unlike case 4, the emoji
                    // is computed again on every pass here, and only whether it is null is used.
                    composer.p(false);
                    // The text is always shown, in the theme's h style, whatever the emoji result.
                    TvScreens.LabeledText(str, ((t7.d2_2) composer.j(t7.e2_2.a)).h, null, composer, 48, 8);
                    // Build the drop-down arrow icon once and cache it
                    androidx.compose.ui.graphics.vector.ImageVector arrowDropDown = a.a_2.a_3;
                    // The cache is the static a.a_2.a_3, shared by every instance. The first pass
                    // that reaches here builds the path, and later passes reuse it.
                    if (arrowDropDown == null) {
                        a2.f_2 builder = new a2.f_2("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int defaultFillType = a2.k0_2.a;
                        u1.n0_2 fill = new u1.n0_2(u1.r_2.b);
                        ArrayList list = new ArrayList<>(32);
                        // The path is a filled triangle in a 24 by 24 viewport. It starts at
                        // (7,10), a relative line of (5,5) reaches (12,15), another of (5,-5)
                        // reaches (17,10), and Close returns to (7,10), giving a downward arrow 10
                        // wide and 5 tall.
                        list.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(7.0F, 10.0F));
                        list.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(5.0F, 5.0F));
                        list.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(5.0F, -5.0F));
                        list.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                        a2.f_2.a(builder, list, 0, fill);
                        arrowDropDown = builder.b();
                        // Stored before drawing, so later passes skip the builder entirely.
                        a.a_2.a_3 = arrowDropDown;
                    }
                    t7.z_2.a(arrowDropDown, null, androidx.compose.foundation.layout.d_2.l(companion, 24), 0L, composer,
                            432, 8);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            // Case 6 and the default both treat the scope as a lazy-list item. They pass the text
            // straight to one TvScreens composable, and no null check is made here.
            case 6: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                b1.u composer = b1.u.of(composerArg);
                int intValue = ((Number) changed).intValue();
                ob.j_2.g(item, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TvScreens.showMessageText(str, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            // Any kind outside 0 to 6, including a negative one, renders here as a caption.
            default: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                b1.u composer = b1.u.of(composerArg);
                int intValue = ((Number) changed).intValue();
                ob.j_2.g(item, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TvScreens.TvCaptionText(str, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
