/*
 * Draws one channel row as a surface's content. The row holds the channel number, then
 * ChannelComposables.ChannelItem when showLoader is set, then a weighted column. That column holds
 * an inner row with the channel name and an optional playing marker, followed by the current
 * programme's title and progress. invoke receives a BoxScope, a composer and a changed-flags int,
 * and opens three nested layout blocks in a fixed order: outer row, weighted column, inner row.
 * Every input is captured at construction, so two invokes with the same composer state build the
 * same tree.
 */
package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.core.Channel;
import app.core.NowNext;
import app.core.Programme;
import app.ui6.ThemeColorsKt;
import kotlin.jvm.functions.Function3;
import ob.Intrinsics;
import tv.ixdelio.app.R;
import ya.Unit;

public final class NowPlayingSurface implements Function3 {
    /**
     * Read only as the third argument of TvPlayerScreens.progressFraction, next to the programme's
     * start and end.
     */
    public final long tint;
    public final int number;
    /**
     * When true, ChannelComposables.ChannelItem for item is added after the number with size 52.
     * When false, the weighted column follows the number directly.
     */
    public final boolean showLoader;
    public final Channel item;
    /**
     * May be null. It and its now programme must both be non-null before the title and progress
     * block is added.
     */
    public final NowNext subtitleInfo;
    public final boolean playing;

    public NowPlayingSurface(int number, boolean showLoader, Channel item, NowNext subtitleInfo, long tint, boolean playing) {
        this.number = number;
        this.showLoader = showLoader;
        this.item = item;
        this.subtitleInfo = subtitleInfo;
        this.tint = tint;
        this.playing = playing;
    }

