/*
 * Converts Attribution values to and from the encoder and decoder interfaces. It uses one
 * descriptor with two optional string elements: text at index 0 and url at index 1. Decoding reads
 * elements in the order the decoder reports them and records each index it sees as a bit in a
 * mask. That mask goes to Attribution's mask constructor, which sets unseen fields to the empty
 * string. Encoding writes a field only when it is non-empty or the format asks for defaults.
 */
package app.core;

/**
 * Serializer for {@link Attribution}; text and url are optional and default to empty.
 */
public final class AttributionSerializer implements mc.z_2 {
    public static final AttributionSerializer INSTANCE = new AttributionSerializer();

    /** Child serializers, one per element. */
    @Override
    public ic.a_2[] b() {
        // The order matches the descriptor indices: 0 for text and 1 for url.
        return new ic.a_2[]{mc.d1_2.a, mc.d1_2.a};
    }

    /** Decodes an {@link Attribution}. */
    @Override
    public Object a(lc.b_2 decoder) {
        kc.e_2 serialDescriptor = descriptor;
        lc.a_2 beginStructure = decoder.a(serialDescriptor);
        boolean z2 = true;
        int i = 0;
        String str = null;
        String str2 = null;
        while (z2) {
            // Index -1 ends the loop. The decoder may report 0 and 1 in either order, or leave one
            // out.
            int nextIndex = beginStructure.y(serialDescriptor);
            if (nextIndex == -1) {
                z2 = false;
            } else if (nextIndex == 0) {
                str = beginStructure.x(serialDescriptor, 0);
                i |= 1;
            } else if (nextIndex == 1) {
                str2 = beginStructure.x(serialDescriptor, 1);
                i |= 2;
            } else {
                // Any index other than -1, 0 or 1 raises an exception carrying that index.
                throw new ic.f_2(nextIndex);
            }
        }
        // The structure is closed after every element is read and before the result is built.
        beginStructure.q(serialDescriptor);
        return new Attribution(i, str, str2);
    }

    /** Encodes an {@link Attribution}, skipping empty strings unless the format wants defaults. */
    @Override
    public void c(oc.e0_2 encoder, Object obj) {
        Attribution attribution = (Attribution) obj;
        ob.j_2.g(attribution, "value");
        kc.e_2 serialDescriptor = descriptor;
        oc.e0_2 beginStructure = encoder.a(serialDescriptor);
        // For text "", the write is skipped unless the encoder's check on the descriptor returns
        // true, so the default is left out of the output.
        if (beginStructure.w(serialDescriptor) || !ob.j_2.c(attribution.text, "")) {
            beginStructure.u(serialDescriptor, 0, attribution.text);
        }
        if (beginStructure.w(serialDescriptor) || !ob.j_2.c(attribution.url, "")) {
            beginStructure.u(serialDescriptor, 1, attribution.url);
        }
        beginStructure.v(serialDescriptor);
    }

    private static final kc.e_2 descriptor;

    static {
        mc.s0 pluginGeneratedSerialDescriptor = new mc.s0("tv.ixdelio.app.core.Attribution", INSTANCE, 2);
        // The true flag marks each element optional, which matches the empty-string defaults in
        // the mask constructor.
        pluginGeneratedSerialDescriptor.l("text", true);
        pluginGeneratedSerialDescriptor.l("url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /** The serial descriptor. */
    @Override
    public kc.e_2 d() {
        return descriptor;
    }
}
