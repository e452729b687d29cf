package app.update;

import app.core.Attribution;
import java.util.List;

/**
 * The hub's guide of one channel: when it was made (at), its events, and the source to credit
 * (attribution). Fields missing from the input take their defaults (0, no events, no source).
 */
public final class HubEpgChannel {
    public static final HubEpgChannelCompanion Companion = new HubEpgChannelCompanion();
    public static final kotlin.Lazy[] childSerializers = {null,
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION,
                    () -> new mc.c_2(HubEpgEventSerializer.INSTANCE)),
            null};
    public final long at;
    public final List<HubEpgEvent> events;
    public final Attribution attribution;

    /** Bit 1 marks at as read, 2 events and 4 attribution. */
    public HubEpgChannel(int mask, long at, List events, Attribution attribution) {
        this.at = (mask & 1) == 0 ? 0L : at;
        this.events = (mask & 2) == 0 ? java.util.Collections.emptyList() : events;
        this.attribution = (mask & 4) == 0 ? null : attribution;
    }

    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<HubEpgChannel> serializer() {
        return (kotlinx.serialization.KSerializer<HubEpgChannel>) (kotlinx.serialization.KSerializer) HubEpgChannelSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HubEpgChannel)) return false;
        HubEpgChannel o = (HubEpgChannel) obj;
        return at == o.at && events.equals(o.events) && java.util.Objects.equals(attribution, o.attribution);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(at, events, attribution);
    }

    @Override
    public String toString() {
        return "HubEpgChannel(at=" + at + ", events=" + events + ", attribution=" + attribution + ")";
    }
}
