/*
 * Hands callers the shared SeriesInfoSerializer instance for SeriesInfo values.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;

public final class SeriesInfoCompanion {
    public final KSerializer serializer() {
        return SeriesInfoSerializer.INSTANCE;
    }
}
