/*
 * Exposes the single DrmSerializer instance as the serializer for Drm values.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class DrmCompanion {
    public final KSerializer serializer() {
        return DrmSerializer.INSTANCE;
    }
}
