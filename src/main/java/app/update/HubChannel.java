/*
 * Models one channel entry from a hub listing: an identifier, a display name, an optional logo and
 * EPG reference, a geo flag and a list of sources. HubChannelSerializer decodes input through the
 * mask constructor, and the plain constructor builds entries directly. Equality, hashing and the
 * text form cover only the six final fields. Two channels that differ only in tags therefore
 * compare equal and hash alike.
 */
package app.update;

import java.util.List;

import app.dispatch2.LongHashing;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import util.StringBuilderHelper;

public final class HubChannel {
    public static final HubChannelCompanion Companion = new HubChannelCompanion();
    /**
     * Holds one slot per serialized field, in mask-bit order. Only slot 4, which matches the
     * sources bit 16, needs a serializer built on demand. PUBLICATION mode lets racing threads
     * each build one, while a single result is kept.
     */
    public static final Lazy[] childSerializers;
    public final String epg;
    public final boolean geo;
    public final String id;
    public final String logo;
    public final String name;
    public final List sources;
    /** The channel's genres (the hub's "tags"), set by HubChannelSerializer when present. */
    public List tags = EmptyList.INSTANCE;

    static {
        kotlin.jvm.functions.Function0 serviceFactory = () -> new mc.c_2(app.core.SourceSerializer.INSTANCE);
        childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serviceFactory), null};
    }

    // Used by the generated serializer; each bit of mask marks a field that was present in the input.
    public HubChannel(int mask, String id, String name, String logo, String epg, List sources, boolean geo) {
        // Absent fields fall back to defaults: empty strings for id and name, null for logo and
        // epg, false for geo and an empty list for sources. For example, mask 3 keeps only id and
        // name.
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.logo = null;
        } else {
            this.logo = logo;
        }
        if ((mask & 8) == 0) {
            this.geo = false;
        } else {
            this.geo = geo;
        }
        if ((mask & 16) == 0) {
            this.sources = EmptyList.INSTANCE;
        } else {
            this.sources = sources;
        }
        if ((mask & 32) == 0) {
            this.epg = null;
        } else {
            this.epg = epg;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HubChannel)) {
            return false;
        }
        HubChannel hubChannel = (HubChannel) obj;
        if (!Intrinsics.areEqual(id, hubChannel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, hubChannel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(logo, hubChannel.logo)) {
            return false;
        }
        if (geo != hubChannel.geo) {
            return false;
        }
        if (!Intrinsics.areEqual(sources, hubChannel.sources)) {
            return false;
        }
        if (!Intrinsics.areEqual(epg, hubChannel.epg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in id, name, logo, geo, sources and epg in that order with a multiplier of 31. A
        // null logo or epg contributes 0, which matches equals treating two nulls as equal.
        int hash = StringBuilderHelper.addString(id.hashCode() * 31, name, 31);
        String logo = this.logo;
        int result = LongHashing.addHash(this.sources, LongHashing.addBoolean((hash + (logo == null ? 0 : logo.hashCode())) * 31, 31, this.geo), 31);
        String epg = this.epg;
        return result + (epg != null ? epg.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderHelper.builderOf("HubChannel(id=", this.id, ", name=", this.name, ", logo=");
        builder.append(this.logo);
        builder.append(", geo=");
        builder.append(this.geo);
        builder.append(", sources=");
        builder.append(this.sources);
        builder.append(", epg=");
        builder.append(this.epg);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Rejects a null id, name or sources list, while logo and epg may be null.
     */
    public HubChannel(String id, String name, String logo, boolean geo, List sources, String epg) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(sources, "sources");
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.geo = geo;
        this.sources = sources;
        this.epg = epg;
    }
}
