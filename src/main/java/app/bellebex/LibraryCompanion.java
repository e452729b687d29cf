/*
 * Supplies the serializer for Library values, always the single LibrarySerializer instance.
 */
package app.bellebex;

import kotlinx.serialization.KSerializer;

public final class LibraryCompanion {
    public final KSerializer serializer() {
        return LibrarySerializer.INSTANCE;
    }
}
