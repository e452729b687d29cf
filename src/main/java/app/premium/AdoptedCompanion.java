/*
 * Returns the one shared AdoptedSerializer instance, so callers get the serializer from a single
 * place.
 */
package app.premium;

import kotlinx.serialization.KSerializer;

public final class AdoptedCompanion {
    public final KSerializer serializer() {
        return AdoptedSerializer.INSTANCE;
    }
}
