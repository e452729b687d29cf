/*
 * Renders one row of a lazy list of country keys. It takes the row's index, reads the key at that
 * index and styles a card from IptvStyleDefaults, whose colors depend on a flag computed from that
 * key and selected. The row at selectedIndex alone gets the modifier built from the focus
 * requester. A click action is built that hands the key to callback, and LabelContent draws the
 * label from the key, tag and selected.
 */
package app.settings;

import app.ui7.StringCallbackAction;
import java.util.List;

public final class CountryItemLambda implements nb.g_2 {
    public final List keys;
    public final String selected;
    public final int selectedIndex;
    public final androidx.compose.ui.focus.FocusRequester style;
    public final nb.c_2 callback;
    public final String tag;

    public CountryItemLambda(List keys, String selected, int selectedIndex, androidx.compose.ui.focus.FocusRequester style, nb.c_2 callback, String tag) {
        this.keys = keys;
        this.selected = selected;
        this.selectedIndex = selectedIndex;
        this.style = style;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final Object f(Object p4, Object p5, Object p6, Object p7) {
        int i2;
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) p4;
        int i = ((Number) p5).intValue();
        b1.u $composer = b1.u.of(p6);
        int $changed = ((Number) p7).intValue();
        // Bits 4 or 2 record the check on the item scope, and bits 32 or 16 record $composer.d on
        // the index.
        if ((6 & $changed) == 0) {
            i2 = $changed | ($composer.f(items) ? 4 : 2);
        } else {
            i2 = $changed;
        }
        if (($changed & 0x30) == 0) {
            i2 |= $composer.d(i) ? 32 : 16;
        }
        // Skipped only when i2 & 0x93 equals 146; for example, 2 | 16 | 128 = 146 skips.
        if ($composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // An index outside keys throws IndexOutOfBoundsException.
            String entry = (String) this.keys.get(i);
            // Paired with the $composer.p(false) at the end of this branch; the skip path calls
            // neither.
            $composer.a0(-110735093);
            androidx.compose.foundation.shape.RoundedCornerShape cornerShape = IptvStyleDefaults.cornerShape;
            float f = 10;
            t7.l_2 shapeSet = IptvStyleDefaults.cardShape(e0.f_2.b(f), $composer, 0);
            String selected = this.selected;
            // The third argument comes from ob.j_2.c(entry, selected); the 0 and $composer come
            // first.
            t7.h_2 chipColors = IptvStyleDefaults.cardColors(0, $composer, ob.j_2.c(entry, selected));
            t7.g_2 cardBorder = IptvStyleDefaults.cardBorder(e0.f_2.b(f), $composer, 0);
            t7.k_2 cardScale = t7.i_2.b(1.03F, 29);
            androidx.compose.ui.Modifier modifier = n1.o_2.b;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
            // Every row gets the "tv-country-" prefix with its key, and only the row whose index
            // equals selectedIndex gets the modifier built from style.
            androidx.compose.ui.Modifier itemModifier = o3.a_2.m("tv-country-", entry,
                    fillWidth.then(i == this.selectedIndex
                            ? androidx.compose.ui.focus.a_2.b(modifier, this.style)
                            : modifier));
            nb.c_2 callback = this.callback;
            // The non-short-circuit | makes both f calls run on every pass, even when the first is
            // already true.
            boolean changed = $composer.f(callback) | $composer.f(entry);
            Object memoValue = $composer.O();
            if (changed || memoValue == b1.n_2.a) {
                // A new action is stored only when the callback or the key check reports true, or
                // the value from O() equals b1.n_2.a.
                memoValue = new StringCallbackAction(2, entry, callback);
                $composer.l0(memoValue);
            }
            e2.c_2.G(
                    (kotlin.jvm.functions.Function0) memoValue,
                    itemModifier,
                    null, false,
                    0.0F,
                    shapeSet,
                    chipColors,
                    cardScale,
                    cardBorder,
                    null,
                    j1.g_2.e(1022401038, new LabelContent(entry, this.tag, selected), $composer),
                    $composer,
                    0,
                    1564
            );
            $composer.p(false);
        } else {
            $composer.U();
        }
        return ya.x_2.a;
    }
}
