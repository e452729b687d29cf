/*
 * Builds three parts of a video-on-demand detail view from one VodTitle, chosen by kind. Kind 0 is
 * a surface's content: a poster above a padded column with the title and an optional year. Kind 1
 * is a list item showing the title as a caption. Every other kind is a list item with the plot
 * text. Each branch casts its receiver and reads the changed flags; when shouldExecute returns
 * false, it calls composer.U() and draws nothing. Each branch returns Unit itself rather than
 * leaving the switch.
 */
package app.settings;

import app.ui6.ThemeColorsKt;
import app.vod.VodTitle;
import kotlin.jvm.functions.Function3;
import ob.Intrinsics;
import tv.ixdelio.app.R;
import ya.Unit;

public final class VodDetailContent implements Function3 {
    /**
     * 0 and 1 pick the first two branches. Any other value, negatives included, falls through to
     * the plot branch.
     */
    public final int kind;
    /**
     * Only the reference is stored. Title, poster, year and plot are read at each invoke.
     */
    public final VodTitle state;

    public VodDetailContent(VodTitle state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // nb.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.BoxScope Surface = (androidx.compose.foundation.layout.BoxScope) obj;
                b1.u composer = b1.u.of(obj2);
                int intValue = ((Number) obj3).intValue();
                Intrinsics.g(Surface, "$this$Surface");
                // Skip when the composer reports nothing to recompose
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.U();
                } else {
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = x.h_2.c;
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = n1.c_2.w;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(arrangement, horizontalAlignment, composer, 0);
                    // Long.hashCode XORs the two 32-bit halves of composer.T, so
                    // 0x0000000500000003 gives 6. The inner column reads it again because its key
                    // differs from the outer one.
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                    androidx.compose.ui.Modifier companion = n1.o_2.b;
                    androidx.compose.ui.Modifier materialized = n1.a_2.c(composer, companion);
                    m2.k_2.d.getClass();
                    m2.i_2 composeNodeFactoryBlock = m2.j_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(composeNodeFactoryBlock);
                    } else {
                        composer.o0();
                    }
                    b1.b_2.B(composer, columnPolicy, m2.j_2.f);
                    b1.b_2.B(composer, localMap, m2.j_2.e);
                    if (composer.S || !Intrinsics.c(composer.O(), Integer.valueOf(hashCode))) {
                        a2.h0_2.A(hashCode, composer, hashCode, m2.j_2.g);
                    }
                    b1.b_2.B(composer, materialized, m2.j_2.d);
                    // The poster sits in the outer column ahead of the padded inner column, so it
                    // stays above the title and year.
                    TvScreens.RemoteImage(this.state.poster, androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(companion, 1.0f), 250), composer, 48);
                    // Only the inner column gets this modifier, built with 10 and 6 by a_2.n. The
                    // poster keeps the bare companion chain.
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.a_2.n(companion, 10, 6);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy2 = x.p_2.a(arrangement, horizontalAlignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer.l();
                    androidx.compose.ui.Modifier materialized2 = n1.a_2.c(composer, padded);
                    composer.e0();
                    if (composer.S) {
                        composer.k(composeNodeFactoryBlock);
                    } else {
                        composer.o0();
                    }
                    b1.b_2.B(composer, columnPolicy2, m2.j_2.f);
                    b1.b_2.B(composer, localMap2, m2.j_2.e);
                    if (composer.S || !Intrinsics.c(composer.O(), Integer.valueOf(hashCode2))) {
                        a2.h0_2.A(hashCode2, composer, hashCode2, m2.j_2.g);
                    }
                    b1.b_2.B(composer, materialized2, m2.j_2.d);
                    String str = this.state.title;
                    androidx.compose.ui.text.TextStyle textStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).i;
                    t7.c2_2.b(str, null, 0L, 0L, b3.j_2.o, null, 0L, null, 0L, 2, false, 2, 0, null, textStyle, composer, 196608, 3120, 55262);
                    // year is held as an Object and cast to Number only when it is non-null. For
                    // 1999 the text "1999" is passed with the theme's g colour. A non-Number value
                    // throws ClassCastException.
                    Object year = this.state.year;
                    if (year == null) {
                        composer.a0(-404106706);
                    } else {
                        composer.a0(-404106705);
                        String valueOf = String.valueOf(((Number) year).intValue());
                        androidx.compose.ui.text.TextStyle textStyle2 = ((t7.d2_2) composer.j(t7.e2_2.a)).l;
                        t7.c2_2.b(valueOf, null, ThemeColorsKt.getTheme().g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                }
                return Unit.a;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                b1.u composer2 = b1.u.of(obj2);
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.g(item, "$this$item");
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.U();
                } else {
                    // Kind 1 passes only the title, with no poster, year or plot.
                    TvScreens.CaptionText(this.state.title, composer2, 0);
                }
                return Unit.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                b1.u composer3 = b1.u.of(obj2);
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.g(item2, "$this$item");
                if (!composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composer3.U();
                } else {
                    String str2 = this.state.plot;
                    // Only null is replaced, by the R.string.vod_no_plot string obtained through
                    // a2.h0_2.n. An empty plot string is passed on unchanged.
                    if (str2 == null) {
                        str2 = a2.h0_2.n(composer3, -2065375997, R.string.vod_no_plot, composer3, false);
                    } else {
                        composer3.a0(-2065376431);
                        composer3.p(false);
                    }
                    // The plot uses colour u1.r_2.c and the j style from t7.e2_2.a. The title in
                    // kind 0 uses the i style instead.
                    t7.c2_2.b(str2, androidx.compose.foundation.layout.d_2.r(n1.o_2.b, 0.0f, 900, 1), u1.r_2.c, 0L, null, null, 0L, null, 0L, 2, false, 7, 0, null, ((t7.d2_2) composer3.j(t7.e2_2.a)).j, composer3, 432, 3120, 55288);
                }
                return Unit.a;
        }
    }
}
