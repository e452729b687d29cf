/*
 * Exposes the single SubtitleSerializer instance as the serializer for Subtitle values.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SubtitleCompanion {
    public final KSerializer serializer() {
        return SubtitleSerializer.INSTANCE;
    }
}
