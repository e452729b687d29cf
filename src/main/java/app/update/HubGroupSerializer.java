/*
 * Reads and writes HubGroup values against a two-element descriptor where index 0 is name and
 * index 1 is channels. Decoding collects fields and a bitmask of which were seen, then passes both
 * to the HubGroup constructor, which fills defaults; encoding omits fields still at their defaults
 * unless composite.w(descriptor) returns true.
 */
package app.update;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import lc.b_2;

public final class HubGroupSerializer implements mc.z_2 {

    public static final HubGroupSerializer INSTANCE = new HubGroupSerializer();

    private static final kc.e_2 descriptor;

    static {
        mc.s0 generatedDescriptor = new mc.s0("tv.ixdelio.app.data.HubGroup", INSTANCE, 2);
        generatedDescriptor.l("name", true);
        generatedDescriptor.l("channels", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(b_2 decoder) {
        kc.e_2 descriptor = HubGroupSerializer.descriptor;
        lc.a_2 composite = decoder.a(descriptor);
        Lazy[] childSerializers = HubGroup.childSerializers;
        String name = null;
        List channels = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // The loop ends on index -1, and any index other than 0 or 1 throws ic.f_2 carrying
            // that index.
            int index = composite.y(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = composite.x(descriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new ic.f_2(index);
                }
                // The previous channels value is passed back in, and bit 2 records that channels
                // appeared; input holding only channels leaves seen at 2, so name falls back to
                // "".
                channels = (List) composite.d(descriptor, 1, (ic.a_2) childSerializers[1].getValue(), channels);
                seen |= 2;
            }
        }
        composite.q(descriptor);
        return new HubGroup(seen, name, channels);
    }

    @Override
    public final ic.a_2[] b() {
        Lazy[] childSerializers = HubGroup.childSerializers;
        // Array order follows the element indices, so the channels serializer sits at index 1 just
        // as in HubGroup.childSerializers.
        return new ic.a_2[]{mc.d1_2.a, (ic.a_2) childSerializers[1].getValue()};
    }

    @Override
    public final void c(oc.e0_2 encoder, Object value) {
        HubGroup hubGroup = (HubGroup) value;
        List channels = hubGroup.channels;
        String name = hubGroup.name;
        kc.e_2 descriptor = HubGroupSerializer.descriptor;
        oc.e0_2 composite = encoder.a(descriptor);
        Lazy[] childSerializers = HubGroup.childSerializers;
        // Name is written only when w returns true or it differs from the "" default, so an
        // omitted name decodes back to "" through the constructor.
        if (composite.w(descriptor) || !Intrinsics.areEqual(name, "")) {
            composite.u(descriptor, 0, name);
        }
        if (composite.w(descriptor) || !Intrinsics.areEqual(channels, EmptyList.INSTANCE)) {
            composite.q(descriptor, 1, (ic.a_2) childSerializers[1].getValue(), channels);
        }
        composite.v(descriptor);
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }
}
