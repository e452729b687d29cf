package app.bellebex;

import ya.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Where a video came from. The serializer is lazy in PUBLICATION mode, so concurrent first uses
 * may build it twice, but only one result is kept.
 */
public enum Origin {
    MAGNET,
    SAVED,
    HISTORY;

    public static final OriginCompanion Companion = new OriginCompanion();

    // Serializer of this enum, created on first use
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new mc.v_2("tv.ixdelio.app.bellebex.Origin", Origin.values()));
}
