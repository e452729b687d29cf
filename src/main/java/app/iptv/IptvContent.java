/*
 * Holds one list's content as final fields: live, vod and series groups, an epg map, a list of epg
 * URLs, a catchup map, a fetch time and a stale flag. Equality, hashing and text output cover all
 * nine fields. The static childSerializers array is shared with IptvContentSerializer, which reads
 * its slots 1 to 6 by field index. Decoded data comes in through the seen-mask constructor, which
 * fills in defaults for absent optional fields. The copy helper and the mask constructor let other
 * code build instances using the same defaults.
 */
package app.iptv;

import java.util.List;
import java.util.Map;
import app.dispatch2.LongHashing;
import mc.PluginExceptionsKt;
import ob.Intrinsics;
import kotlin.Lazy;
import ya.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.defaults.EmptyList;
import app.defaults.EmptyMap;

public final class IptvContent {
    public static final IptvContentCompanion Companion;
    /**
     * Indexed by serial field position, as in IptvContentSerializer's descriptor. Slots 0, 7 and 8
     * are null because the serializer uses StringSerializer.a, LongSerializer.a and
     * BooleanSerializer.a directly for listId, fetchedAt and stale.
     */
    public static final Lazy[] childSerializers;
    public final Map catchup;
    public final Map epg;
    public final List epgUrls;
    /**
     * Becomes 0 when decoded input lacks it, and the serializer skips writing it while it is 0.
     */
    public final long fetchedAt;
    public final String listId;
    public final List live;
    public final List series;
    /**
     * False after decoding without it and after the mask constructor. copy turns it to true unless
     * bit 0x100 is set in mask.
     */
    public final boolean stale;
    public final List vod;

    static {
        // With PUBLICATION mode, concurrent first reads may run an initializer more than once, but
        // only one resulting value is kept and seen by all callers.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // Slots 4 and 6 belong to the two map fields, epg and catchup. Slots 1, 2, 3 and 5 belong
        // to the list fields live, vod, series and epgUrls, matching the descriptor order.
        childSerializers = new Lazy[]{null, LazyKt.c(lazyMode, () -> new mc.c_2(app.core.ChannelGroupSerializer.INSTANCE)), LazyKt.c(lazyMode, () -> new mc.c_2(VodGroupSerializer.INSTANCE)), LazyKt.c(lazyMode, () -> new mc.c_2(SeriesGroupSerializer.INSTANCE)), LazyKt.c(lazyMode, () -> new mc.h0_2(new mc.c_2(app.core.ProgrammeSerializer.INSTANCE))), LazyKt.c(lazyMode, () -> new mc.c_2(mc.d1_2.a)), LazyKt.c(lazyMode, () -> new mc.h0_2(CatchupSerializer.INSTANCE)), null, null};
        Companion = new IptvContentCompanion();
    }

    /**
     * Stores each argument reference as given. Every reference argument is first passed to
     * Intrinsics.g together with its field name.
     */
    public IptvContent(String listId, List live, List vod, List series, Map epg, List epgUrls, Map catchup, long fetchedAt, boolean stale) {
        Intrinsics.g(listId, "listId");
        Intrinsics.g(live, "live");
        Intrinsics.g(vod, "vod");
        Intrinsics.g(series, "series");
        Intrinsics.g(epg, "epg");
        Intrinsics.g(epgUrls, "epgUrls");
        Intrinsics.g(catchup, "catchup");
        this.listId = listId;
        this.live = live;
        this.vod = vod;
        this.series = series;
        this.epg = epg;
        this.epgUrls = epgUrls;
        this.catchup = catchup;
        this.fetchedAt = fetchedAt;
        this.stale = stale;
    }

