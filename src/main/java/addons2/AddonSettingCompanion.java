/*
 * Returns the singleton serializer for AddonSetting through a companion accessor.
 */
package addons2;

import kotlinx.serialization.KSerializer;

public final class AddonSettingCompanion {
  public final KSerializer serializer() {
    return AddonSettingSerializer.INSTANCE;
  }
}
