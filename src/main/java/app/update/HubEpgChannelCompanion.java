/*
 * Hands out the shared HubEpgChannelSerializer instance for HubEpgChannel values.
 */
package app.update;

import kotlinx.serialization.KSerializer;

public final class HubEpgChannelCompanion {
    public final KSerializer serializer() {
        return HubEpgChannelSerializer.INSTANCE;
    }
}
