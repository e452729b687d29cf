package app.vod;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared VodLibrarySavedSerializer instance for this type.
 */
public final class VodLibrarySavedCompanion {
   public final KSerializer serializer() {
      return VodLibrarySavedSerializer.INSTANCE;
   }
}
