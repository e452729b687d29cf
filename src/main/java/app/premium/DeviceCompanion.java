package app.premium;

import kotlinx.serialization.KSerializer;

public final class DeviceCompanion {
    /**
     * Returns the shared DeviceSerializer instance used to encode and decode Device.
     */
    public final KSerializer serializer() {
        return DeviceSerializer.INSTANCE;
    }
}
