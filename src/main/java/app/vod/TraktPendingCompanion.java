package app.vod;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared TraktPendingSerializer instance for this type.
 */
public final class TraktPendingCompanion {
   public final KSerializer serializer() {
      return TraktPendingSerializer.INSTANCE;
   }
}
