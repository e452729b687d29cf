/*
 * Converts Season to and from a structured format property by property, against a five-property
 * descriptor. Decoding loops over the indices the decoder reports, sets one bit in seen for each
 * property read, and passes the mask to Season's mask constructor, which decides what is missing
 * or null. Encoding writes the three required properties in index order and then the optional two.
 * The episodes list serializer comes from Season.childSerializers slot 2, so both directions share
 * one instance.
 */
package app.iptv;

import java.util.List;

/**
 * Generated serializer for {@link Season}.
 *
 * `number`, `name` and `episodes` are required. `cover` and `airDate` are
 * optional; they are written only when non-null or when the encoder asks for
 * default values to be written.
 */
public final class SeasonSerializer implements mc.z_2 {
    public static final SeasonSerializer INSTANCE = new SeasonSerializer();
    private static final kc.e_2 descriptor;

    static {
        // Registers properties at indices 0 to 4, with true marking the optional ones. These
        // indices must match the cases in a(), the slots of Season.childSerializers and the bit
        // values in seen.
        mc.s0 dAnd = new mc.s0("tv.ixdelio.app.iptv.Season", INSTANCE, 5);
        dAnd.l("number", false);
        dAnd.l("name", false);
        dAnd.l("episodes", false);
        dAnd.l("cover", true);
        dAnd.l("airDate", true);
        descriptor = dAnd;
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        kc.e_2 desc = descriptor;
        lc.a_2 dec = decoder.a(desc);
        kotlin.Lazy[] childSerializersArray = Season.childSerializers;
        boolean done = false;
        int seen = 0;
        int number = 0;
        String name = null;
        List<Episode> episodes = null;
        String cover = null;
        String airDate = null;
        // Loops until the decoder reports -1. Properties may come in any order, and a repeated
        // index overwrites the earlier value while its bit stays set.
        while (!done) {
            int index = dec.y(desc);
            switch (index) {
                case -1: {
                    done = true;
                    break;
                }
                case 0: {
                    number = dec.s(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    name = dec.x(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    // The previously decoded episodes value is passed back to the decoder together
                    // with the shared list serializer from slot 2.
                    episodes = (List<Episode>) dec.d(desc, 2, (ic.a_2) childSerializersArray[2].getValue(), episodes);
                    seen |= 4;
                    break;
                }
                case 3: {
                    cover = (String) dec.f(desc, 3, mc.d1_2.a, cover);
                    seen |= 8;
                    break;
                }
                case 4: {
                    airDate = (String) dec.f(desc, 4, mc.d1_2.a, airDate);
                    seen |= 16;
                    break;
                }
                // Any index outside 0 to 4 throws ic.f_2 carrying that index.
                default:
                    throw new ic.f_2(index);
            }
        }
        // Called after the loop and before the Season is built, so missing required properties are
        // detected only once the whole structure has been read.
        dec.q(desc);
        return new Season(seen, number, name, episodes, cover, airDate);
    }

    @Override
    public final ic.a_2[] b() {
        kotlin.Lazy[] childSerializersArray = Season.childSerializers;
        return new ic.a_2[]{
                mc.f0_2.a,
                mc.d1_2.a,
                (ic.a_2) childSerializersArray[2].getValue(),
                zc.k_2.u(mc.d1_2.a),
                zc.k_2.u(mc.d1_2.a)
        };
    }

    @Override
    public final void c(oc.e0_2 encoder, Object o) {
        Season value = (Season) o;
        kc.e_2 desc = descriptor;
        oc.e0_2 enc = encoder.a(desc);
        kotlin.Lazy[] childSAP = Season.childSerializers;
        String airDate = value.airDate;
        String cover = value.cover;
        enc.l(0, value.number, desc);
        enc.u(desc, 1, value.name);
        enc.q(desc, 2, (ic.a_2) childSAP[2].getValue(), value.episodes);
        // When enc.w(desc) is false and cover is null, index 3 is skipped entirely; airDate at
        // index 4 follows the same rule.
        if (enc.w(desc) || cover != null) {
            enc.p(desc, 3, mc.d1_2.a, cover);
        }
        if (enc.w(desc) || airDate != null) {
            enc.p(desc, 4, mc.d1_2.a, airDate);
        }
        // Closes the structure only after every property write.
        enc.v(desc);
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }
}
