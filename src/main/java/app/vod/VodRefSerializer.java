/*
 * Converts VodRef to and from serial form over an eight-element descriptor. Decoding, in a, reads
 * elements in the order the decoder gives them, records each present element as a bit in seen, and
 * hands all values plus seen to VodRef's bit-mask constructor, which enforces the three required
 * fields. Encoding, in c, always writes catalog, id and title, and writes each optional element
 * only when it differs from its default or when compositeEncoder.w returns true.
 */
package app.vod;

public final class VodRefSerializer implements mc.z_2 {
    public static final VodRefSerializer INSTANCE;
    private static final kc.e_2 descriptor;

    static {
        VodRefSerializer vodRefSerializer = new VodRefSerializer();
        INSTANCE = vodRefSerializer;
        // The eight names are registered in index order 0 to 7, which a, b and c rely on; false
        // marks the three fields that VodRef's constructor requires under mask 7, and true marks
        // the five optional ones.
        mc.s0 pluginGeneratedSerialDescriptor = new mc.s0("tv.ixdelio.app.vod.VodRef", vodRefSerializer, 8);
        pluginGeneratedSerialDescriptor.l("catalog", false);
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("title", false);
        pluginGeneratedSerialDescriptor.l("poster", true);
        pluginGeneratedSerialDescriptor.l("series", true);
        pluginGeneratedSerialDescriptor.l("season", true);
        pluginGeneratedSerialDescriptor.l("episode", true);
        pluginGeneratedSerialDescriptor.l("year", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        kc.e_2 serialDescriptor = descriptor;
        lc.a_2 compositeDecoder = decoder.a(serialDescriptor);
        // seen gets bit n when element n is read; absent elements keep these defaults, such as a
        // null season or a false series.
        int seen = 0;
        boolean series = false;
        String catalog = null;
        String id = null;
        String title = null;
        String poster = null;
        Integer season = null;
        Integer episode = null;
        Integer year = null;
        boolean reading = true;
        while (reading) {
            // An index of -1 ends the loop, and an index outside 0 to 7 throws ic.f_2.
            int index = compositeDecoder.y(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    catalog = compositeDecoder.x(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    id = compositeDecoder.x(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    title = compositeDecoder.x(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // For nullable elements the value read so far is passed back in, and a
                    // repeated element just sets the same bit again.
                    poster = (String) compositeDecoder.f(serialDescriptor, 3, mc.d1_2.a, poster);
                    seen |= 8;
                    break;
                case 4:
                    series = compositeDecoder.v(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    season = (Integer) compositeDecoder.f(serialDescriptor, 5, mc.f0_2.a, season);
                    seen |= 32;
                    break;
                case 6:
                    episode = (Integer) compositeDecoder.f(serialDescriptor, 6, mc.f0_2.a, episode);
                    seen |= 64;
                    break;
                case 7:
                    year = (Integer) compositeDecoder.f(serialDescriptor, 7, mc.f0_2.a, year);
                    seen |= 128;
                    break;
                default:
                    throw new ic.f_2(index);
            }
        }
        compositeDecoder.q(serialDescriptor);
        // For example, decoding catalog, id, title and season gives seen = 1 + 2 + 4 + 32 = 39; 39
        // & 7 = 7, so construction passes with episode and year null.
        return new VodRef(seen, catalog, id, title, poster, series, season, episode, year);
    }

    @Override
    public final ic.a_2[] b() {
        // Element serializers in descriptor index order: three plain strings, an optional string
        // wrapped by zc.k_2.u, the series serializer, then three Integer serializers wrapped the
        // same way.
        mc.d1_2 stringSerializer = mc.d1_2.a;
        return new ic.a_2[]{stringSerializer, stringSerializer, stringSerializer, zc.k_2.u(stringSerializer), mc.f_2.a, zc.k_2.u(mc.f0_2.a), zc.k_2.u(mc.f0_2.a), zc.k_2.u(mc.f0_2.a)};
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }

    @Override
    public final void c(oc.e0_2 encoder, Object value) {
        VodRef vodRef = (VodRef) value;
        ob.j_2.g(vodRef, "value");
        kc.e_2 serialDescriptor = descriptor;
        oc.e0_2 compositeEncoder = encoder.a(serialDescriptor);
        boolean encodeYear = false;
        compositeEncoder.u(serialDescriptor, 0, vodRef.catalog);
        compositeEncoder.u(serialDescriptor, 1, vodRef.id);
        compositeEncoder.u(serialDescriptor, 2, vodRef.title);
        // An optional element at its default (null, or false for series) is skipped unless w
        // returns true; decoding then restores the same default, so a round trip keeps the value.
        if (compositeEncoder.w(serialDescriptor) || vodRef.poster != null) {
            compositeEncoder.p(serialDescriptor, 3, mc.d1_2.a, vodRef.poster);
        }
        if (compositeEncoder.w(serialDescriptor) || vodRef.series) {
            compositeEncoder.c(serialDescriptor, 4, vodRef.series);
        }
        if (compositeEncoder.w(serialDescriptor) || vodRef.season != null) {
            compositeEncoder.p(serialDescriptor, 5, mc.f0_2.a, vodRef.season);
        }
        if (compositeEncoder.w(serialDescriptor) || vodRef.episode != null) {
            compositeEncoder.p(serialDescriptor, 6, mc.f0_2.a, vodRef.episode);
        }
        // The year element follows the same rule, through the encodeYear flag.
        if (compositeEncoder.w(serialDescriptor) || vodRef.year != null) {
            encodeYear = true;
        }
        if (encodeYear) {
            compositeEncoder.p(serialDescriptor, 7, mc.f0_2.a, vodRef.year);
        }
        compositeEncoder.v(serialDescriptor);
    }
}
