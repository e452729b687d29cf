/*
 * Holds the state of TraktSyncManager.request between steps: matches, a flag, key and value
 * strings, a JsonElement, and IntRef and ObjectRef boxes that keep cursor and state mutable. o
 * stores the value handed in, sets the top bit of labelBits and calls request with nulls, false
 * and this.
 */
package app.vod;

import java.util.Map;

public final class UpdateContinuation extends eb.c_2 {
   public Map matches;
   public boolean flag;
   public Object lastValue;
   public int labelBits;
   public final TraktSyncManager owner;
   public String value;
   public kotlin.jvm.internal.Ref.IntRef cursor;
   public kotlinx.serialization.json.JsonElement sources;
   public kotlin.jvm.internal.Ref.ObjectRef state;
   public String key;

   public UpdateContinuation(TraktSyncManager owner, eb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.lastValue = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.request(null, null, null, null, false, this);
   }
}
