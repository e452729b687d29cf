/*
 * Provides two composables that call into each other. ChipSurface reads fourteen colours, five
 * borders, one shape, a glow value and a text style through composer.j lookups and passes them in
 * positional holder objects to e2.c_2.H, whose content is a ColumnContent that in turn calls
 * ChipBar. ChipBar places the caller's content after two androidx.compose.animation calls, inside
 * a container sized through t_2.a and padded by contentPadding, and hands textStyle to that
 * content through b1.b_2.a.
 */
package app.ui.compose;

import app.state.d3_2;
import app.state.m2_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.ui.compose.a1_2;
import app.ui.compose.b1_2;
import app.ui.compose.b_2;
import app.ui.compose.c2_2;
import app.ui.compose.c_2;
import app.ui.compose.d2_2;
import app.ui.compose.m_2;
import app.ui.compose.o_2;
import app.ui.compose.t_2;
import app.ui.compose.u;
import app.ui.compose.x0_2;
import app.ui.compose.y0_2;
import app.ui.compose.z0_2;

public abstract class ChipScaffold {
   /**
    * Fills the second and fourth positions of x.z0_2 in ChipSurface, with 16 in the first and
    * third.
    */
   public static final float padding = 8;

   /**
    * The final flags argument of e2.c_2.H reduces to changed & 0xe, because the trailing & 0xe
    * clears 0x6000000, 0x30000 and bits 4–6 taken from changed >> 3; for example, changed 0x3F
    * yields 0xE.
    */
   public static final void ChipSurface(boolean selected, Function0 onClick, n1.r_2 modifier, j1.f_2 content, b1.u composer, int changed) {
      composer.b0(1280878755);
      e0.e_2 shape = t_2.b;
      long containerColor = u1.r_2.f;
      d3_2 colorScheme = o_2.a;
      long contentColor = ((m_2)composer.j(colorScheme)).i();
      long focusedContainerColor = ((m_2)composer.j(colorScheme)).h();
      long focusedContentColor = ((m_2)composer.j(colorScheme)).b();
      long pressedContainerColor = ((m_2)composer.j(colorScheme)).i();
      long pressedContentColor = ((m_2)composer.j(colorScheme)).m();
      // Only three colours are derived: u1.r_2.b combines a scheme colour with 0.4F, 0.2F or 0.8F.
      // containerColor is the fixed u1.r_2.f, and the rest come straight from the m_2 read through
      // o_2.a.
      long selectedContainerColor = u1.r_2.b(0.4F, ((m_2)composer.j(colorScheme)).l());
      long selectedContentColor = ((m_2)composer.j(colorScheme)).g();
      long disabledContainerColor = u1.r_2.b(0.2F, ((m_2)composer.j(colorScheme)).n());
      long disabledContentColor = u1.r_2.b(0.8F, ((m_2)composer.j(colorScheme)).a());
      long focusedSelectedContainerColor = ((m_2)composer.j(colorScheme)).e();
      long focusedSelectedContentColor = ((m_2)composer.j(colorScheme)).d();
      long pressedSelectedContainerColor = ((m_2)composer.j(colorScheme)).k();
      long pressedSelectedContentColor = ((m_2)composer.j(colorScheme)).f();
      float borderWidth = 1;
      b_2 border = new b_2(ud.b_2.a(borderWidth, ((m_2)composer.j(colorScheme)).a()), shape, 2);
      b_2 noBorder = b_2.d;
      b_2 accentBorder = new b_2(ud.b_2.a(borderWidth, ((m_2)composer.j(colorScheme)).k()), shape, 2);
      b_2 mutedBorder = new b_2(ud.b_2.a(borderWidth, ((m_2)composer.j(colorScheme)).n()), shape, 2);
      b_2 wideBorder = new b_2(ud.b_2.a((float)1.1, ((m_2)composer.j(colorScheme)).e()), shape, 2);
      u glow = u.c;
      x2.m0_2 textStyle = ((d2_2)composer.j(LocalTextStyles.LocalTextStyles)).m;
      x.z0_2 contentPadding = new x.z0_2(16, padding, 16, padding);
      composer.b0(732077748);
      // Every holder is positional: b1_2 gets the one shape ten times, y0_2 gets the fourteen
      // colours in declaration order, x0_2 gets ten border entries and z0_2 gets glow six times.
      // The modifier first goes through u2.n_2.a with ContentAction.CLICK, whose kind 0 passes its
      // receiver to u2.w_2.g with 1.
      e2.c_2.H(selected, onClick, u2.n_2.a(modifier, false, ContentAction.CLICK), true, 0.0F,
            new b1_2(shape, shape, shape, shape, shape, shape, shape, shape, shape, shape),
            new y0_2(containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor, pressedContentColor, selectedContainerColor, selectedContentColor, disabledContainerColor, disabledContentColor, focusedSelectedContainerColor, focusedSelectedContentColor, pressedSelectedContainerColor, pressedSelectedContentColor),
            new a1_2(1.1F, 1.1F),
            new x0_2(border, noBorder, noBorder, accentBorder, mutedBorder, wideBorder, border, noBorder, noBorder, border),
            new z0_2(glow, glow, glow, glow, glow, glow),
            j1.g_2.b(composer, 1191486420, new ColumnContent(content, textStyle, contentPadding)), composer,
            (changed & 0xe | 0x6000000 | changed >> 3 & 0x70 | 0x30000) & 0xe, 384, 32);
      // One p(false) answers each of the two b0 calls made in this method, innermost first, after
      // e2.c_2.H has returned.
      composer.p(false);
      composer.p(false);
   }

