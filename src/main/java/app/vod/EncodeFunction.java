/*
 * Function1 that takes a header name and returns that header's value from the held okhttp3
 * Response, or null when the response has no such header.
 */
package app.vod;

import kotlin.jvm.functions.Function1;
import ob.Intrinsics;

public final class EncodeFunction implements Function1 {
   public final int variant;
   public final okhttp3.Response range;

   public EncodeFunction(okhttp3.Response range, int variant) {
      this.variant = variant;
      this.range = range;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      // A non-String argument fails this cast. Both variant values then do the same lookup.
      String text = (String) value;
      switch (variant) {
         case 0:
            Intrinsics.checkNotNullParameter(text, "it");
            return range.header(text);
         default:
            Intrinsics.checkNotNullParameter(text, "it");
            return range.header(text);
      }
   }
}
