/*
 * Converts Programme values to and from a five-field serial form: title, start, end, genre,
 * summary. Decoding reads fields in whatever order their indexes arrive and marks each in a
 * bitmask. It then passes the mask to Programme's bitmask constructor, which requires title, start
 * and end. Encoding always writes those three, and writes genre or summary only when output.w
 * returns true or the value is non-null.
 */
package app.core;

import mc.d1_2;

public final class ProgrammeSerializer implements mc.z_2 {
    public static final ProgrammeSerializer INSTANCE = new ProgrammeSerializer();
    private static final kc.e_2 descriptor;

    static {
        mc.s0 desc = new mc.s0("tv.ixdelio.app.core.Programme", INSTANCE, 5);
        // The flags are false for the three fields Programme requires (mask 7) and true for genre
        // and summary, which Programme sets to null when absent.
        desc.l("title", false);
        desc.l("start", false);
        desc.l("end", false);
        desc.l("genre", true);
        desc.l("summary", true);
        descriptor = desc;
    }

    @Override
    public final ic.a_2[] b() {
        // Slot order matches the descriptor: a string serializer for title, mc.l0_2.a for both
        // long times, and zc.k_2.u wrappers for genre and summary.
        ic.a_2 stringSerializer = d1_2.a;
        ic.a_2 nullableGenre = zc.k_2.u(stringSerializer);
        ic.a_2 nullableSummary = zc.k_2.u(stringSerializer);
        ic.a_2[] serializerArr = new ic.a_2[5];
        serializerArr[0] = stringSerializer;
        serializerArr[1] = mc.l0_2.a;
        serializerArr[2] = mc.l0_2.a;
        serializerArr[3] = nullableGenre;
        serializerArr[4] = nullableSummary;
        return serializerArr;
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        kc.e_2 serialDescriptor = descriptor;
        lc.a_2 composite = decoder.a(serialDescriptor);
        boolean reading = true;
        String title = null;
        String genre = null;
        String summary = null;
        long end = 0;
        long start = 0;
        // each bit records a field that was read
        int mask = 0;
        while (reading) {
            // Index -1 ends the loop, and 0 to 4 set bits 1, 2, 4, 8 and 16. A stream with only
            // title, start and summary gives mask 1 | 2 | 16 = 19. Then 19 & 7 = 3, so Programme's
            // required check fails for the missing end.
            int index = composite.y(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = composite.x(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                start = composite.h(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                end = composite.h(serialDescriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                genre = (String) composite.f(serialDescriptor, 3, d1_2.a, genre);
                mask |= 8;
            } else if (index == 4) {
                summary = (String) composite.f(serialDescriptor, 4, d1_2.a, summary);
                mask |= 16;
            } else {
                throw new ic.f_2(index);
            }
        }
        composite.q(serialDescriptor);
        return new Programme(mask, title, start, end, genre, summary);
    }

    @Override
    public final void c(oc.e0_2 encoder, Object obj) {
        Programme programme = (Programme) obj;
        ob.j_2.g(programme, "value");
        kc.e_2 serialDescriptor = descriptor;
        oc.e0_2 output = encoder.a(serialDescriptor);
        String title = programme.title;
        String summary = programme.summary;
        String genre = programme.genre;
        output.u(serialDescriptor, 0, title);
        output.n(serialDescriptor, 1, programme.start);
        output.n(serialDescriptor, 2, programme.end);
        // A programme with a null summary, encoded while output.w returns false, omits index 4. On
        // decode bit 16 stays clear and summary comes back null.
        if (output.w(serialDescriptor) || genre != null) {
            output.p(serialDescriptor, 3, d1_2.a, genre);
        }
        if (output.w(serialDescriptor) || summary != null) {
            output.p(serialDescriptor, 4, d1_2.a, summary);
        }
        output.v(serialDescriptor);
    }
}
