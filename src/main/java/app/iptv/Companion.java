/*
 * Hands out the single shared EpisodeSerializer as the serializer for Episode.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer<Episode> serializer() {
        return EpisodeSerializer.INSTANCE;
    }
}
