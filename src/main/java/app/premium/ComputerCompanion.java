package app.premium;

import kotlinx.serialization.KSerializer;

public final class ComputerCompanion {
    /**
     * Returns the shared ComputerSerializer instance used to encode and decode Computer.
     */
    public final KSerializer serializer() {
        return ComputerSerializer.INSTANCE;
    }
}
