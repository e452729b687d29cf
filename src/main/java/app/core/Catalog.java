/*
 * Holds one fetched catalog: a media kind, a region, a list of channel groups and a fetch time
 * stored as a long. The four-argument constructor checks kind and region for null. The mask
 * constructor is used by CatalogSerializer and needs all four elements to have been decoded. The
 * static childSerializers array lazily supplies the serializers for kind and groups;
 * CatalogSerializer reads them by index.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Catalog of channel groups for one kind and region, with the time it was fetched.
 */
public final class Catalog {
    public static final CatalogCompanion Companion = new CatalogCompanion();
    public static final kotlin.Lazy[] childSerializers;
    public final MediaType kind;
    public final String region;
    public final List groups;
    public final long fetchedAt;

    public Catalog(MediaType mediaType, String str, List list, long j) {
        ob.j_2.g(mediaType, "kind");
        ob.j_2.g(str, "region");
        this.kind = mediaType;
        this.region = str;
        this.groups = list;
        this.fetchedAt = j;
    }

    /** Fails unless all four bits of {@code i} are set. */
    public Catalog(int i, MediaType mediaType, String str, List list, long j) {
        // 15 covers bits 1, 2, 4 and 8. A mask of 7 (fetchedAt missing) fails this test and is
        // handed to the call below with the expected 15 and the descriptor. If that call returns,
        // throw null raises a NullPointerException, so the constructor never completes.
        if (15 != (i & 15)) {
            mc.q0_2.e(i, 15, CatalogSerializer.INSTANCE.d());
            throw null;
        }
        this.kind = mediaType;
        this.region = str;
        this.groups = list;
        this.fetchedAt = j;
    }

    /** All channels of every group, in order. */
    public final ArrayList collectTracks() {
        ArrayList arrayList = new ArrayList();
        // Each group's channels are appended in group order. A group with no channels adds
        // nothing, and an empty groups list gives an empty result.
        for (Object channelGroup : this.groups) {
            kotlin.collections.CollectionsKt.addAll(arrayList, (Iterable) ((ChannelGroup) channelGroup).channels);
        }
        return arrayList;
    }

    public String toString() {
        return "Catalog(kind=" + this.kind + ", region=" + this.region + ", groups=" + this.groups + ", fetchedAt=" + this.fetchedAt + ")";
    }

    public int hashCode() {
        // Combines kind, region, groups and fetchedAt in that order with factor 31 through helper
        // calls. These are the same fields that equals compares.
        return Long.hashCode(this.fetchedAt) + a2.h0_2.f(this.groups, o3.a_2.d(this.kind.hashCode() * 31, this.region, 31), 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Catalog)) {
            return false;
        }
        Catalog catalog = (Catalog) obj;
        if (this.kind != catalog.kind) {
            return false;
        }
        if (!ob.j_2.c(this.region, catalog.region)) {
            return false;
        }
        if (!ob.j_2.c(this.groups, catalog.groups)) {
            return false;
        }
        if (this.fetchedAt != catalog.fetchedAt) {
            return false;
        }
        return true;
    }

    static {
        kotlin.jvm.functions.Function0 providerFactory2 = () -> MediaType.Companion.serializer();
        kotlin.LazyThreadSafetyMode lazyThreadSafetyMode = ya.g_2.PUBLICATION;
        kotlin.jvm.functions.Function0 providerFactory3 = () -> new mc.c_2(ChannelGroupSerializer.INSTANCE);
        // Slots 1 and 3 are null because region and fetchedAt use primitive serializers. Under
        // PUBLICATION mode, several threads may each run a factory, but a single result is kept.
        childSerializers = new kotlin.Lazy[]{ya.a_2.c(lazyThreadSafetyMode, providerFactory2), null, ya.a_2.c(lazyThreadSafetyMode, providerFactory3), null};
    }
}
