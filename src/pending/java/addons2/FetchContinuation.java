/*
 * Keeps the suspended state of AddonRegistry.fetch. o stores the resumed result, sets the label's
 * top bit, and re-enters fetch with itself as the continuation.
 */
package addons2;

import app.core.Channel;
import registry.AddonRegistry;

public final class FetchContinuation extends eb.c_2 {
   public Channel L$0;
   public int I$0;
   public Object result;
   public int label;
   public final AddonRegistry owner;

   public FetchContinuation(AddonRegistry owner, eb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(null, 0, this);
   }
}
