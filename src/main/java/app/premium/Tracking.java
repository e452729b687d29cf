/*
 * Serializable pair of maps, stamps and known, each defaulting to EmptyMap.INSTANCE. The
 * no-argument and bitmask constructors fill missing maps with that default, and copy$default
 * replaces only known. childSerializers holds two lazily built serializers, one per map.
 */
package app.premium;

import app.defaults.EmptyMap;
import java.util.Map;
import ob.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import ya.ResultKt;

public final class Tracking {
    public static final TrackingCompanion Companion = new TrackingCompanion();
    public static final Lazy[] childSerializers;
    public final Map known;
    public final Map stamps;

    static {
        // Index 0, for stamps, is built from mc.l0_2.a, and index 1, for known, from mc.d1_2.a,
        // both in PUBLICATION mode.
        kotlin.jvm.functions.Function0 lazyFactory = () -> new mc.h0_2(mc.l0_2.a);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{ResultKt.c(lazyThreadSafetyMode, lazyFactory), ResultKt.c(lazyThreadSafetyMode, (kotlin.jvm.functions.Function0) () -> new mc.h0_2(mc.d1_2.a))};
    }

    public Tracking() {
        this(EmptyMap.INSTANCE, EmptyMap.INSTANCE);
    }

    /**
     * Keeps stamps from the source and takes known from the argument. There is no mask, so known
     * is always replaced.
     */
    public static Tracking copy$default(Tracking tracking, Map map) {
        Map map2 = tracking.stamps;
        tracking.getClass();
        Intrinsics.g(map2, "stamps");
        Intrinsics.g(map, "known");
        return new Tracking(map2, map);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tracking)) {
            return false;
        }
        Tracking tracking = (Tracking) obj;
        if (!Intrinsics.c(this.stamps, tracking.stamps) || !Intrinsics.c(this.known, tracking.known)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is stamps hash times 31 plus known hash, even though known is declared first.
        return this.known.hashCode() + (this.stamps.hashCode() * 31);
    }

    public final String toString() {
        return "Tracking(stamps=" + this.stamps + ", known=" + this.known + ")";
    }

    /**
     * Bit 1 selects stamps and bit 2 selects known. A mask of 2 yields stamps = EmptyMap.INSTANCE
     * and known = map2.
     */
    public Tracking(int i10, Map map, Map map2) {
        Object obj;
        this.stamps = (i10 & 1) == 0 ? EmptyMap.INSTANCE : map;
        if ((i10 & 2) == 0) {
            obj = EmptyMap.INSTANCE;
        } else {
            obj = map2;
        }
        this.known = (Map) obj;
    }

    /**
     * Arguments come stamps then known, the reverse of the field declaration order.
     */
    public Tracking(Map map, Map map2) {
        this.stamps = map;
        this.known = map2;
    }
}
