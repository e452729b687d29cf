/*
 * Returns the one shared WrapSerializer instance, so callers get the serializer from a single
 * place.
 */
package app.premium;

import kotlinx.serialization.KSerializer;

public final class WrapCompanion {
        public final KSerializer serializer() {
            return WrapSerializer.INSTANCE;
        }
}
