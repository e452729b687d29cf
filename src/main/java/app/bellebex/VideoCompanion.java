/*
 * Returns the shared VideoSerializer instance that reads and writes Video.
 */
package app.bellebex;

import kotlinx.serialization.KSerializer;

public final class VideoCompanion {

    public final KSerializer serializer() {
        return VideoSerializer.INSTANCE;
    }
}
