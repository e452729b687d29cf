/*
 * Converts VodEntry to and from a structured form with five elements in a fixed order: pos, dur,
 * done, at, meta. Decoding collects fields as they arrive and records which ones were present in a
 * bit mask for VodEntry's decoding constructor. Encoding leaves out optional fields that still
 * hold their default.
 */
package app.vod;

import kotlin.jvm.internal.Intrinsics;

public final class VodEntrySerializer implements mc.z_2 {
    public static final VodEntrySerializer INSTANCE = new VodEntrySerializer();
    private static final kc.e_2 descriptor;
    static {
        // Element indexes follow the l calls: pos 0, dur 1, done 2, at 3, meta 4. The true flags
        // mark dur, done and at as optional.
        mc.s0 serialDescriptor =
                new mc.s0("tv.ixdelio.app.vod.VodEntry", INSTANCE, 5);
        serialDescriptor.l("pos", false);
        serialDescriptor.l("dur", true);
        serialDescriptor.l("done", true);
        serialDescriptor.l("at", true);
        serialDescriptor.l("meta", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }

    @Override
    public final ic.a_2[] b() {
        mc.l0_2 longSerializer = mc.l0_2.a;
        return new ic.a_2[]{
            longSerializer,
            zc.k_2.u(longSerializer),
            mc.f_2.a,
            longSerializer,
            VodRefSerializer.INSTANCE
        };
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        kc.e_2 serialDescriptor = descriptor;
        lc.a_2 decodeBeginStructure = decoder.a(serialDescriptor);
        boolean done = false;
        int seen = 0;
        boolean reading = true;
        long pos = 0;
        long at = 0;
        Long dur = null;
        VodRef vodRef = null;
        while (reading) {
            // Elements may come in any order. -1 ends the loop, and an index above 4 throws
            // ic.f_2.
            int decodeElementIndex = decodeBeginStructure.y(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                pos = decodeBeginStructure.h(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                // The seen bit records that dur was present even when its decoded value is null.
                dur = (Long) decodeBeginStructure.f(
                        serialDescriptor, 1, mc.l0_2.a, dur);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                done = decodeBeginStructure.v(serialDescriptor, 2);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                at = decodeBeginStructure.h(serialDescriptor, 3);
                seen |= 8;
            } else if (decodeElementIndex == 4) {
                vodRef = (VodRef) decodeBeginStructure.d(
                        serialDescriptor, 4, VodRefSerializer.INSTANCE, vodRef);
                seen |= 16;
            } else {
                throw new ic.f_2(decodeElementIndex);
            }
        }
        decodeBeginStructure.q(serialDescriptor);
        // For input holding only pos and meta, seen ends at 17, which passes VodEntry's required
        // check and leaves the other fields at their defaults.
        return new VodEntry(seen, pos, dur, done, at, vodRef);
    }

    @Override
    public final void c(oc.e0_2 encoder, Object obj) {
        VodEntry vodEntry = (VodEntry) obj;
        Intrinsics.checkNotNullParameter(vodEntry, "value");
        kc.e_2 serialDescriptor = descriptor;
        oc.e0_2 encoderBeginStructure = encoder.a(serialDescriptor);
        long pos = vodEntry.pos;
        long at = vodEntry.at;
        boolean done = vodEntry.done;
        Long dur = vodEntry.dur;
        encoderBeginStructure.n(serialDescriptor, 0, pos);
        // dur, done and at are written only when they differ from null, false and 0, or when w
        // returns true. For example, VodEntry(pos=120, dur=null, done=false, at=0) writes only pos
        // and meta, and decoding that gives seen 17 and the same values back.
        if (encoderBeginStructure.w(serialDescriptor) || dur != null) {
            encoderBeginStructure.p(
                    serialDescriptor, 1, mc.l0_2.a, dur);
        }
        if (encoderBeginStructure.w(serialDescriptor) || done) {
            encoderBeginStructure.c(serialDescriptor, 2, done);
        }
        if (encoderBeginStructure.w(serialDescriptor) || at != 0) {
            encoderBeginStructure.n(serialDescriptor, 3, at);
        }
        encoderBeginStructure.q(
                serialDescriptor, 4, VodRefSerializer.INSTANCE, vodEntry.meta);
        encoderBeginStructure.v(serialDescriptor);
    }
}
