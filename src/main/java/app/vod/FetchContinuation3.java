package app.vod;

import java.util.Collection;
import java.util.Iterator;

/**
 * Holds the state of TraktSyncManager.syncCollection between steps, including its loop position:
 * the item collection and its iterator, the current VodEntry, the counters total, index and
 * pageIndex, and two Mutex references.
 */
public final class FetchContinuation3 extends eb.c_2 {
   public int total;
   public kotlinx.coroutines.sync.Mutex second;
   public Collection items;
   public VodEntry current;
   public kotlinx.coroutines.sync.Mutex first;
   public Object lastValue;
   public int labelBits;
   public final TraktSyncManager owner;
   public int index;
   public Iterator iterator;
   public int pageIndex;

   public FetchContinuation3(TraktSyncManager owner, eb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      // The value handed in is kept, the top bit of labelBits is set, and syncCollection is called
      // again with this object, which carries every saved field.
      this.lastValue = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.syncCollection(this);
   }
}
