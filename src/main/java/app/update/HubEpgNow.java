/*
 * Holds a timestamp and a string-keyed map of NowNext entries, built by its serializer through a
 * presence mask; equals and hashCode cover both fields.
 */
package app.update;

import java.util.Map;

public final class HubEpgNow {
    public static final HubEpgNowCompanion Companion = new HubEpgNowCompanion();
    /**
     * Per-field serializers in declaration order; slot 0 (at) is null and only the map slot is
     * filled, built lazily in PUBLICATION mode so racing first reads may each build one but all
     * see a single published value.
     */
    public static final kotlin.Lazy[] childSerializers;
    public final long at;
    public final Map<String, app.core.NowNext> channels;

    static {
        kotlin.jvm.functions.Function0 cachedKey = () -> kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, app.core.NowNextSerializer.INSTANCE);
        childSerializers = new kotlin.Lazy[]{null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, cachedKey)};
    }

    /**
     * Bit 1 of mask marks at as present and bit 2 marks channels; an absent at becomes 0 and an
     * absent map takes za.t_2.k, so mask 1 keeps at but drops any passed map.
     */
    public HubEpgNow(int mask, long at, Map channels) {
        this.at = (mask & 1) == 0 ? 0L : at;
        if ((mask & 2) == 0) {
            this.channels = za.t_2.k;
        } else {
            this.channels = channels;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HubEpgNow)) {
            return false;
        }
        HubEpgNow hubEpgNow = (HubEpgNow) obj;
        if (this.at != hubEpgNow.at) {
            return false;
        }
        return ob.j_2.c(this.channels, hubEpgNow.channels);
    }

    @Override
    public final int hashCode() {
        // Folds at first, multiplied by 31, then adds the map's hash, matching the two fields
        // equals compares.
        return this.channels.hashCode() + (Long.hashCode(this.at) * 31);
    }

    @Override
    public final String toString() {
        return "HubEpgNow(at=" + this.at + ", channels=" + this.channels + ")";
    }

    /** The serializer, as Kotlin callers reach it (Class.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<HubEpgNow> serializer() {
        return (kotlinx.serialization.KSerializer<HubEpgNow>) (kotlinx.serialization.KSerializer) HubEpgNowSerializer.INSTANCE;
    }
}
