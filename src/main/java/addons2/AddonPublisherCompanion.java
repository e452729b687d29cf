/*
 * Gives callers the shared AddonPublisherSerializer instance for AddonPublisher values.
 */
package addons2;

import kotlinx.serialization.KSerializer;

public final class AddonPublisherCompanion {
    public final KSerializer serializer() {
        return AddonPublisherSerializer.INSTANCE;
    }
}
