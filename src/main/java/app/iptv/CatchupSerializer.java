/*
 * Reads and writes Catchup as a three-element structure: type at index 0, days at 1 and source at
 * 2. Decoding collects whichever elements arrive, records each one in a bitmask and hands both to
 * Catchup's mask constructor. Encoding always writes type, and skips days and source when they
 * hold their defaults unless the encoder asks for them. The single shared instance and its
 * descriptor are created in the static block, so both are ready before any call.
 */
package app.iptv;

public final class CatchupSerializer implements mc.z_2 {

    public static final CatchupSerializer INSTANCE;
    private static final kc.e_2 descriptor;

    static {
        CatchupSerializer serializer = new CatchupSerializer();
        INSTANCE = serializer;
        mc.s0 generatedSerialDescriptor = new mc.s0("tv.ixdelio.app.iptv.Catchup", serializer, 3);
        // type is registered with false and the other two with true, in the same order as the
        // element indices used by a() and c().
        generatedSerialDescriptor.l("type", false);
        generatedSerialDescriptor.l("days", true);
        generatedSerialDescriptor.l("source", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final ic.a_2[] b() {
        mc.d1_2 stringSerializer = mc.d1_2.a;
        // There is one entry per element, in index order, so this array must change along with the
        // descriptor.
        return new ic.a_2[] { stringSerializer, mc.f0_2.a, zc.k_2.u(stringSerializer) };
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        kc.e_2 descriptor = d();
        lc.a_2 composite = decoder.a(descriptor);
        String type = null;
        String source = null;
        int days = 0;
        int reading = 1;
        int i = 0;
        // The loop runs until the decoder reports -1, and each index ORs its bit into i; for
        // example, type then days gives i = 3, and source stays null.
        while (reading != 0) {
            int index = composite.y(descriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                type = composite.x(descriptor, 0);
                i = 1 | i;
            } else if (index == 1) {
                days = composite.s(descriptor, 1);
                i |= 2;
            } else {
                if (index != 2) {
                    // An index beyond 2 is not a known element and aborts decoding.
                    throw new ic.f_2(index);
                }
                source = (String) composite.f(descriptor, 2, mc.d1_2.a, source);
                i |= 4;
            }
        }
        composite.q(descriptor);
        return new Catchup(i, days, type, source);
    }

    @Override
    public final void c(oc.e0_2 encoder, Object value) {
        Catchup catchup = (Catchup) value;
        ob.j_2.g(catchup, "value");
        kc.e_2 descriptor = d();
        oc.e0_2 composite = encoder.a(descriptor);
        composite.u(descriptor, 0, catchup.type);
        // A days value of 0 is left out unless composite.w(descriptor) is true; the same applies
        // below to a null source.
        if (composite.w(descriptor) || catchup.days != 0) {
            composite.l(1, catchup.days, descriptor);
        }
        if (composite.w(descriptor) || catchup.source != null) {
            composite.p(descriptor, 2, mc.d1_2.a, catchup.source);
        }
        composite.v(descriptor);
    }
}
