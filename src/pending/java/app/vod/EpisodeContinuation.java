/*
 * Holds the state of CatalogRepository.refreshCatalog between steps: three VodCatalog references,
 * an items list, a cursor, a count, an index and a Mutex. o stores the value handed in, sets the
 * top bit of labelBits and calls refreshCatalog with null and this object.
 */
package app.vod;

import java.util.List;

public final class EpisodeContinuation extends eb.c_2 {
   public int count;
   public Object lastValue;
   public VodCatalog previous;
   public Object cursor;
   public List items;
   public int labelBits;
   public final CatalogRepository owner;
   public VodCatalog next;
   public kotlinx.coroutines.sync.Mutex result;
   public VodCatalog show;
   public int index;

   public EpisodeContinuation(CatalogRepository owner, eb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.lastValue = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.refreshCatalog(null, this);
   }
}
