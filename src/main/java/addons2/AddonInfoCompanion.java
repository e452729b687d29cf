/*
 * Gives callers the shared AddonInfoSerializer instance for encoding and decoding AddonInfo.
 */
package addons2;

import kotlinx.serialization.KSerializer;

public final class AddonInfoCompanion {
    public final KSerializer serializer() {
        return AddonInfoSerializer.INSTANCE;
    }
}
