/*
 * Returns the shared MagnetEntrySerializer instance as the serializer for MagnetEntry.
 */
package app.bellebex;

import kotlinx.serialization.KSerializer;

public final class MagnetEntryCompanion {

    public final KSerializer serializer() {
        return (KSerializer)app.bellebex.MagnetEntrySerializer.INSTANCE;
    }
}
