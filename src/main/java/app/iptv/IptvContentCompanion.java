/*
 * Gives callers the single IptvContentSerializer instance for IptvContent.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;

public final class IptvContentCompanion {
    public final KSerializer serializer() {
        return IptvContentSerializer.INSTANCE;
    }
}
