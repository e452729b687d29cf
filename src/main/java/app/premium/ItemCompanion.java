/*
 * Returns the shared MeSerializer.INSTANCE on every call to serializer.
 */
package app.premium;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion {
    public final KSerializer serializer() {
        return MeSerializer.INSTANCE;
    }
}
