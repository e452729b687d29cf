/*
 * Gives callers HubEpgNow's serializer, the single HubEpgNowSerializer.INSTANCE.
 */
package app.update;

import kotlinx.serialization.KSerializer;

public final class HubEpgNowCompanion {
    public final KSerializer serializer() {
        return HubEpgNowSerializer.INSTANCE;
    }
}
