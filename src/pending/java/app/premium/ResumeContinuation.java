/*
 * Holds PremiumApi.resume's suspended state: a Json payload, a serializer, the last result and a
 * label. When resumed, it stores the result and calls resume again with itself.
 */
package app.premium;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.KSerializer;

public final class ResumeContinuation extends ContinuationImpl {
   public kotlinx.serialization.json.Json payload;
   public KSerializer serializer;
   public Object result;
   public int label;
   public final PremiumApi api;

   public ResumeContinuation(PremiumApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) throws HttpException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The other arguments are null or 0, so on re-entry the call's state is held only in this
      // continuation.
      return this.api.resume(null, null, null, 0L, this);
   }
}
