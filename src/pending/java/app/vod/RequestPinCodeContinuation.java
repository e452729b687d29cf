/*
 * Keeps the state of a suspended CatalogRepository.requestPinCode call. L$0 holds a MediaServers
 * and L$1 an x_2 between suspensions. invokeSuspend stores the resumed value, sets label's sign
 * bit and re-enters requestPinCode with only this object.
 */
package app.vod;

import eb.ContinuationImpl;
import okhttp3.OkHttpClient;

public final class RequestPinCodeContinuation extends ContinuationImpl {
   public MediaServers L$0;
   public x_2 L$1;
   public Object result;
   public int label;
   public final CatalogRepository this$0;

   public RequestPinCodeContinuation(CatalogRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.requestPinCode(this);
   }
}
