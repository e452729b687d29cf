/*
 * Holds the suspended state of MediaServers.executeRequest, keeping a UrlEncoder and a
 * one-argument function across suspension. On resume it re-enters executeRequest with itself as
 * the continuation.
 */
package app.vod;

import eb.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import qc.UrlEncoder;

public final class EContinuation extends ContinuationImpl {

   public UrlEncoder encoder;

   public Function1 block;

   public Object result;

   public int label;

   public final MediaServers owner;

   public EContinuation(MediaServers owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.executeRequest(null, null, null, this);
   }
}
