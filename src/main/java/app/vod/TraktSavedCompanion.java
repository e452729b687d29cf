package app.vod;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared TraktSavedSerializer instance for this type.
 */
public final class TraktSavedCompanion {
   public final KSerializer serializer() {
      return TraktSavedSerializer.INSTANCE;
   }
}
