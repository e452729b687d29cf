/*
 * Converts NowNext values to and from the encoder and decoder interfaces. It uses a three-element
 * descriptor: now, next and attribution, all optional. Decoding passes each element to the
 * Programme or Attribution serializer and collects the indices it sees into a mask. NowNext's mask
 * constructor then leaves unseen elements null. Encoding writes an element only when it is
 * non-null or the format asks for defaults. So with defaults off, an all-null NowNext writes an
 * empty structure.
 */
package app.core;

/**
 * Serializer for {@link NowNext}; every element is optional.
 */
public final class NowNextSerializer implements mc.z_2 {
    public static final NowNextSerializer INSTANCE = new NowNextSerializer();

    /** Child serializers, one per element. */
    @Override
    public ic.a_2[] b() {
        // The order matches the descriptor indices: now at 0, next at 1 and attribution at 2.
        return new ic.a_2[]{
                zc.k_2.u(ProgrammeSerializer.INSTANCE),
                zc.k_2.u(ProgrammeSerializer.INSTANCE),
                zc.k_2.u(AttributionSerializer.INSTANCE)
        };
    }

    /** Decodes a {@link NowNext}. */
    @Override
    public Object a(lc.b_2 decoder) {
        kc.e_2 serialDescriptor = descriptor;
        lc.a_2 beginStructure = decoder.a(serialDescriptor);
        boolean z2 = true;
        Programme programme = null;
        int i = 0;
        Programme programme2 = null;
        // These start as null. An element the decoder never reports keeps its bit clear, and the
        // mask constructor stores null for it.
        Attribution attribution = null;
        while (z2) {
            int nextIndex = beginStructure.y(serialDescriptor);
            if (nextIndex == -1) {
                z2 = false;
            } else if (nextIndex == 0) {
                programme = (Programme) beginStructure.f(serialDescriptor, 0, ProgrammeSerializer.INSTANCE, programme);
                i |= 1;
            } else if (nextIndex == 1) {
                programme2 = (Programme) beginStructure.f(serialDescriptor, 1, ProgrammeSerializer.INSTANCE, programme2);
                i |= 2;
            } else if (nextIndex == 2) {
                attribution = (Attribution) beginStructure.f(serialDescriptor, 2, AttributionSerializer.INSTANCE, attribution);
                i |= 4;
            } else {
                // An index outside 0 to 2 raises an exception carrying that index.
                throw new ic.f_2(nextIndex);
            }
        }
        // Ends the structure after all elements are read and before the result is built.
        beginStructure.q(serialDescriptor);
        // Example: input holding only next gives i = 2, so now and attribution are null.
        return new NowNext(i, programme, programme2, attribution);
    }

    /** Encodes a {@link NowNext}, skipping null elements unless the format wants defaults. */
    @Override
    public void c(oc.e0_2 encoder, Object obj) {
        NowNext nowNext = (NowNext) obj;
        ob.j_2.g(nowNext, "value");
        kc.e_2 serialDescriptor = descriptor;
        oc.e0_2 beginStructure = encoder.a(serialDescriptor);
        // The encoder's defaults check runs again for each element. When it returns false, null
        // elements are left out.
        if (beginStructure.w(serialDescriptor) || nowNext.now != null) {
            beginStructure.p(serialDescriptor, 0, ProgrammeSerializer.INSTANCE, nowNext.now);
        }
        if (beginStructure.w(serialDescriptor) || nowNext.next != null) {
            beginStructure.p(serialDescriptor, 1, ProgrammeSerializer.INSTANCE, nowNext.next);
        }
        if (beginStructure.w(serialDescriptor) || nowNext.attribution != null) {
            beginStructure.p(serialDescriptor, 2, AttributionSerializer.INSTANCE, nowNext.attribution);
        }
        beginStructure.v(serialDescriptor);
    }

    private static final kc.e_2 descriptor;

    static {
        mc.s0 pluginGeneratedSerialDescriptor = new mc.s0("tv.ixdelio.app.core.NowNext", INSTANCE, 3);
        // true marks each element optional, which matches the null defaults in NowNext's mask
        // constructor.
        pluginGeneratedSerialDescriptor.l("now", true);
        pluginGeneratedSerialDescriptor.l("next", true);
        pluginGeneratedSerialDescriptor.l("attribution", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /** The serial descriptor. */
    @Override
    public kc.e_2 d() {
        return descriptor;
    }
}
