package app.iptv;

import ic.KSerializer;

public final class SeriesItemCompanion {
    public final KSerializer serializer() {
        return SeriesItemSerializer.INSTANCE;
    }
}
