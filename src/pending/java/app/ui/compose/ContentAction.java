/*
 * Seven shared Function1 constants, each built with arity 1 and its own kind from 0 to 6. Their
 * invoke switches on kind to act on its argument or build a value from it. ChipSurface passes
 * CLICK to u2.n_2.a, and TopBarContent passes SCALE to the graphics call on its leading box.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.compose.r_2;
import app.ui.compose.s_2;

public final class ContentAction extends Lambda implements Function1 {
   public static final ContentAction CLICK;
   public static final ContentAction FADE;
   public static final ContentAction NAVIGATE;
   public static final ContentAction OFFSET;
   public static final ContentAction RESET;
   public static final ContentAction ROTATE;
   public static final ContentAction SCALE;
   public final int kind;

   static {
      CLICK = new ContentAction(1, 0);
      NAVIGATE = new ContentAction(1, 1);
      SCALE = new ContentAction(1, 2);
      OFFSET = new ContentAction(1, 3);
      ROTATE = new ContentAction(1, 4);
      FADE = new ContentAction(1, 5);
      RESET = new ContentAction(1, 6);
   }

   public ContentAction(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
         case 0:
            u2.w_2.g((u2.k_2)arg, 1);
            return Unit.INSTANCE;

         case 1: {
            s_2 state = (s_2)arg;
            return new r_2(state);
         }

         case 2:
            ((u1.i0_2)arg).b(0.8F);
            return Unit.INSTANCE;

         case 3: {
            // Negated width in the high 32 bits, zero in the low 32 bits.
            long packed = (long)-(int)(((j3.l_2)arg).a >> 32) << 32 | 0 & 0xFFFFFFFFL;
            return new j3.j_2(packed);
         }

         case 4: {
            long packedSize = ((j3.l_2)arg).a;
            long zero = 0;
            return new j3.j_2(zero & 0xFFFFFFFFL | zero << 32);
         }

         case 5: {
            x2.j0_2 receiver = (x2.j0_2)arg;
            return Unit.INSTANCE;
         }

         default: {
            u1.i0_2 layer = (u1.i0_2)arg;
            // RESET writes only when v differs from 1, so repeated calls set the 0x8000 bit in k
            // once and then leave the layer as it is.
            if (layer.v != 1) {
               layer.k |= 0x8000;
               layer.v = 1;
            }

            return Unit.INSTANCE;
         }
      }
   }
}
