/*
 * Exposes a d3_2 key built from n_2.o, plus a lookup that reads the d1_2 behind it through
 * composer.j and returns one of its shapes, a reshaped copy or a fixed value. The index is
 * h4.g_2.a(5); indexes 0 to 10 each pick one result, and any other value throws b5.v0 before the
 * closing p(false).
 */
package app.ui.compose;

import app.state.d3_2;
import app.ui.compose.d1_2;
import app.ui.compose.n_2;

public abstract class ContentColorResolver {
   public static final d3_2 LocalContentColor;

   static {
      LocalContentColor = new d3_2(n_2.o);
   }

   // Picks a shape from the current shapes by token index.
   public static final u1.l0_2 resolveContentColor(b1.u composer) {
      composer.b0(526987372);
      d1_2 shapes = (d1_2)composer.j(LocalContentColor);
      u1.l0_2 result;
      switch(h4.g_2.a(5)) {
         case 0:
            result = shapes.e;
            break;
         case 1:
            result = transparentBrush(shapes.e);
            break;
         case 2:
            result = shapes.a;
            break;
         case 3:
            result = transparentBrush(shapes.a);
            break;
         case 4:
            result = e0.f_2.a;
            break;
         case 5:
            result = shapes.d;
            break;
         case 6:
            // Corner arguments one and four get zero here, unlike transparentBrush, which zeroes
            // three and four. The bits set in 6 are those of the two null slots, as 3 marks the
            // two leading nulls in transparentBrush.
            result = e0.e_2.b(shapes.d, new e0.b_2((float)0.0), null, null, new e0.b_2((float)0.0), 6);
            break;
         case 7:
            result = transparentBrush(shapes.d);
            break;
         case 8:
            result = shapes.c;
            break;
         case 9:
            result = u1.h0_2.a;
            break;
         case 10:
            result = shapes.b;
            break;
         default:
            throw new b5.v0();
      }
      composer.p(false);
      return result;
   }

   // Copies the shape with both bottom corners set to zero.
   public static final e0.e_2 transparentBrush(e0.e_2 shape) {
      float zero = (float)0.0;
      e0.b_2 bottomStart = new e0.b_2(zero);
      return e0.e_2.b(shape, null, null, new e0.b_2(zero), bottomStart, 3);
   }
}
