/*
 * Gives callers the single VodCatalogSerializer instance for VodCatalog.
 */
package app.vod;

public final class VodCatalogCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return VodCatalogSerializer.INSTANCE;
   }
}
