/*
 * Returns the shared AddonRepoSerializer instance used to encode and decode repositories.
 */
package addons2;

import kotlinx.serialization.KSerializer;

public final class AddonRepoCompanion {
    public final KSerializer serializer() {
        return AddonRepoSerializer.INSTANCE;
    }
}
