/*
 * Hands out the shared TraktIdsSerializer instance for this type.
 */
package app.vod;

import kotlinx.serialization.KSerializer;

public final class TraktIdsCompanion {
   public final KSerializer serializer() {
      return TraktIdsSerializer.INSTANCE;
   }
}
