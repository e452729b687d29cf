/*
 * Holds the state of CatalogRepository.updateMetadata between steps: a Mutex, a title, a values
 * map and an index. o records the value handed in, sets the top bit of labelBits and calls
 * updateMetadata with two nulls and this object.
 */
package app.vod;

import java.util.Map;

public final class TitleContinuation extends eb.c_2 {
   public Object lastValue;
   public int labelBits;
   public final CatalogRepository owner;
   public kotlinx.coroutines.sync.Mutex result;
   public String title;
   public Map values;
   public int index;

   public TitleContinuation(CatalogRepository owner, eb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.lastValue = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.updateMetadata(null, null, this);
   }
}