    // Bits set in mask keep the current epg (0x10) or stale flag (0x100); otherwise the new epg is used and stale becomes true.
    public static IptvContent copy(IptvContent iptvContent, Map epg, int mask) {
        // Every field other than epg and stale is taken unchanged from iptvContent. For example,
        // mask 0x10 keeps the old epg but still sets stale to true, while mask 0x110 produces an
        // instance equal field for field to the input.
        String listId = iptvContent.listId;
        List live = iptvContent.live;
        List vod = iptvContent.vod;
        List series = iptvContent.series;
        if ((mask & 16) != 0) {
            epg = iptvContent.epg;
        }
        List epgUrls = iptvContent.epgUrls;
        Map catchup = iptvContent.catchup;
        long fetchedAt = iptvContent.fetchedAt;
        boolean stale = (mask & 256) != 0 ? iptvContent.stale : true;
        iptvContent.getClass();
        Intrinsics.g(listId, "listId");
        Intrinsics.g(live, "live");
        Intrinsics.g(vod, "vod");
        Intrinsics.g(series, "series");
        Intrinsics.g(epg, "epg");
        Intrinsics.g(epgUrls, "epgUrls");
        Intrinsics.g(catchup, "catchup");
        return new IptvContent(listId, live, vod, series, epg, epgUrls, catchup, fetchedAt, stale);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IptvContent)) {
            return false;
        }
        IptvContent iptvContent = (IptvContent) obj;
        // Compares all nine fields: lists and maps through Intrinsics.c, and fetchedAt and stale
        // by value. It uses the same fields as hashCode, so equal instances hash the same.
        return Intrinsics.c(this.listId, iptvContent.listId) && Intrinsics.c(this.live, iptvContent.live) && Intrinsics.c(this.vod, iptvContent.vod) && Intrinsics.c(this.series, iptvContent.series) && Intrinsics.c(this.epg, iptvContent.epg) && Intrinsics.c(this.epgUrls, iptvContent.epgUrls) && Intrinsics.c(this.catchup, iptvContent.catchup) && this.fetchedAt == iptvContent.fetchedAt && this.stale == iptvContent.stale;
    }

    public final int hashCode() {
        // Starts from listId.hashCode() * 31 and folds in live, vod, series, epg, epgUrls, catchup
        // and fetchedAt in that order, using LongHashing helpers and factors of 31.
        // Boolean.hashCode(stale) is added last.
        return Boolean.hashCode(this.stale) + LongHashing.hashLong(this.fetchedAt, (this.catchup.hashCode() + LongHashing.hashList(this.epgUrls, (this.epg.hashCode() + LongHashing.hashList(this.series, LongHashing.hashList(this.vod, LongHashing.hashList(this.live, this.listId.hashCode() * 31, 31), 31), 31)) * 31, 31)) * 31, 31);
    }

    public final String toString() {
        String listId = this.listId;
        List live = this.live;
        List vod = this.vod;
        List series = this.series;
        Map epg = this.epg;
        List epgUrls = this.epgUrls;
        Map catchup = this.catchup;
        long fetchedAt = this.fetchedAt;
        boolean stale = this.stale;
        // Prints the full contents of every list and map, so the output grows with the size of the
        // content.
        StringBuilder sb = new StringBuilder("IptvContent(listId=");
        sb.append(listId);
        sb.append(", live=");
        sb.append(live);
        sb.append(", vod=");
        sb.append(vod);
        sb.append(", series=");
        sb.append(series);
        sb.append(", epg=");
        sb.append(epg);
        sb.append(", epgUrls=");
        sb.append(epgUrls);
        sb.append(", catchup=");
        sb.append(catchup);
        sb.append(", fetchedAt=");
        sb.append(fetchedAt);
        sb.append(", stale=");
        sb.append(stale);
        sb.append(")");
        return sb.toString();
    }

    // Arguments flagged in mask are replaced by their defaults.
    public IptvContent(String listId, List live, List vod, List series, Map epg, List epgUrls, Map catchup, long fetchedAt, int mask) {
        // Bits 4, 8, 16 and 64 swap vod, series, epg and catchup for EmptyList.k or EmptyMap.k,
        // and stale is always false. listId, live, epgUrls and fetchedAt are used exactly as
        // passed. For example, mask 0x14 gives vod EmptyList.k and epg EmptyMap.k.
        this(listId, live, (mask & 4) != 0 ? EmptyList.k : vod, (mask & 8) != 0 ? EmptyList.k : series, (mask & 16) != 0 ? EmptyMap.k : epg, epgUrls, (mask & 64) != 0 ? EmptyMap.k : catchup, fetchedAt, false);
    }

    // seen has a bit set for every field present in the decoded input; missing optional fields get their defaults.
    public IptvContent(int seen, String listId, List live, List vod, List series, Map epg, List epgUrls, Map catchup, long fetchedAt, boolean stale) {
        // Bits 1 and 2 stand for listId and live, the only fields without defaults. For example,
        // seen 0x1FD has bit 2 clear (live missing), so the check fails.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.e(seen, 3, IptvContentSerializer.INSTANCE.getDescriptor());
            // If the reporting call returns, throw null raises a NullPointerException, so no
            // half-filled instance is ever built.
            throw null;
        }
        this.listId = listId;
        this.live = live;
        if ((seen & 4) == 0) {
            this.vod = EmptyList.k;
        } else {
            this.vod = vod;
        }
        if ((seen & 8) == 0) {
            this.series = EmptyList.k;
        } else {
            this.series = series;
        }
        if ((seen & 16) == 0) {
            this.epg = EmptyMap.k;
        } else {
            this.epg = epg;
        }
        if ((seen & 32) == 0) {
            this.epgUrls = EmptyList.k;
        } else {
            this.epgUrls = epgUrls;
        }
        if ((seen & 64) == 0) {
            this.catchup = EmptyMap.k;
        } else {
            this.catchup = catchup;
        }
        // The defaults 0 here and false below are the same values the serializer skips on output,
        // so leaving them out of the encoded form does not change the decoded result.
        if ((seen & 128) == 0) {
            this.fetchedAt = 0;
        } else {
            this.fetchedAt = fetchedAt;
        }
        if ((seen & 256) == 0) {
            this.stale = false;
        } else {
            this.stale = stale;
        }
    }
}
