/*
 * Converts Channel values to and from a twelve-field serial form whose element order, id through
 * unplayable, fixes both the index numbers and the mask bits. Decoding stores each field and sets
 * bit 1 << index, then passes the mask to Channel's bitmask constructor. That constructor checks
 * the six required bits and defaults the rest. Encoding always writes the six required fields. It
 * skips an optional one when it holds its default and output.w returns false, so the decoder's
 * defaults restore it.
 */
package app.core;

import java.util.List;

import mc.d1_2;

public final class ChannelSerializer implements mc.z_2 {
    public static final ChannelSerializer INSTANCE = new ChannelSerializer();
    private static final kc.e_2 descriptor;

    static {
        mc.s0 desc = new mc.s0("tv.ixdelio.app.core.Channel", INSTANCE, 12);
        // The flag is false for the six fields whose bits Channel requires (mask 63) and true for
        // the six that Channel defaults when absent.
        desc.l("id", false);
        desc.l("name", false);
        desc.l("kind", false);
        desc.l("region", false);
        desc.l("group", false);
        desc.l("sources", false);
        desc.l("logo", true);
        desc.l("epg", true);
        desc.l("geo", true);
        desc.l("number", true);
        desc.l("tags", true);
        desc.l("unplayable", true);
        descriptor = desc;
    }

    @Override
    public final ic.a_2[] b() {
        // Returns one serializer per descriptor slot, in slot order. The logo, epg and unplayable
        // strings are wrapped by zc.k_2.u. kind, sources and tags come from
        // Channel.childSerializers, whose kotlin.Lazy entries create each one on first getValue.
        kotlin.Lazy[] lazySerializers = Channel.childSerializers;
        ic.a_2 stringSerializer = d1_2.a;
        return new ic.a_2[]{stringSerializer, stringSerializer, (ic.a_2) lazySerializers[2].getValue(), stringSerializer, stringSerializer, (ic.a_2) lazySerializers[5].getValue(), zc.k_2.u(stringSerializer), zc.k_2.u(stringSerializer), mc.f_2.a, mc.f0_2.a, (ic.a_2) lazySerializers[10].getValue(), zc.k_2.u(stringSerializer)};
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        kc.e_2 serialDescriptor = descriptor;
        lc.a_2 composite = decoder.a(serialDescriptor);
        kotlin.Lazy[] lazySerializers = Channel.childSerializers;
        // A field that never arrives keeps its starting null, false or 0 here, but its bit stays
        // clear. Channel's constructor then either never completes (required field) or stores its
        // own default (optional field).
        List tags = null;
        String unplayable = null;
        String id = null;
        String name = null;
        MediaType kind = null;
        String region = null;
        String group = null;
        List sources = null;
        String logo = null;
        String epg = null;
        // each bit records a field that was read
        int mask = 0;
        boolean reading = true;
        boolean geo = false;
        int number = 0;
        while (reading) {
            int index = composite.y(serialDescriptor);
            // Index -1 ends the loop. Indexes 0 to 11 each store one field and set bit 1 << index;
            // for example, index 9 sets 512 for number. Any other index throws ic.f_2.
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = composite.x(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = composite.x(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    kind = (MediaType) composite.d(serialDescriptor, 2, (ic.a_2) lazySerializers[2].getValue(), kind);
                    mask |= 4;
                    break;
                case 3:
                    region = composite.x(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    group = composite.x(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    sources = (List) composite.d(serialDescriptor, 5, (ic.a_2) lazySerializers[5].getValue(), sources);
                    mask |= 32;
                    break;
                case 6:
                    logo = (String) composite.f(serialDescriptor, 6, d1_2.a, logo);
                    mask |= 64;
                    break;
                case 7:
                    epg = (String) composite.f(serialDescriptor, 7, d1_2.a, epg);
                    mask |= 128;
                    break;
                case 8:
                    geo = composite.v(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    number = composite.s(serialDescriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    tags = (List) composite.d(serialDescriptor, 10, (ic.a_2) lazySerializers[10].getValue(), tags);
                    mask |= 1024;
                    break;
                case 11:
                    unplayable = (String) composite.f(serialDescriptor, 11, d1_2.a, unplayable);
                    mask |= 2048;
                    break;
                default:
                    throw new ic.f_2(index);
            }
        }
        // Runs once after the loop and before the Channel is built, so a missing required field is
        // detected only after this call.
        composite.q(serialDescriptor);
        return new Channel(mask, id, name, kind, region, group, sources, logo, epg, geo, number, tags, unplayable);
    }

    @Override
    public final void c(oc.e0_2 encoder, Object obj) {
        Channel channel = (Channel) obj;
        ob.j_2.g(channel, "value");
        kc.e_2 serialDescriptor = descriptor;
        oc.e0_2 output = encoder.a(serialDescriptor);
        kotlin.Lazy[] lazySerializers = Channel.childSerializers;
        String id = channel.id;
        String name = channel.name;
        MediaType kind = channel.kind;
        String region = channel.region;
        String group = channel.group;
        List sources = channel.sources;
        String logo = channel.logo;
        String epg = channel.epg;
        boolean geo = channel.geo;
        int number = channel.number;
        List tags = channel.tags;
        String unplayable = channel.unplayable;
        output.u(serialDescriptor, 0, id);
        output.u(serialDescriptor, 1, name);
        output.q(serialDescriptor, 2, (ic.a_2) lazySerializers[2].getValue(), kind);
        output.u(serialDescriptor, 3, region);
        output.u(serialDescriptor, 4, group);
        output.q(serialDescriptor, 5, (ic.a_2) lazySerializers[5].getValue(), sources);
        // An optional field is written when output.w returns true or the value differs from the
        // default Channel would restore. A channel with no logo, number 0 and tags equal to
        // za.s_2.k, encoded while w returns false, omits indexes 6, 9 and 10. Decoding it leaves
        // bits 64, 512 and 1024 clear, so the same values come back.
        if (output.w(serialDescriptor) || logo != null) {
            output.p(serialDescriptor, 6, d1_2.a, logo);
        }
        if (output.w(serialDescriptor) || epg != null) {
            output.p(serialDescriptor, 7, d1_2.a, epg);
        }
        if (output.w(serialDescriptor) || geo) {
            output.c(serialDescriptor, 8, geo);
        }
        if (output.w(serialDescriptor) || number != 0) {
            output.l(9, number, serialDescriptor);
        }
        // Compared through ob.j_2.c against the same za.s_2.k value that Channel stores when bit
        // 1024 is clear.
        if (output.w(serialDescriptor) || !ob.j_2.c(tags, za.s_2.k)) {
            output.q(serialDescriptor, 10, (ic.a_2) lazySerializers[10].getValue(), tags);
        }
        if (output.w(serialDescriptor) || unplayable != null) {
            output.p(serialDescriptor, 11, d1_2.a, unplayable);
        }
        output.v(serialDescriptor);
    }
}
