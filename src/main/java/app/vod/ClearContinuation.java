/*
 * Holds the state of TraktSyncManager.flushPending between steps: saved values first, second and
 * index, plus the label bits. o stores the value handed in, sets the top bit of labelBits and
 * calls flushPending with this object.
 */
package app.vod;

public final class ClearContinuation extends eb.c_2 {
   public Object first;
   public Object second;
   public Object lastValue;
   public int labelBits;
   public final TraktSyncManager owner;
   public int index;

   public ClearContinuation(TraktSyncManager owner, eb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.lastValue = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.flushPending(this);
   }
}