    @Override // nb.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope Surface = (androidx.compose.foundation.layout.BoxScope) obj;
        b1.u composer = b1.u.of(obj2);
        // The flags decide the shouldExecute arguments. For 16, (16 & 17) == 16 gives false and
        // the low bit gives 0. For 17 the first argument is true and the low bit is 1.
        int intValue = ((Number) obj3).intValue();
        Intrinsics.g(Surface, "$this$Surface");
        // Skip when the composer reports nothing to recompose
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.U();
        } else {
            androidx.compose.ui.Modifier modifierCompanion = n1.o_2.b;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c, 14, 0.0f, 2);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = n1.c_2.u;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(12), verticalAlignment, composer, 54);
            // Long.hashCode XORs the high and low 32 bits, so a composer.T of 0x0000000100000002
            // gives 3. Each block reads it afresh because the key differs per nesting level.
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
            androidx.compose.ui.Modifier materialized = n1.a_2.c(composer, rowModifier);
            m2.k_2.d.getClass();
            m2.i_2 composeNodeFactoryBlock = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(composeNodeFactoryBlock);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, rowPolicy, m2.j_2.f);
            b1.b_2.B(composer, localMap, m2.j_2.e);
            if (composer.S || !Intrinsics.c(composer.O(), Integer.valueOf(hashCode))) {
                a2.h0_2.A(hashCode, composer, hashCode, m2.j_2.g);
            }
            b1.b_2.B(composer, materialized, m2.j_2.d);
            // The number is turned into its plain decimal string, so 7 becomes "7". It is passed
            // with the theme's b colour, weight b3.j_2.p and the h style read from t7.e2_2.a.
            String valueOf = String.valueOf(this.number);
            long numberColor = ThemeColorsKt.getTheme().b;
            androidx.compose.ui.text.font.FontWeight textAlignment = b3.j_2.p;
            androidx.compose.runtime.CompositionLocal compositionLocal = t7.e2_2.a;
            androidx.compose.ui.text.TextStyle textStyle = ((t7.d2_2) composer.j(compositionLocal)).h;
            t7.c2_2.b(valueOf, androidx.compose.foundation.layout.d_2.r(modifierCompanion, 36, 0.0f, 2), numberColor, 0L, textAlignment, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 65496);
            if (this.showLoader) {
                composer.a0(-939325913);
                float logoSize = 52;
                ChannelComposables.ChannelItem(this.item, logoSize, androidx.compose.foundation.layout.d_2.l(modifierCompanion, logoSize), composer, 432);
            } else {
                composer.a0(899350764);
            }
            composer.p(false);
            if (!(1.0f > 0.0d)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight is clamped to Float.MAX_VALUE before the element is built, so 1.0f stays
            // 1.0f. Here fill is true, so the column takes the whole share of width left after the
            // number and the optional channel item.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.g(4), n1.c_2.w, composer, 6);
            int hashCode2 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.l();
            androidx.compose.ui.Modifier materialized2 = n1.a_2.c(composer, layoutWeightElement);
            composer.e0();
            if (composer.S) {
                composer.k(composeNodeFactoryBlock);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, columnPolicy, m2.j_2.f);
            b1.b_2.B(composer, localMap2, m2.j_2.e);
            if (composer.S || !Intrinsics.c(composer.O(), Integer.valueOf(hashCode2))) {
                a2.h0_2.A(hashCode2, composer, hashCode2, m2.j_2.g);
            }
            b1.b_2.B(composer, materialized2, m2.j_2.d);
            // Opened inside the weighted column, so the name and the playing marker share one line
            // above the programme lines.
            androidx.compose.ui.layout.MeasurePolicy innerRowPolicy = x.d1_2.a(x.h_2.g(8), verticalAlignment, composer, 54);
            int hashCode3 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap3 = composer.l();
            androidx.compose.ui.Modifier materialized3 = n1.a_2.c(composer, modifierCompanion);
            composer.e0();
            if (composer.S) {
                composer.k(composeNodeFactoryBlock);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, innerRowPolicy, m2.j_2.f);
            b1.b_2.B(composer, localMap3, m2.j_2.e);
            if (composer.S || !Intrinsics.c(composer.O(), Integer.valueOf(hashCode3))) {
                a2.h0_2.A(hashCode3, composer, hashCode3, m2.j_2.g);
            }
            b1.b_2.B(composer, materialized3, m2.j_2.d);
            String str = this.item.name;
            androidx.compose.ui.text.TextStyle textStyle2 = ((t7.d2_2) composer.j(compositionLocal)).h;
            androidx.compose.ui.text.font.FontWeight textAlignment2 = b3.j_2.o;
            if (!(1.0f > 0.0d)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The name gets weight 1 with fill false. It can use the inner row's spare width
            // beside the playing marker, but it is not forced to stretch across all of it.
            t7.c2_2.b(str, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, false), 0L, 0L, textAlignment2, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 196608, 3120, 55260);
            // The marker with the R.string.a11y_playing label and size 16 is added only while
            // playing is true.
            if (this.playing) {
                composer.a0(1686746767);
                t7.z_2.a(e2.c_2.a0(), androidx.datastore.preferences.protobuf.l1_2.J(R.string.a11y_playing, composer), androidx.compose.foundation.layout.d_2.l(modifierCompanion, 16), ThemeColorsKt.fallbackColor, composer, 3456, 0);
            } else {
                composer.a0(1639921670);
            }
            composer.p(false);
            composer.p(true);
            NowNext now = this.subtitleInfo;
            Programme programme = now != null ? now.now : null;
            // With no current programme, only the name line is drawn in the column.
            if (programme != null) {
                composer.a0(2131680950);
                String str2 = programme.title;
                androidx.compose.ui.text.TextStyle textStyle3 = ((t7.d2_2) composer.j(compositionLocal)).l;
                t7.c2_2.b(str2, null, ThemeColorsKt.getTheme().g, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle3, composer, 0, 3120, 55290);
                // The fraction comes from the programme's start and end measured against tint. It
                // is passed with a modifier built from 0.6f.
                TvPlayerScreens.ProgressBar(TvPlayerScreens.progressFraction(programme.start, programme.end, this.tint), androidx.compose.foundation.layout.d_2.d(modifierCompanion, 0.6f), composer, 48);
            } else {
                composer.a0(2084642914);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        return Unit.a;
    }
}
