/*
 * Hands out the one EpisodeSerializer instance as the episodes' serializer.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;

/** Episode.Companion. */
public final class EpisodeCompanion {
    public final KSerializer serializer() {
        return EpisodeSerializer.INSTANCE;
    }
}
