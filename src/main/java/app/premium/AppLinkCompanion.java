package app.premium;

import kotlinx.serialization.KSerializer;

public final class AppLinkCompanion {
    /**
     * Returns the shared AppLinkSerializer instance used to encode and decode AppLink.
     */
    public final KSerializer serializer() {
        return AppLinkSerializer.INSTANCE;
    }
}
