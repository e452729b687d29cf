/*
 * Keeps the state of a suspended CatalogRepository.exchangePlexToken call. L$0 to L$2 hold a
 * String, a MediaServers and an x_2 between suspensions. invokeSuspend stores the resumed value,
 * sets the sign bit of label and re-enters exchangePlexToken with this object.
 */
package app.vod;

import eb.ContinuationImpl;
import okhttp3.OkHttpClient;

public final class ExchangePlexTokenContinuation extends ContinuationImpl {
   public String L$0;
   public MediaServers L$1;
   public x_2 L$2;
   public Object result;
   public int label;
   public final CatalogRepository this$0;

   public ExchangePlexTokenContinuation(CatalogRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.exchangePlexToken(null, this);
   }
}
