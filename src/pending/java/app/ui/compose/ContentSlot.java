/*
 * Function2 that calls c2_2.a with a stored x2.m0_2 and content. TopBarContent builds one with the
 * two-argument constructor for its trailing slot, passing trailingStyle; it makes the same call
 * directly for the headline.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.compose.c2_2;

public final class ContentSlot extends Lambda implements Function2 {
   public final int kind;
   public final Function2 content;
   public final x2.m0_2 modifier;

   public ContentSlot(x2.m0_2 modifier, Function2 content) {
      super(2);
      this.kind = 0;
      this.modifier = modifier;
      this.content = content;
   }

   // The extra argument only selects the restart variant; its value is not used.
   public ContentSlot(x2.m0_2 modifier, Function2 content, int variant) {
      super(2);
      this.kind = 1;
      this.modifier = modifier;
      this.content = content;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch(this.kind) {
         case 0: {
            b1.u composer = (b1.u)arg1;
            // arg2 & 3 equals 2 for 2 or 6 but not for 3. Only then, with composer.D() true, is
            // c2_2.a skipped.
            if ((((Number)arg2).intValue() & 3) == 2 && composer.D()) {
               composer.U();
            } else {
               c2_2.a(this.modifier, this.content, composer, 0);
            }

            return Unit.INSTANCE;
         }

         default: {
            b1.u composer = (b1.u)arg1;
            ((Number)arg2).intValue();
            // Kind 1 has no skip path: it always calls c2_2.a, with b1.b_2.E(1) as flags whatever
            // arg2 holds.
            int updatedChanged = b1.b_2.E(1);
            c2_2.a(this.modifier, this.content, composer, updatedChanged);
            return Unit.INSTANCE;
         }
      }
   }
}
