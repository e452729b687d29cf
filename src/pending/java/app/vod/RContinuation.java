/*
 * Carries the suspended state of TraktSyncManager.addToHistory, so the held Mutex, the VodRef, the
 * Progress and the watched flag survive suspension. Resuming calls addToHistory again with this
 * object.
 */
package app.vod;

import eb.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RContinuation extends ContinuationImpl {

   public Mutex mutex;

   public VodRef vod;

   public Progress progress;

   public boolean watched;

   public Object result;

   public int label;

   public final TraktSyncManager owner;

   public RContinuation(TraktSyncManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.addToHistory(null, null, false, this);
   }
}
