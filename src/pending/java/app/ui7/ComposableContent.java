/*
 * Builds one of three composable content blocks, chosen by kind, from a scope, a composer and
 * changed flags. Kind 0 and the default kind check their scope as an AnimatedVisibility receiver
 * and emit a row holding a theme-tinted icon beside the message text; the title only goes into the
 * row's modifier chain. Kind 1 checks a Surface receiver and emits a column with the title and,
 * when present, the message below it. Every layout makes the same composer call sequence: e0, node
 * creation, measure policy, local map, key hash, modifier, children, then p(true).
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import app.screens.SemanticsLambda;
import app.ui6.ThemeColorsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import ob.Intrinsics;
import ya.Unit;

public final class ComposableContent implements Function3 {
    public final int kind;
    public final String title;
    public final String message;

    public ComposableContent(int i, String str, String str2) {
        this.kind = i;
        this.title = str;
        this.message = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    // The scope is only null-checked here; nothing else reads it.
                    o.j_2 scope = (o.j_2) obj;
                    b1.u composer = b1.u.of(obj2);
                    ((Integer) obj3).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    // The value 10 is used as the second padding argument in both padding calls
                    // and as the gap after the icon, so changing it moves all three.
                    float spacing = 10;
                    Modifier baseModifier = n1.o_2.b;
                    // The chain is built from the inside out: n(baseModifier, 16, 10) is applied
                    // first, then the constraint call, the shaped Q call and the theme surface
                    // background, with the outer p call last.
                    n1.r_2 cardModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.b(r9.y_2.Q(androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.layout.a_2.n(baseModifier,
                            16, spacing), 0.0F, 520, 1), 6, e0.f_2.a()), ThemeColorsKt.getTheme().surface, e0.f_2.a()), 14, spacing, 18, spacing);
                    // A new MappingLambda is built and stored with l0 only when O() returns n_2.a;
                    // otherwise the object returned by O() is used as is.
                    Object semantics = composer.O();
                    if (semantics == b1.n_2.a) {
                        semantics = new MappingLambda(1);
                        composer.l0(semantics);
                    }
                    // In this layout the title is not drawn as text; it only enters the modifier
                    // chain through a_2.a.
                    n1.r_2 taggedModifier = androidx.compose.ui.platform.a_2.a(u2.n_2.a(cardModifier, false, (Function1) semantics), this.title);
                    n1.i_2 verticalAlignment = n1.c_2.u;
                    x.e1_2 rowMeasurePolicy = x.d1_2.a(x.h_2.a, verticalAlignment, composer, 48);
                    // The key hash comes from composer.T. It is written further down only when S
                    // is true or the value returned by O() differs, so an unchanged hash is not
                    // written again.
                    int keyHash = Long.hashCode(composer.T);
                    b1.v1_2 localMap = composer.l();
                    n1.r_2 materialized = n1.a_2.c(composer, taggedModifier);
                    m2.k_2.d.getClass();
                    m2.i_2 nodeFactory = m2.j_2.b;
                    composer.e0();
                    // When S is true the node is created through k(nodeFactory); otherwise o0() is
                    // called instead.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    // The writes follow a fixed order (measure policy, local map, key hash,
                    // modifier), and all three kinds repeat it.
                    b1.b_2.B(composer, rowMeasurePolicy, m2.j_2.f);
                    b1.b_2.B(composer, localMap, m2.j_2.e);
                    m2.h_2 setKeyHash = m2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                        a2.h0_2.A(keyHash, composer, keyHash, setKeyHash);
                    }
                    b1.b_2.B(composer, materialized, m2.j_2.d);
                    a2.g_2 icon = r9.k_2.u();
                    long iconTint = ThemeColorsKt.getTheme().accent;
                    // The icon gets 20 through l and the accent tint from the theme.
                    x0.w1_2.a(icon, null, androidx.compose.foundation.layout.d_2.l(baseModifier, 20), iconTint, composer, 432, 0);
                    x.b_2.d(composer, androidx.compose.foundation.layout.d_2.p(baseModifier, spacing));
                    x2.m0_2 textStyle = ((x0.t8_2) composer.j(x0.u8_2.a)).k;
                    long textColor = ThemeColorsKt.getTheme().textPrimary;
                    // The message is drawn with the k style read through x0.u8_2.a and the theme's
                    // primary text colour.
                    x0.i8_2.b(this.message, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    // p(true) comes after the last child and ends the sequence that began at e0().
                    composer.p(true);
                    break;
                }
            case 1:
                {
                    x.o_2 scope = (x.o_2) obj;
                    b1.u composer = b1.u.of(obj2);
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(scope, "$this$Surface");
                    // R receives changed & 1 and whether the 0x11 bits differ from 16. For changed
                    // = 16 the masked value is 16, so false is passed; for 0 or 17 it is true.
                    // When R returns false, the body is skipped and only U() runs.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        n1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(n1.o_2.b, 10, 8);
                        x.q_2 columnMeasurePolicy = x.p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        b1.v1_2 localMap = composer.l();
                        n1.r_2 materialized = n1.a_2.c(composer, paddedModifier);
                        m2.k_2.d.getClass();
                        m2.i_2 nodeFactory = m2.j_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        b1.b_2.B(composer, columnMeasurePolicy, m2.j_2.f);
                        b1.b_2.B(composer, localMap, m2.j_2.e);
                        m2.h_2 setKeyHash = m2.j_2.g;
                        if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                            a2.h0_2.A(keyHash, composer, keyHash, setKeyHash);
                        }
                        b1.b_2.B(composer, materialized, m2.j_2.d);
                        b1.d3_2 typographyLocal = t7.e2_2.a;
                        x2.m0_2 titleStyle = ((t7.d2_2) composer.j(typographyLocal)).i;
                        b3.j_2 titleWeight = b3.j_2.n;
                        // Unlike the other kinds, this one draws the title as text, using weight
                        // b3.j_2.n and the i style of the typography.
                        t7.c2_2.b(this.title, null, 0L, 0L, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196608, 3120,
                                55262);
                        String message = this.message;
                        // A null message draws nothing. Each branch passes its own constant to a0,
                        // so the shared p(false) below follows either path.
                        if (message != null) {
                            composer.a0(-1630239413);
                            x2.m0_2 messageStyle = ((t7.d2_2) composer.j(typographyLocal)).o;
                            t7.c2_2.b(message, null, ThemeColorsKt.getTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, messageStyle, composer,
                                    0, 3072, 57338);
                        } else {
                            composer.a0(-1645903899);
                        }
                        // p(false) follows the a0 call of either branch, and p(true) then ends the
                        // column sequence begun at e0(); keep them in this order.
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    // Kind 1 returns here, while the other kinds break to the shared return at the
                    // end.
                    return Unit.INSTANCE;
                }
            default:
                {
                    o.j_2 scope = (o.j_2) obj;
                    b1.u composer = b1.u.of(obj2);
                    ((Integer) obj3).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    // The background colour comes from a fixed constant through h0_2.d, unlike
                    // kind 0, which takes the surface colour from the theme.
                    long background = u1.h0_2.d(4062127152L);
                    e0.e_2 shape = e0.f_2.a();
                    Modifier baseModifier = n1.o_2.b;
                    n1.r_2 backgroundModifier = androidx.compose.foundation.a_2.b(baseModifier, background, shape);
                    // The value 14 is passed as the second and fourth padding arguments, between
                    // 22 and 28.
                    float verticalPadding = 14;
                    n1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.p(backgroundModifier, 22, verticalPadding, 28, verticalPadding);
                    Object semantics = composer.O();
                    if (semantics == b1.n_2.a) {
                        // SemanticsLambda(22) is used here in place of kind 0's MappingLambda. It
                        // is built only when O() returns n_2.a.
                        semantics = new SemanticsLambda(22);
                        composer.l0(semantics);
                    }
                    n1.r_2 taggedModifier = androidx.compose.ui.platform.a_2.a(u2.n_2.a(paddedModifier, false, (Function1) semantics), this.title);
                    n1.i_2 verticalAlignment = n1.c_2.u;
                    // The row arrangement uses g(12) rather than kind 0's x.h_2.a, and the flags
                    // constant is 54 rather than 48.
                    x.e1_2 rowMeasurePolicy = x.d1_2.a(x.h_2.g(12), verticalAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    b1.v1_2 localMap = composer.l();
                    n1.r_2 materialized = n1.a_2.c(composer, taggedModifier);
                    m2.k_2.d.getClass();
                    m2.i_2 nodeFactory = m2.j_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    b1.b_2.B(composer, rowMeasurePolicy, m2.j_2.f);
                    b1.b_2.B(composer, localMap, m2.j_2.e);
                    m2.h_2 setKeyHash = m2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                        a2.h0_2.A(keyHash, composer, keyHash, setKeyHash);
                    }
                    b1.b_2.B(composer, materialized, m2.j_2.d);
                    a2.g_2 icon = r9.k_2.u();
                    long iconTint = ThemeColorsKt.getTheme().accent;
                    // The icon passes 24 to l where kind 0 passes 20, and no separate gap follows
                    // it; the row arrangement above provides the spacing.
                    t7.z_2.a(icon, null, androidx.compose.foundation.layout.d_2.l(baseModifier, 24), iconTint, composer, 432, 0);
                    x2.m0_2 textStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).h;
                    long textColor = ThemeColorsKt.getTheme().textPrimary;
                    // The message uses the t7 text component with the h style, where kind 0 uses
                    // x0.i8_2 with the x0 style.
                    t7.c2_2.b(this.message, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    composer.p(true);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
