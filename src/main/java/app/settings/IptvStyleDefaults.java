/*
 * Provides shared card and chip styling: defaultShape from e0.f_2.b(12), a border width of 3, and
 * builders that assemble t7 border, colour and shape sets from the theme colours. In each builder,
 * bit 0 of defaults either swaps in defaultShape or, for chips, ignores the selected flag. The
 * methods after cardShape only forward to cardShape, chipStyle and cardStyle under other names,
 * and cornerShape is the same object as defaultShape.
 */
package app.settings;

import app.ui6.ThemeColorsKt;

public abstract class IptvStyleDefaults {
    public static final androidx.compose.foundation.shape.RoundedCornerShape defaultShape = e0.f_2.b(12);
    public static final float borderWidth = 3;

    public static t7.g_2 cardStyle(androidx.compose.foundation.shape.RoundedCornerShape shape, b1.u composer, int defaults) {
        if ((defaults & 1) != 0) {
            shape = defaultShape;
        }
        Object obj = t7.b_2.d;
        long borderColor = ThemeColorsKt.colors().border;
        androidx.compose.foundation.BorderStroke accentStroke = ud.b_2.a(borderWidth, borderColor);
        t7.b_2 accentBorder = new t7.b_2(accentStroke, 0, shape);
        t7.b_2 noBorder = t7.b_2.d;
        // 0x1d is 29, binary 11101, so the tested bit is clear and accentBorder keeps the theme
        // border stroke.
        if ((0x1d & 2) != 0) {
            accentBorder = noBorder;
        }
        androidx.compose.foundation.BorderStroke localStroke = ud.b_2.a(2, ((t7.m_2) composer.j(t7.o_2.a)).a());
        androidx.compose.foundation.shape.RoundedCornerShape localShape = t7.c1_2.b;
        t7.b_2 localBorder = new t7.b_2(localStroke, 0, localShape);
        // Five borders are passed: noBorder first and fourth, the themed border second and third,
        // and the width-2 border on t7.c1_2.b last.
        return new t7.g_2(noBorder, accentBorder, accentBorder, noBorder, localBorder);
    }

    public static t7.h_2 chipStyle(int defaults, b1.u composer, boolean selected) {
        // Example: defaults 1 with selected true still gives the surface colour, while defaults 0
        // with selected true gives the accent passed through u1.r_2.b with 0.35.
        long container = ((defaults & 1) != 0 ? false : selected) ? u1.r_2.b(0.35F, ThemeColorsKt.colors().accent) : ThemeColorsKt.colors().surface;
        long content = ThemeColorsKt.colors().onSurface;
        long focusedContainer = ThemeColorsKt.colors().surfaceFocused;
        long focusedContent = u1.r_2.c;
        return t7.i_2.a(container, content, focusedContainer, focusedContent, ThemeColorsKt.colors().accent, focusedContent, composer, 199680, 192);
    }

    public static t7.l_2 cardShape(androidx.compose.foundation.shape.RoundedCornerShape shape, b1.u composer, int defaults) {
        if ((defaults & 1) != 0) {
            shape = defaultShape;
        }
        return new t7.l_2(shape, shape, shape, shape, shape);
    }

    /** cardShape under the name the IPTV cards (IptvScreenKt) call it by. */
    public static t7.l_2 insetModifiers(androidx.compose.foundation.shape.RoundedCornerShape shape, b1.u composer, int defaults) {
        return cardShape(shape, composer, defaults);
    }

    /** The names the region picker's cards (CountryItemLambda) call the card shape, colours and border by. */
    public static final androidx.compose.foundation.shape.RoundedCornerShape cornerShape = defaultShape;

    public static t7.h_2 cardColors(int defaults, b1.u composer, boolean selected) {
        return chipStyle(defaults, composer, selected);
    }

    public static t7.g_2 cardBorder(androidx.compose.foundation.shape.RoundedCornerShape shape, b1.u composer, int defaults) {
        return cardStyle(shape, composer, defaults);
    }
}
