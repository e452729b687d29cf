/*
 * Gives callers the shared EditionSerializer.INSTANCE, so no new serializer is created per call.
 */
package app.premium;

import kotlinx.serialization.KSerializer;

public final class EditionCompanion {

    public EditionCompanion() {}

    public final KSerializer serializer() {
        return EditionSerializer.INSTANCE;
    }
}
