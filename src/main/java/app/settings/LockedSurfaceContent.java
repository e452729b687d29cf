/*
 * Draws the content of one selectable theme card: a column padded by 8 that holds a preview box
 * and a label row. The box shows SkinTheme.preview of colors and a small swatch in
 * palette.primary, plus a lock icon when unlocked is false. The selected flag adds an accent
 * border and a check icon after the label. Each layout node goes through the same composer
 * sequence: read the key hash, locals and modifier, start the node, then write the measure policy,
 * locals, key hash and modifier. The composer.p(true) calls then close the box, the row and the
 * column in turn.
 */
package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui6.Palette;
import app.ui6.Skin;
import app.ui6.SkinTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LockedSurfaceContent implements Function3 {
    /**
     * Controls both the border, which is 2 wide in palette.accent, and the check icon after the
     * label.
     */
    public final boolean selected;
    public final Skin colors;
    /**
     * When false, a lock icon sized 18 is drawn in the box at the n1.c_2.m alignment.
     */
    public final boolean unlocked;

    public LockedSurfaceContent(boolean selected, Skin colors, boolean unlocked) {
        this.selected = selected;
        this.colors = colors;
        this.unlocked = unlocked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Skin colors = this.colors;
        Palette palette = colors.palette;
        androidx.compose.foundation.layout.BoxScope surface = (androidx.compose.foundation.layout.BoxScope) obj;
        b1.u composer = b1.u.of(obj2);
        // obj3 is cast straight to Integer, so a null mask throws here.
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(surface, "$this$Surface");
        // The first argument is false only when intValue & 0x11 equals 16. For example, 16 gives
        // false, while 0 or 17 gives true.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            float padding = 8;
            androidx.compose.ui.Modifier companion = n1.o_2.b;
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.a_2.m(companion, padding);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
            // The key hash, locals and materialized modifier are read before composer.e0 starts
            // the node and written into it afterwards. The box and the row repeat this same order.
            int columnKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
            androidx.compose.ui.Modifier columnMaterialized = n1.a_2.c(composer, columnModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            // composer.S chooses between composer.k(constructor) and composer.o0. The key hash
            // write below is forced when S is true; otherwise it runs only when the stored value
            // differs.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, columnLocals, setLocals);
            m2.h_2 setKeyHash = m2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.O(), columnKeyHash)) {
                a2.h0_2.A(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, columnMaterialized, setModifier);
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(companion, 1.0F),
                    76);
            float corner = 10;
            androidx.compose.ui.Modifier clipped = r9.k_2.j(cardModifier, e0.f_2.b(corner));
            boolean selected = this.selected;
            float borderWidth;
            // An unselected card still gets a border modifier, with width 0 and u1.r_2.f, so both
            // states build the same modifier chain and differ only in width and color.
            if (selected) {
                borderWidth = 2;
            } else {
                borderWidth = 0;
            }
            long borderColor;
            if (selected) {
                borderColor = palette.accent;
            } else {
                borderColor = u1.r_2.f;
            }
            // The border uses the same corner of 10 as the clip above it, so the border follows
            // the clipped shape.
            androidx.compose.ui.Modifier bordered = r9.y_2.n(clipped, borderWidth, borderColor, e0.f_2.b(corner));
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            int boxKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
            androidx.compose.ui.Modifier boxMaterialized = n1.a_2.c(composer, bordered);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, boxPolicy, setMeasurePolicy);
            b1.b_2.B(composer, boxLocals, setLocals);
            if (composer.S || !Intrinsics.areEqual(composer.O(), boxKeyHash)) {
                a2.h0_2.A(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            b1.b_2.B(composer, boxMaterialized, setModifier);
            SkinTheme.preview(colors, null, 0.25F, true, composer, 3456, 2);
            androidx.compose.ui.Alignment topStart = n1.c_2.q;
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.b_2.a;
            // Color swatch in the corner of the preview
            x.l_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.m(boxScope.align(companion,
                    topStart), padding), 16), palette.primary, e0.f_2.b(padding)), composer, 0);
            // The lock branch and the else branch each open with their own composer.a0 key and
            // share the composer.p(false) below.
            if (!unlocked) {
                composer.a0(879273596);
                // Lock icon, built once and cached
                androidx.compose.ui.graphics.vector.ImageVector lockIcon = r9.y_2.m_3;
                // The icon is built on first use and kept in the static r9.y_2.m_3, so later cards
                // and recompositions skip the path building.
                if (lockIcon == null) {
                    a2.f_2 builder = new a2.f_2("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = a2.k0_2.a;
                    u1.n0_2 fill = new u1.n0_2(u1.r_2.b);
                    a2.h_2 path = new a2.h_2(0);
                    path.s(18.0F, 8.0F);
                    path.p(-1.0F);
                    path.q(17.0F, 6.0F);
                    path.l(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                    path.u(7.0F, 3.24F, 7.0F, 6.0F);
                    path.z(2.0F);
                    path.q(6.0F, 8.0F);
                    path.l(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.z(10.0F);
                    path.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.p(12.0F);
                    path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.q(20.0F, 10.0F);
                    path.l(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.j();
                    path.s(12.0F, 17.0F);
                    path.l(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.v(0.9F, -2.0F, 2.0F, -2.0F);
                    path.v(2.0F, 0.9F, 2.0F, 2.0F);
                    path.v(-0.9F, 2.0F, -2.0F, 2.0F);
                    path.j();
                    path.s(15.1F, 8.0F);
                    path.q(8.9F, 8.0F);
                    path.q(8.9F, 6.0F);
                    path.l(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                    path.l(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                    path.z(2.0F);
                    path.j();
                    // The finished path is added to the builder with fill, and builder.b()
                    // produces the ImageVector that is cached.
                    a2.f_2.a(builder, path.a, 0, fill);
                    lockIcon = builder.b();
                    r9.y_2.m_3 = lockIcon;
                }
                long tint = u1.r_2.c;
                t7.z_2.a(lockIcon, null,
                        androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.m(boxScope.align(companion,
                        n1.c_2.m), 6), 18), tint, composer, 3120, 0);
            } else {
                composer.a0(858289076);
            }
            composer.p(false);
            // Closes the box node, so the row that follows is a sibling of the box inside the
            // column.
            composer.p(true);
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.q(companion, 4, 6, 0.0F, 0.0F, 12);
            androidx.compose.ui.Alignment.Vertical centerVertically = n1.c_2.u;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.l();
            androidx.compose.ui.Modifier rowMaterialized = n1.a_2.c(composer, rowModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, rowPolicy, setMeasurePolicy);
            b1.b_2.B(composer, rowLocals, setLocals);
            if (composer.S || !Intrinsics.areEqual(composer.O(), rowKeyHash)) {
                a2.h0_2.A(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            b1.b_2.B(composer, rowMaterialized, setModifier);
            String name = androidx.datastore.preferences.protobuf.l1_2.J(colors.label, composer);
            androidx.compose.ui.text.TextStyle textStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).i;
            // The weight check compares the constant 1.0 with zero, so y.a_2.a is never reached.
            // LayoutWeightElement(1.0F, true) lets the name take the row width left after the
            // check icon.
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            t7.c2_2.b(name, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    textStyle, composer, 0, 3072, 57340);
            // The check icon is drawn only when selected; either way one composer.a0 key is opened
            // and closed by the composer.p(false) that follows.
            if (selected) {
                composer.a0(1281074200);
                androidx.compose.ui.graphics.vector.ImageVector checkIcon = qb.a_2.q();
                float iconSize = 18;
                t7.z_2.a(checkIcon, null,
                        androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.d_2.l(companion, iconSize), iconSize),
                        0L, composer, 432, 8);
            } else {
                composer.a0(1037199702);
            }
            composer.p(false);
            composer.p(true);
            // The last composer.p(true) closes the outer column that was started first.
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
