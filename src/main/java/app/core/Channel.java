/*
 * Holds one channel as an immutable value with six required fields and six optional ones, and
 * gives value equality, hashing and text output over all twelve. ChannelSerializer calls the
 * bitmask constructor after decoding: each bit marks a field that was present, and an absent
 * optional field gets its default. The other two constructors build channels directly, and one of
 * them first swaps chosen arguments for those same defaults. ChannelSerializer also reads slots 2,
 * 5 and 10 of childSerializers for kind, sources and tags.
 */
package app.core;

import java.util.List;

import app.common.StringBuilderHelper;
import app.dispatch2.LongHashing;

public final class Channel {
    // lazily created serializers for kind, sources and tags
    public static final kotlin.Lazy[] childSerializers = {null, null, ya.a_2.c(ya.g_2.PUBLICATION, () -> MediaType.Companion.serializer()), null, null, ya.a_2.c(ya.g_2.PUBLICATION, () -> new mc.c_2(SourceSerializer.INSTANCE)), null, null, null, null, ya.a_2.c(ya.g_2.PUBLICATION, () -> new mc.c_2(mc.d1_2.a)), null};
    public static final ChannelCompanion Companion = new ChannelCompanion();
    public final String epg;
    public final boolean geo;
    public final String group;
    public final String id;
    public final MediaType kind;
    public final String logo;
    public final String name;
    public final int number;
    public final String region;
    public final List sources;
    public final List tags;
    public final String unplayable;

    public Channel(int mask, String id, String name, MediaType kind, String region, String group, List sources, String logo, String epg, boolean geo, int number, List tags, String unplayable) {
        // the first six fields are required
        if (63 != (mask & 63)) {
            // Bit i stands for descriptor field i, so the six required fields add up to
            // 1+2+4+8+16+32 = 63. A decode that read everything but sources gives mask & 63 = 31
            // and lands here. If the call returns, throw null raises a NullPointerException, so no
            // Channel is built with a required bit missing.
            mc.q0_2.e(mask, 63, ChannelSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.region = region;
        this.group = group;
        this.sources = sources;
        // An optional field keeps the passed value only when its bit is set. On a clear bit the
        // argument is ignored and the default is stored: null, false, 0 or za.s_2.k.
        if ((mask & 64) == 0) {
            this.logo = null;
        } else {
            this.logo = logo;
        }
        if ((mask & 128) == 0) {
            this.epg = null;
        } else {
            this.epg = epg;
        }
        if ((mask & 256) == 0) {
            this.geo = false;
        } else {
            this.geo = geo;
        }
        if ((mask & 512) == 0) {
            this.number = 0;
        } else {
            this.number = number;
        }
        if ((mask & 1024) == 0) {
            this.tags = za.s_2.k;
        } else {
            this.tags = tags;
        }
        if ((mask & 2048) == 0) {
            this.unplayable = null;
        } else {
            this.unplayable = unplayable;
        }
    }

    /**
     * Uses the serial mask's bit values in the opposite sense: a set bit here replaces that
     * argument with its default. For defaults = 64 | 1024 = 1088 the channel gets a null logo and
     * za.s_2.k tags, and every other argument is kept. Bits below 64 are never tested, so the six
     * required fields always come from the arguments.
     */
    public Channel(String id, String name, MediaType kind, String region, String group, List sources, String logo, String epg, boolean geo, int number, List tags, String unplayable, int defaults) {
        this(id, name, kind, region, group, sources, (defaults & 64) != 0 ? null : logo, (defaults & 128) != 0 ? null : epg, (defaults & 256) != 0 ? false : geo, (defaults & 512) != 0 ? 0 : number, (defaults & 1024) != 0 ? za.s_2.k : tags, (defaults & 2048) != 0 ? null : unplayable);
    }

    public Channel(String id, String name, MediaType kind, String region, String group, List sources, String logo, String epg, boolean geo, int number, List tags, String unplayable) {
        ob.j_2.g(id, "id");
        ob.j_2.g(name, "name");
        ob.j_2.g(kind, "kind");
        ob.j_2.g(region, "region");
        ob.j_2.g(group, "group");
        ob.j_2.g(sources, "sources");
        ob.j_2.g(tags, "tags");
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.region = region;
        this.group = group;
        this.sources = sources;
        this.logo = logo;
        this.epg = epg;
        this.geo = geo;
        this.number = number;
        this.tags = tags;
        this.unplayable = unplayable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channel)) {
            return false;
        }
        Channel channel = (Channel) obj;
        // Compares all twelve fields. kind is compared by reference, geo and number as primitives,
        // and the rest through ob.j_2.c.
        return ob.j_2.c(this.id, channel.id) && ob.j_2.c(this.name, channel.name) && this.kind == channel.kind && ob.j_2.c(this.region, channel.region) && ob.j_2.c(this.group, channel.group) && ob.j_2.c(this.sources, channel.sources) && ob.j_2.c(this.logo, channel.logo) && ob.j_2.c(this.epg, channel.epg) && this.geo == channel.geo && this.number == channel.number && ob.j_2.c(this.tags, channel.tags) && ob.j_2.c(this.unplayable, channel.unplayable);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, starting from id.hashCode() *
        // 31 with multiplier 31. id and kind are dereferenced directly, so both must be non-null.
        // A null logo, epg or unplayable adds 0.
        int sourcesHash = LongHashing.hashList(this.sources, StringBuilderHelper.hashString(StringBuilderHelper.hashString((this.kind.hashCode() + StringBuilderHelper.hashString(this.id.hashCode() * 31, this.name, 31)) * 31, this.region, 31), this.group, 31), 31);
        String logo = this.logo;
        int i = 0;
        int hashCode = (sourcesHash + (logo == null ? 0 : logo.hashCode())) * 31;
        String epg = this.epg;
        if (epg != null) {
            i = epg.hashCode();
        }
        int numberHash = StringBuilderHelper.hashInt(this.number, LongHashing.hashBoolean((hashCode + i) * 31, 31, this.geo), 31);
        String unplayable = this.unplayable;
        return LongHashing.hashList(this.tags, numberHash, 31) + (unplayable != null ? unplayable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints Channel(id=…, name=…, …, unplayable=…) with the twelve fields in descriptor
        // order.
        StringBuilder builder = StringBuilderHelper.newBuilder("Channel(id=", this.id, ", name=", this.name, ", kind=");
        builder.append(this.kind);
        builder.append(", region=");
        builder.append(this.region);
        builder.append(", group=");
        builder.append(this.group);
        builder.append(", sources=");
        builder.append(this.sources);
        builder.append(", logo=");
        StringBuilderHelper.appendAll(builder, this.logo, ", epg=", this.epg, ", geo=");
        builder.append(this.geo);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", unplayable=");
        builder.append(this.unplayable);
        builder.append(")");
        return builder.toString();
    }
}
