/*
 * Gives Kotlin-style Companion access to the single HubEpgEventSerializer instance.
 */
package app.update;

import kotlinx.serialization.KSerializer;

public final class HubEpgEventCompanion {
    public final KSerializer serializer() {
        return HubEpgEventSerializer.INSTANCE;
    }
}
