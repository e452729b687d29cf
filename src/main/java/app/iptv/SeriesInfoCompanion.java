package app.iptv;

import ic.KSerializer;

/**
 * Gives SeriesInfo's generated serializer, exposed through SeriesInfo.Companion.
 */
public final class SeriesInfoCompanion {
    public final KSerializer serializer() {
        return SeriesInfoSerializer.INSTANCE;
    }
}
