/*
 * Holds a channel list, a Modifier and two ints, and when k is called with a Composer it forwards
 * them to TvGuideComposablesKt.CreditsList; both kind values take the same path.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

public final class ChannelRowContent implements nb.e_2 {
   public final List channels;
   public final Modifier navigator;
   public final int index;
   public final int flags;
   public final int kind;

   public ChannelRowContent(List channels, Modifier navigator, int index, int flags, int kind) {
      this.kind = kind;
      this.channels = channels;
      this.navigator = navigator;
      this.index = index;
      this.flags = flags;
   }

   /**
    * index is OR-ed with 1 before going through b1.b_2.E, so 4 becomes 5 while 5 stays 5; flags is
    * passed unchanged as the last argument, and the second argument of k is ignored.
    */
   @Override
   public final Object k(Object obj, Object obj2) {
      switch (this.kind) {
         case 0:
            Composer composer = (Composer)obj;
            int changed = b1.b_2.E(this.index | 1);
            TvGuideComposablesKt.CreditsList(this.channels, this.navigator, composer, changed, this.flags);
            return ya.x_2.a;
         default:
            composer = (Composer)obj;
            changed = b1.b_2.E(this.index | 1);
            TvGuideComposablesKt.CreditsList(this.channels, this.navigator, composer, changed, this.flags);
            return ya.x_2.a;
      }
   }
}
