/*
 * Converts Session values to and from a structured form of eleven indexed fields in descriptor
 * order. Method a collects the values and a presence mask, then hands both to Session's mask
 * constructor, which fills defaults for absent fields. Method c always writes the four credential
 * Strings. It writes each other field only when the field differs from those same defaults or when
 * output.w returns true. Nested values go through CineSerializer, PeerStateSerializer,
 * AdoptedSerializer and the Lazy map serializer in Session.childSerializers.
 */
package app.premium;

import java.util.Map;

public final class SessionSerializer implements mc.z_2 {
    public static final SessionSerializer INSTANCE;
    private static final kc.e_2 descriptor;

    static {
        INSTANCE = new SessionSerializer();
        mc.s0 serialDescriptor = new mc.s0(
                "tv.ixdelio.app.premium.Session", INSTANCE, 11);
        // The false flag marks exactly the four fields whose bits (mask 15) Session's mask
        // constructor requires. The seven fields flagged true have defaults there.
        serialDescriptor.l("token", false);
        serialDescriptor.l("publicKey", false);
        serialDescriptor.l("secretKey", false);
        serialDescriptor.l("name", false);
        serialDescriptor.l("user", true);
        serialDescriptor.l("synced", true);
        serialDescriptor.l("cine", true);
        serialDescriptor.l("slot", true);
        serialDescriptor.l("peer", true);
        serialDescriptor.l("sections", true);
        serialDescriptor.l("adoptedCurrent", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        kc.e_2 descriptor = SessionSerializer.descriptor;
        lc.a_2 input = decoder.a(descriptor);
        kotlin.Lazy[] lazySerializers = Session.childSerializers;
        Map sections = null;
        Cine cine = null;
        String token = null;
        String publicKey = null;
        String secretKey = null;
        String name = null;
        String user = null;
        String slot = null;
        Peer peer = null;
        Adopted adoptedCurrent = null;
        // bit set of the fields present in the input
        int mask = 0;
        boolean synced = false;
        boolean reading = true;
        // Runs until the index is -1. Index n stores field n and sets bit 1 << n. For example,
        // input with the four credentials plus sections ends with mask 15 | 512 = 527.
        while (reading) {
            int index = input.y(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    token = input.x(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    publicKey = input.x(descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    secretKey = input.x(descriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    name = input.x(descriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    user = input.x(descriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    synced = input.v(descriptor, 5);
                    mask |= 32;
                    break;
                }
                case 6: {
                    // Nested and nullable fields pass their current local value back in along with
                    // the field's serializer, so a repeated index receives what was read before.
                    cine = (Cine) input.f(descriptor, 6, CineSerializer.INSTANCE, cine);
                    mask |= 64;
                    break;
                }
                case 7: {
                    slot = (String) input.f(descriptor, 7, mc.d1_2.a, slot);
                    mask |= 128;
                    break;
                }
                case 8: {
                    peer = (Peer) input.f(descriptor, 8, PeerStateSerializer.INSTANCE, peer);
                    mask |= 256;
                    break;
                }
                case 9: {
                    // Only sections uses input.d. Its serializer comes from childSerializers slot
                    // 9, the same one b and c use.
                    sections = (Map) input.d(descriptor, 9, (ic.a_2) lazySerializers[9].getValue(), sections);
                    mask |= 512;
                    break;
                }
                case 10: {
                    adoptedCurrent = (Adopted) input.f(descriptor, 10, AdoptedSerializer.INSTANCE, adoptedCurrent);
                    mask |= 1024;
                    break;
                }
                // Any index above 10 throws ic.f_2 with that index.
                default: {
                    throw new ic.f_2(index);
                }
            }
        }

        input.q(descriptor);
        // A missing required field is caught by Session's mask test, not here. A missing optional
        // field gets its default there instead of the null held here.
        return new Session(mask, token, publicKey, secretKey, name, user, synced, cine, slot, peer, sections, adoptedCurrent);
    }

    @Override
    public final ic.a_2[] b() {
        kotlin.Lazy[] lazySerializers = Session.childSerializers;
        // One serializer per field, in descriptor order. cine, slot, peer and adoptedCurrent, the
        // fields that may be null, pass through zc.k_2.u. sections takes the Lazy value from slot
        // 9.
        return new ic.a_2[]{mc.d1_2.a, mc.d1_2.a, mc.d1_2.a, mc.d1_2.a, mc.d1_2.a, mc.f_2.a, zc.k_2.u(CineSerializer.INSTANCE), zc.k_2.u(mc.d1_2.a), zc.k_2.u(PeerStateSerializer.INSTANCE), (ic.a_2) lazySerializers[9].getValue(), zc.k_2.u(AdoptedSerializer.INSTANCE)};
    }

    @Override
    public final void c(oc.e0_2 encoder, Object value) {
        Session session = (Session) value;
        ob.j_2.g(session, "value");
        kc.e_2 descriptor = SessionSerializer.descriptor;
        oc.e0_2 output = encoder.a(descriptor);
        kotlin.Lazy[] lazySerializers = Session.childSerializers;
        String token = session.token;
        Adopted adoptedCurrent = session.adoptedCurrent;
        Map sections = session.sections;
        Peer peer = session.peer;
        String slot = session.slot;
        Cine cine = session.cine;
        boolean synced = session.synced;
        // The four required Strings are written with no default test, which matches their false
        // flags in the descriptor.
        output.u(descriptor, 0, token);
        output.u(descriptor, 1, session.publicKey);
        output.u(descriptor, 2, session.secretKey);
        output.u(descriptor, 3, session.name);
        // An optional field is skipped only when output.w is false and the value equals the
        // default the mask constructor restores, such as user "" or synced false. A round trip
        // therefore keeps the value.
        if (output.w(descriptor) || !ob.j_2.c(session.user, "")) {
            output.u(descriptor, 4, session.user);
        }

        if (output.w(descriptor) || synced) {
            output.c(descriptor, 5, synced);
        }

        if (output.w(descriptor) || cine != null) {
            output.p(descriptor, 6, CineSerializer.INSTANCE, cine);
        }

        if (output.w(descriptor) || slot != null) {
            output.p(descriptor, 7, mc.d1_2.a, slot);
        }

        if (output.w(descriptor) || peer != null) {
            output.p(descriptor, 8, PeerStateSerializer.INSTANCE, peer);
        }

        // za.t_2.k is the same map both Session constructors use as the sections default.
        if (output.w(descriptor) || !ob.j_2.c(sections, za.t_2.k)) {
            output.q(descriptor, 9, (ic.a_2) lazySerializers[9].getValue(), sections);
        }

        if (output.w(descriptor) || adoptedCurrent != null) {
            output.p(descriptor, 10, AdoptedSerializer.INSTANCE, adoptedCurrent);
        }

        output.v(descriptor);
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }
}
