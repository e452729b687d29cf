/*
 * Hands out the shared HubChannelSerializer instance that encodes and decodes HubChannel.
 */
package app.update;

import kotlinx.serialization.KSerializer;

public final class HubChannelCompanion {
    public final KSerializer serializer() {
        return HubChannelSerializer.INSTANCE;
    }
}
