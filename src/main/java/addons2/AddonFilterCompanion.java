/*
 * Returns the shared AddonFilterSerializer instance used to encode and decode filters.
 */
package addons2;

import kotlinx.serialization.KSerializer;

public final class AddonFilterCompanion {
    public final KSerializer serializer() {
        return AddonFilterSerializer.INSTANCE;
    }
}
