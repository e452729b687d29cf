/*
 * Exposes the single SourceSerializer instance as the serializer for Source values.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SourceCompanion {
    public final KSerializer serializer() {
        return SourceSerializer.INSTANCE;
    }
}
