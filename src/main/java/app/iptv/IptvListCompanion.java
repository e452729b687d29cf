/*
 * Hands callers the shared IptvListSerializer instance for IptvList values.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;

public final class IptvListCompanion {
    public final KSerializer serializer() {
        return IptvListSerializer.INSTANCE;
    }
}
