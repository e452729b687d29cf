/*
 * Returns the shared CineSerializer.INSTANCE on every call to serializer.
 */
package app.premium;

import kotlinx.serialization.KSerializer;

public final class CineCompanion {
    public final KSerializer serializer() {
        return CineSerializer.INSTANCE;
    }
}
