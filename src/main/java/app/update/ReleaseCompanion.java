/*
 * Hands out the shared ReleaseSerializer instance that encodes and decodes Release.
 */
package app.update;

import kotlinx.serialization.KSerializer;

public final class ReleaseCompanion {
    public final KSerializer serializer() {
        return ReleaseSerializer.INSTANCE;
    }
}
