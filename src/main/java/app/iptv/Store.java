/*
 * Holds the saved playlists together with the identifier of the active one, which may be null. A
 * Store is built directly or through a decoding path in which a seen bitmask marks which of the
 * two elements were read. It also keeps lazily built child serializers that StoreSerializer
 * shares.
 */
package app.iptv;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Store {
    public static final StoreCompanion Companion = new StoreCompanion();
    public static final kotlin.Lazy[] childSerializers;
    public final List<IptvList> lists;
    public final String active;

    public Store(final List lists, final String active) {
        Intrinsics.checkNotNullParameter(lists, "lists");
        this.lists = lists;
        this.active = active;
    }

    /**
     * Unlike M3uUrl, neither element is required here. A clear bit 0 puts za.s_2.k in lists and a
     * clear bit 1 leaves active null; StoreSerializer omits these same values when encoding, so
     * they come back after a round trip.
     */
    public Store(final int seen, final String active, List list) {
        if ((seen & 0x1) == 0x0) {
            list = za.s_2.k;
        }
        this.lists = list;
        if ((seen & 0x2) == 0x0) {
            this.active = null;
            return;
        }
        this.active = active;
    }

    /** The serializer, for Kotlin callers (which do not see Companion's members as statics). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<Store> serializer() {
        return (kotlinx.serialization.KSerializer<Store>) (Object) StoreSerializer.INSTANCE;
    }

    static {
        // Slot 0 is a kotlin.Lazy over lazyFactory, which wraps IptvListSerializer.INSTANCE in
        // mc.c_2. Slot 1 stays null because the serializer for active is used directly.
        final kotlin.jvm.functions.Function0 lazyFactory = () -> new mc.c_2(IptvListSerializer.INSTANCE);
        childSerializers = new kotlin.Lazy[] { ya.a_2.c(ya.g_2.PUBLICATION, lazyFactory), null };
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof Store)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lists, ((Store)o).lists)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.active, ((Store)o).active)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.lists.hashCode() * 31 + ((this.active == null) ? 0 : this.active.hashCode());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Store(lists=");
        sb.append(this.lists);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(")");
        return sb.toString();
    }
}
