/*
 * Lays out one entry across a row with three parts. An optional leading slot sits in a fixed
 * square box. A middle box, weighted to take the remaining width, stacks the headline over an
 * optional supporting slot. An optional trailing slot sits in a padded box. The row takes
 * minHeight through d_2.b and then the stored x.y0_2 through a_2.l, as ChipBar does with its
 * height and padding. A null leading, supporting or trailing argument drops that part together
 * with its node.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import app.state.m2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.compose.c0_2;
import app.ui.compose.c2_2;
import app.ui.compose.p_2;

public final class TopBarContent extends Lambda implements Function3 {
   public final float minHeight;
   /**
    * Applied to the row after the minimum-height step, through the same a_2.l call ChipBar uses
    * for contentPadding.
    */
   public final x.y0_2 modifier;
   /**
    * Invoked inside the leading box with androidx.compose.foundation.layout.b_2.a and flags 6. If
    * null, the box and the spacer after it are dropped.
    */
   public final Function3 leading;
   /**
    * Wrapped in a ContentSlot together with trailingStyle; if null, the trailing box is dropped.
    */
   public final Function2 trailing;
   public final x2.m0_2 headlineStyle;
   public final j1.f_2 headline;
   public final Function2 supporting;
   public final x2.m0_2 trailingStyle;

   public TopBarContent(float minHeight, x.y0_2 modifier, Function3 leading, Function2 trailing, x2.m0_2 headlineStyle, j1.f_2 headline, Function2 supporting, x2.m0_2 trailingStyle) {
      super(3);
      float spacing = c0_2.a;
      this.minHeight = minHeight;
      this.modifier = modifier;
      this.leading = leading;
      this.trailing = trailing;
      this.headlineStyle = headlineStyle;
      this.headline = headline;
      this.supporting = supporting;
      this.trailingStyle = trailingStyle;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      x.o_2 scope = (x.o_2)arg1;
      b1.u composer = (b1.u)arg2;
      int changed = ((Number)arg3).intValue();
      Integer zero = 0;
      // Mask 17 tests bits 0 and 4. Values 16 or 18 let the row be skipped when composer.D()
      // holds, while 17 always composes.
      if ((changed & 17) == 16 && composer.D()) {
         composer.U();
      } else {
         float minHeight = this.minHeight;
         n1.o_2 baseModifier = n1.o_2.b;
         n1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.b(baseModifier, 0.0F, minHeight, 1), this.modifier);
         n1.i_2 verticalAlignment = n1.c_2.u;
         float spacing = c0_2.a;
         composer.b0(693286680);
         x.e1_2 rowPolicy = x.d1_2.a(x.h_2.a, verticalAlignment, composer, 48);
         composer.b0(-1323940314);
         // All five nodes are opened with these same steps. Each key hash is rewritten only when
         // composer.S is set or composer.O() differs from it.
         int rowKeyHash = Long.hashCode(composer.T);
         b1.v1_2 rowLocals = composer.l();
         m2.k_2.d.getClass();
         m2.i_2 createNode = m2.j_2.b;
         j1.f_2 rowMaterializer = k2.m1_2.j(rowModifier);
         composer.e0();
         if (composer.S) {
            composer.k(createNode);
         } else {
            composer.o0();
         }

         // These three setter handles and createNode are fetched once and reused by the leading,
         // middle, column and trailing nodes.
         m2.h_2 setPolicy = m2.j_2.f;
         b1.b_2.B(composer, rowPolicy, setPolicy);
         m2.h_2 setLocals = m2.j_2.e;
         b1.b_2.B(composer, rowLocals, setLocals);
         m2.h_2 setKeyHash = m2.j_2.g;
         if (composer.S || !Intrinsics.areEqual(composer.O(), rowKeyHash)) {
            a2.h0_2.A(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         rowMaterializer.invoke(new m2_2(composer), composer, zero);
         composer.b0(2058660585);
         // The group opens before the null check and closes after it, so it is present whether or
         // not leading is null.
         composer.b0(25294625);
         Function3 leading = this.leading;
         if (leading != null) {
            // The box gets c0_2.a for both size arguments and goes through the graphics call with
            // ContentAction.SCALE, whose invoke passes 0.8F to the layer's b.
            n1.r_2 leadingModifier = androidx.compose.ui.graphics.a_2.a(androidx.compose.foundation.layout.d_2.a(baseModifier, spacing, spacing), ContentAction.SCALE);
            n1.j_2 leadingAlignment = n1.c_2.o;
            composer.b0(733328855);
            x.n_2 leadingPolicy = x.l_2.e(leadingAlignment, false, composer, 6);
            composer.b0(-1323940314);
            int leadingKeyHash = Long.hashCode(composer.T);
            b1.v1_2 leadingLocals = composer.l();
            j1.f_2 leadingMaterializer = k2.m1_2.j(leadingModifier);
            composer.e0();
            if (composer.S) {
               composer.k(createNode);
            } else {
               composer.o0();
            }

            b1.b_2.B(composer, leadingPolicy, setPolicy);
            b1.b_2.B(composer, leadingLocals, setLocals);
            if (composer.S || !Intrinsics.areEqual(composer.O(), leadingKeyHash)) {
               a2.h0_2.A(leadingKeyHash, composer, leadingKeyHash, setKeyHash);
            }

            leadingMaterializer.invoke(new m2_2(composer), composer, zero);
            composer.b0(2058660585);
            leading.invoke(androidx.compose.foundation.layout.b_2.a, composer, 6);
            composer.p(false);
            composer.p(true);
            composer.p(false);
            composer.p(false);
            // Mask 11 is binary 1011. Its one clear low bit is the third, the slot carrying
            // c0_2.e, while the flagged slots hold 0.0F.
            x.b_2.d(composer, androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0F, 0.0F, c0_2.e, 0.0F, 11));
         }

         composer.p(false);
         if (!(1.0F > 0.0)) {
            y.a_2.a("invalid weight; must be greater than zero");
         }

         // Weight 1 with fill true makes this box take the row's leftover width, so the leading
         // and trailing boxes keep their own sizes.
         n1.r_2 weightModifier = new LayoutWeightElement(1.0F, true).h(new VerticalAlignElement());
         composer.b0(733328855);
         n1.j_2 boxAlignment = n1.c_2.k;
         x.n_2 contentPolicy = x.l_2.e(boxAlignment, false, composer, 0);
         composer.b0(-1323940314);
         int contentKeyHash = Long.hashCode(composer.T);
         b1.v1_2 contentLocals = composer.l();
         j1.f_2 contentMaterializer = k2.m1_2.j(weightModifier);
         composer.e0();
         if (composer.S) {
            composer.k(createNode);
         } else {
            composer.o0();
         }

         b1.b_2.B(composer, contentPolicy, setPolicy);
         b1.b_2.B(composer, contentLocals, setLocals);
         if (composer.S || !Intrinsics.areEqual(composer.O(), contentKeyHash)) {
            a2.h0_2.A(contentKeyHash, composer, contentKeyHash, setKeyHash);
         }

         contentMaterializer.invoke(new m2_2(composer), composer, zero);
         composer.b0(2058660585);
         composer.b0(-483455358);
         // The column's materializer uses the bare n1.o_2.b, so the column adds no size or padding
         // of its own.
         x.q_2 columnPolicy = x.p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
         composer.b0(-1323940314);
         int columnKeyHash = Long.hashCode(composer.T);
         b1.v1_2 columnLocals = composer.l();
         j1.f_2 columnMaterializer = k2.m1_2.j(baseModifier);
         composer.e0();
         if (composer.S) {
            composer.k(createNode);
         } else {
            composer.o0();
         }

         b1.b_2.B(composer, columnPolicy, setPolicy);
         b1.b_2.B(composer, columnLocals, setLocals);
         if (composer.S || !Intrinsics.areEqual(composer.O(), columnKeyHash)) {
            a2.h0_2.A(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         columnMaterializer.invoke(new m2_2(composer), composer, zero);
         composer.b0(2058660585);
         composer.b0(1509815837);
         composer.p(false);
         // The headline goes straight through c2_2.a with headlineStyle, the same call ContentSlot
         // makes for the trailing slot.
         c2_2.a(this.headlineStyle, this.headline, composer, 0);
         composer.b0(1509838206);
         Function2 supporting = this.supporting;
         if (supporting != null) {
            b1.f0_2 contentColor = p_2.a;
            // Supporting content gets the current p_2.a value passed through u1.r_2.b with 0.8F,
            // while the trailing slot keeps that value unchanged.
            b1.b_2.a(o3.a_2.i(u1.r_2.b(0.8F, ((u1.r_2)composer.j(contentColor)).a), contentColor), j1.g_2.b(composer, 499227811, new k2.a0_2(7, supporting)), composer, 56);
         }

         // These nine closing calls answer, innermost first, the seven b0 and two e0 calls still
         // open since the middle box began; the two true values line up with the two e0 calls.
         composer.p(false);
         composer.p(false);
         composer.p(true);
         composer.p(false);
         composer.p(false);
         composer.p(false);
         composer.p(true);
         composer.p(false);
         composer.p(false);
         composer.b0(25356578);
         Function2 trailing = this.trailing;
         if (trailing != null) {
            // Here mask 14 (binary 1110) leaves only the first slot, c0_2.f, unflagged.
            n1.r_2 trailingModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, c0_2.f, 0.0F, 0.0F, 0.0F, 14);
            composer.b0(733328855);
            x.n_2 trailingPolicy = x.l_2.e(boxAlignment, false, composer, 0);
            composer.b0(-1323940314);
            int trailingKeyHash = Long.hashCode(composer.T);
            b1.v1_2 trailingLocals = composer.l();
            j1.f_2 trailingMaterializer = k2.m1_2.j(trailingModifier);
            composer.e0();
            if (composer.S) {
               composer.k(createNode);
            } else {
               composer.o0();
            }

            b1.b_2.B(composer, trailingPolicy, setPolicy);
            b1.b_2.B(composer, trailingLocals, setLocals);
            if (composer.S || !Intrinsics.areEqual(composer.O(), trailingKeyHash)) {
               a2.h0_2.A(trailingKeyHash, composer, trailingKeyHash, setKeyHash);
            }

            trailingMaterializer.invoke(new m2_2(composer), composer, zero);
            composer.b0(2058660585);
            b1.f0_2 contentColor = p_2.a;
            b1.b_2.a(contentColor.a(composer.j(contentColor)), j1.g_2.b(composer, -2017627603, new ContentSlot(this.trailingStyle, trailing)), composer, 56);
            composer.p(false);
            composer.p(true);
            composer.p(false);
            composer.p(false);
         }

         // The last five calls close the trailing group and then the row, with true again at the
         // row's e0.
         composer.p(false);
         composer.p(false);
         composer.p(true);
         composer.p(false);
         composer.p(false);
      }

      return Unit.INSTANCE;
   }
}
