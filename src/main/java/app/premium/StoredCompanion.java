/*
 * Returns the one shared StoredSerializer instance, so callers get the serializer from a single
 * place.
 */
package app.premium;

import kotlinx.serialization.KSerializer;

public final class StoredCompanion {
        public final KSerializer serializer() {
            return StoredSerializer.INSTANCE;
        }
}
