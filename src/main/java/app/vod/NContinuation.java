/*
 * Holds the suspended state of TraktSyncManager.ensureLoaded, including a held Mutex, and
 * re-enters that method with itself once the awaited result arrives.
 */
package app.vod;

import eb.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class NContinuation extends ContinuationImpl {

   public Mutex mutex;

   public Object result;

   public int label;

   public final TraktSyncManager owner;

   public NContinuation(TraktSyncManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.ensureLoaded(this);
   }
}
