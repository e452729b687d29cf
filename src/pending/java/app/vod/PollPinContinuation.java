/*
 * Keeps the state of a suspended MediaServers.pollPin call, using only result and label.
 * invokeSuspend stores the resumed value, sets label's sign bit and calls pollPin again with null
 * arguments and this object.
 */
package app.vod;

import eb.ContinuationImpl;

public final class PollPinContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MediaServers this$0;

   public PollPinContinuation(MediaServers servers, ContinuationImpl completion) {
      super(completion);
      this.this$0 = servers;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.pollPin(null, null, null, null, this);
   }
}
