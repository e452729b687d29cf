/*
 * Keeps the state of a suspended MediaServers.fetchResources call. On each resume, invokeSuspend
 * stores the delivered value in result, sets the sign bit of label to mark the re-entry, and calls
 * fetchResources again with null arguments and this object. L$0 holds a String between
 * suspensions.
 */
package app.vod;

import eb.ContinuationImpl;

public final class FetchResourcesContinuation extends ContinuationImpl {
   public String L$0;
   public Object result;
   public int label;
   public final MediaServers this$0;

   public FetchResourcesContinuation(MediaServers servers, ContinuationImpl completion) {
      super(completion);
      this.this$0 = servers;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchResources(null, null, null, null, this);
   }
}
