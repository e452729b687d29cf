/*
 * Reads and writes Resolved objects through a four-element descriptor: url, headers, expires and
 * kind, indexed 0 to 3. Decoding collects whichever elements arrive, records each in a bit mask
 * and hands mask and values to the Resolved constructor; encoding writes a field only when it
 * differs from its default or the w check on the descriptor passes. Both directions take the
 * headers serializer from Resolved.childSerializers slot 1.
 */
package app.update;

import java.util.Map;

import lc.b_2;

public final class ResolvedSerializer implements mc.z_2 {
    public static final ResolvedSerializer INSTANCE = new ResolvedSerializer();
    /**
     * Set in the static block after INSTANCE exists, since the descriptor is given INSTANCE.
     */
    private static final kc.e_2 descriptor;

    static {
        mc.s0 serialDescriptor = new mc.s0("tv.ixdelio.app.data.Resolved", INSTANCE, 4);
        serialDescriptor.l("url", true);
        serialDescriptor.l("headers", true);
        serialDescriptor.l("expires", true);
        serialDescriptor.l("kind", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(b_2 decoder) {
        int updatedMask;
        kc.e_2 descriptor = ResolvedSerializer.descriptor;
        lc.a_2 compositeDecoder = decoder.a(descriptor);
        kotlin.Lazy[] childSerializers = Resolved.childSerializers;
        String kind = null;
        boolean reading = true;
        int mask = 0;
        Map headers = null;
        String url = null;
        Long expires = null;
        // Runs until the index read is -1; elements may arrive in any order or not at all, and a
        // missing one keeps its null start value with its bit clear. Example: input holding only
        // url and kind yields mask 1|8 = 9.
        while (reading) {
            int index = compositeDecoder.y(descriptor);
            if (index != -1) {
                if (index == 0) {
                    url = (String) compositeDecoder.f(descriptor, 0, mc.d1_2.a, url);
                    updatedMask = mask | 1;
                } else if (index == 1) {
                    headers = (Map) compositeDecoder.d(descriptor, 1, (ic.a_2) childSerializers[1].getValue(), headers);
                    updatedMask = mask | 2;
                } else if (index == 2) {
                    expires = (Long) compositeDecoder.f(descriptor, 2, mc.l0_2.a, expires);
                    updatedMask = mask | 4;
                } else {
                    if (index != 3) {
                        // Any index outside 0 to 3 aborts decoding with ic.f_2 carrying that
                        // index.
                        throw new ic.f_2(index);
                    }
                    kind = (String) compositeDecoder.f(descriptor, 3, mc.d1_2.a, kind);
                    updatedMask = mask | 8;
                }
                mask = updatedMask;
            } else {
                reading = false;
            }
        }
        // Called once after the loop, with the same descriptor that opened the composite decoder.
        compositeDecoder.q(descriptor);
        return new Resolved(mask, url, headers, expires, kind);
    }

    @Override
    public final ic.a_2[] b() {
        kotlin.Lazy[] childSerializers = Resolved.childSerializers;
        mc.d1_2 stringSerializer = mc.d1_2.a;
        // Order must follow the descriptor's indices; the three scalar serializers pass through
        // zc.k_2.u while headers uses the shared lazy one.
        return new ic.a_2[]{zc.k_2.u(stringSerializer), (ic.a_2) childSerializers[1].getValue(), zc.k_2.u(mc.l0_2.a), zc.k_2.u(stringSerializer)};
    }

    @Override
    public final void c(oc.e0_2 encoder, Object obj) {
        Resolved value = (Resolved) obj;
        ob.j_2.g(value, "value");
        String kind = value.kind;
        Long expires = value.expires;
        Map headers = value.headers;
        String url = value.url;
        kc.e_2 descriptor = ResolvedSerializer.descriptor;
        oc.e0_2 output = encoder.a(descriptor);
        kotlin.Lazy[] childSerializers = Resolved.childSerializers;
        if (output.w(descriptor) || url != null) {
            output.p(descriptor, 0, mc.d1_2.a, url);
        }
        // headers is compared with za.t_2.k, the value HubEpgNow also stores for a missing map, so
        // an equal map is skipped unless the w check passes.
        if (output.w(descriptor) || !ob.j_2.c(headers, za.t_2.k)) {
            output.q(descriptor, 1, (ic.a_2) childSerializers[1].getValue(), headers);
        }
        if (output.w(descriptor) || expires != null) {
            output.p(descriptor, 2, mc.l0_2.a, expires);
        }
        if (output.w(descriptor) || kind != null) {
            output.p(descriptor, 3, mc.d1_2.a, kind);
        }
        output.v(descriptor);
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }
}
