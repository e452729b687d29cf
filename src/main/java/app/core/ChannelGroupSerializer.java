/*
 * Converts ChannelGroup values to and from a two-field serial form, name then channels, through
 * one descriptor built in the static block. Decoding takes the fields in whatever index order the
 * composite yields them and records each arrival in a bitmask. It then hands that mask to
 * ChannelGroup's constructor. Encoding always writes both fields.
 */
package app.core;

import java.util.List;

import mc.d1_2;

public final class ChannelGroupSerializer implements mc.z_2 {
    public static final ChannelGroupSerializer INSTANCE = new ChannelGroupSerializer();
    private static final kc.e_2 descriptor;

    static {
        mc.s0 desc = new mc.s0("tv.ixdelio.app.core.ChannelGroup", INSTANCE, 2);
        desc.l("name", false);
        desc.l("channels", false);
        descriptor = desc;
    }

    @Override
    public final ic.a_2[] b() {
        // Slot order must match the descriptor. Index 0 is the name's string serializer and index
        // 1 the serializer taken from ChannelGroup.serializers through kotlin.Lazy.getValue.
        return new ic.a_2[]{d1_2.a, (ic.a_2) ChannelGroup.serializers[1].getValue()};
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        kc.e_2 serialDescriptor = descriptor;
        lc.a_2 composite = decoder.a(serialDescriptor);
        kotlin.Lazy[] lazySerializers = ChannelGroup.serializers;
        String name = null;
        boolean reading = true;
        // each bit records a field that was read
        int mask = 0;
        List channels = null;
        while (reading) {
            // Index -1 ends the loop, 0 and 1 store a field and set bit 1 or 2, and any other
            // index throws ic.f_2. After both fields are read the mask is 3.
            int index = composite.y(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = composite.x(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                channels = (List) composite.d(serialDescriptor, 1, (ic.a_2) lazySerializers[1].getValue(), channels);
                mask |= 2;
            } else {
                throw new ic.f_2(index);
            }
        }
        composite.q(serialDescriptor);
        return new ChannelGroup(mask, name, channels);
    }

    @Override
    public final void c(oc.e0_2 encoder, Object obj) {
        ChannelGroup channelGroup = (ChannelGroup) obj;
        ob.j_2.g(channelGroup, "value");
        kc.e_2 serialDescriptor = descriptor;
        oc.e0_2 output = encoder.a(serialDescriptor);
        kotlin.Lazy[] lazySerializers = ChannelGroup.serializers;
        output.u(serialDescriptor, 0, channelGroup.name);
        output.q(serialDescriptor, 1, (ic.a_2) lazySerializers[1].getValue(), channelGroup.channels);
        output.v(serialDescriptor);
    }
}
