/*
 * Hands callers the shared SeriesItemSerializer instance for SeriesItem values.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;

public final class SeriesItemCompanion {
    public final KSerializer serializer() {
        return SeriesItemSerializer.INSTANCE;
    }
}
