package app.premium;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared TrackingSerializer.INSTANCE on every call to serializer.
 */
public final class TrackingCompanion {
    public final KSerializer serializer() {
        return TrackingSerializer.INSTANCE;
    }
}
