/*
 * Holds the state of CatalogRepository.removeSource between steps: a Mutex, a name and an index. o
 * records the value handed in, sets the top bit of labelBits and calls removeSource with null and
 * this object.
 */
package app.vod;

public final class DContinuation extends eb.c_2 {
   public Object lastValue;
   public int labelBits;
   public final CatalogRepository owner;
   public kotlinx.coroutines.sync.Mutex result;
   public int index;
   public String name;

   public DContinuation(CatalogRepository owner, eb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.lastValue = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.removeSource(null, this);
   }
}