   /**
    * In these files it is called from ColumnContent with changed 0, so every slot's bits come from
    * composer queries.
    */
   public static final void ChipBar(j1.f_2 content, x2.m0_2 textStyle, x.z0_2 contentPadding, b1.u composer, int changed) {
      float height = t_2.a;
      Integer zero = 0;
      composer.c0(1778933019);
      // Collect which arguments changed since the last composition.
      int dirty;
      // Each argument owns a three-bit slot starting at bit 3n+1. When the caller left a slot at
      // zero, a composer query sets its upper or lower bit; for content that gives 4 if composer.h
      // returns true, else 2.
      if ((changed & 6) == 0) {
         dirty = (composer.h(content) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.f(textStyle) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.h(null) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.h(null) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.h(null) ? 16384 : 8192;
      }

      if ((196608 & changed) == 0) {
         dirty |= composer.c(height) ? 131072 : 65536;
      }

      int allDirty = (1572864 & changed) == 0 ? dirty | (composer.f(contentPadding) ? 1048576 : 524288) : dirty;
      // 599187 selects bit 0 plus the lower bit of all seven slots. With changed 0 and every query
      // false, allDirty is 2+16+128+1024+8192+65536+524288 = 599186, which matches, so the body is
      // skipped whenever composer.D() also holds.
      if ((599187 & allDirty) == 599186 && composer.D()) {
         composer.U();
      } else {
         // Height is applied to n1.o_2.b through d_2.b before contentPadding is applied through
         // a_2.l.
         n1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.b(n1.o_2.b, 0.0F, height, 1), contentPadding);
         x.h0_2 arrangement = x.h_2.a;
         n1.i_2 verticalAlignment = n1.c_2.u;
         composer.b0(693286680);
         x.e1_2 rowPolicy = x.d1_2.a(arrangement, verticalAlignment, composer, 54);
         composer.b0(-1323940314);
         int keyHash = Long.hashCode(composer.T);
         b1.v1_2 locals = composer.l();
         m2.k_2.d.getClass();
         m2.i_2 createNode = m2.j_2.b;
         j1.f_2 rowMaterializer = k2.m1_2.j(rowModifier);
         composer.e0();
         if (composer.S) {
            composer.k(createNode);
         } else {
            composer.o0();
         }

         b1.b_2.B(composer, rowPolicy, m2.j_2.f);
         b1.b_2.B(composer, locals, m2.j_2.e);
         m2.h_2 setKeyHash = m2.j_2.g;
         if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
            a2.h0_2.A(keyHash, composer, keyHash, setKeyHash);
         }

         rowMaterializer.invoke(new m2_2(composer), composer, zero);
         composer.b0(2058660585);
         androidx.compose.animation.a_2.b(false, null, null, null, null, j1.g_2.b(composer, -775567521, new c_2(3, 0)), composer, 196608, 30);
         androidx.compose.animation.a_2.b(false, null, null, null, null, j1.g_2.b(composer, 1201881928, new c_2(3, 1)), composer, 196608, 30);
         // The flags move content's slot up by three bits into bits 4–6 and add 8. A content value
         // of 4 becomes 32, giving 40.
         b1.b_2.a(c2_2.a.a(textStyle), content, composer, allDirty << 3 & 112 | 8);
         composer.b0(1568571999);
         // These five closing calls answer, innermost first, the four b0 calls and the one e0
         // opened after c0; the single true lines up with e0.
         composer.p(false);
         composer.p(false);
         composer.p(true);
         composer.p(false);
         composer.p(false);
      }

      // The stored k2.l1_2 keeps the caller's changed, not allDirty.
      b1.b2_2 restartScope = composer.t();
      if (restartScope != null) {
         restartScope.d = new k2.l1_2(content, textStyle, contentPadding, changed);
      }

   }
}
