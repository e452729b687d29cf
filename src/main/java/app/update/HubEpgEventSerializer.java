/*
 * Decodes a guide event by reading indexed fields in whatever order the input gives them and
 * recording each in a mask, then builds the event; encoding writes the five fields in index order,
 * leaving out those at their defaults.
 */
package app.update;

/**
 * Serializer of {@link HubEpgEvent}: title, start, end, genre and summary, all optional (indices 0
 * to 4, mask bits 1 to 16); defaults are left out when writing unless the format wants them.
 */
public final class HubEpgEventSerializer implements mc.z_2 {
    /**
     * INSTANCE is declared before the static block, so the descriptor built there receives the
     * live instance, not null.
     */
    public static final HubEpgEventSerializer INSTANCE = new HubEpgEventSerializer();
    private static final kc.e_2 descriptor;

    static {
        // The names must stay in the order of indices 0 to 4 that the decoding switch and the
        // encoder use.
        mc.s0 d = new mc.s0("tv.ixdelio.app.data.HubEpgEvent", INSTANCE, 5);
        d.l("title", true);
        d.l("start", true);
        d.l("end", true);
        d.l("genre", true);
        d.l("summary", true);
        descriptor = d;
    }

    @Override
    public ic.a_2[] b() {
        return new ic.a_2[]{mc.d1_2.a, mc.LongSerializer.a, mc.LongSerializer.a, zc.k_2.u(mc.d1_2.a), zc.k_2.u(mc.d1_2.a)};
    }

    @Override
    public Object a(lc.b_2 decoder) {
        kc.e_2 desc = descriptor;
        lc.a_2 in = decoder.a(desc);
        // For input holding only title and end, mask ends as 1 | 4 = 5.
        int mask = 0;
        String title = null;
        long start = 0L;
        long end = 0L;
        String genre = null;
        String summary = null;
        while (true) {
            int index = in.y(desc);
            if (index == -1) break;
            switch (index) {
                case 0: title = in.x(desc, 0); mask |= 1; break;
                case 1: start = in.h(desc, 1); mask |= 2; break;
                case 2: end = in.h(desc, 2); mask |= 4; break;
                case 3: genre = (String) in.f(desc, 3, mc.d1_2.a, genre); mask |= 8; break;
                case 4: summary = (String) in.f(desc, 4, mc.d1_2.a, summary); mask |= 16; break;
                default: throw new ic.f_2(index);
            }
        }
        in.q(desc);
        return new HubEpgEvent(mask, title, start, end, genre, summary);
    }

    @Override
    public void c(oc.e0_2 encoder, Object obj) {
        HubEpgEvent event = (HubEpgEvent) obj;
        kc.e_2 desc = descriptor;
        oc.e0_2 out = encoder.a(desc);
        if (out.w(desc) || !event.title.equals("")) out.u(desc, 0, event.title);
        // With start 0 and end 900, only end is written among the times unless the format asks for
        // defaults.
        if (out.w(desc) || event.start != 0L) out.n(desc, 1, event.start);
        if (out.w(desc) || event.end != 0L) out.n(desc, 2, event.end);
        if (out.w(desc) || event.genre != null) out.p(desc, 3, mc.d1_2.a, event.genre);
        if (out.w(desc) || event.summary != null) out.p(desc, 4, mc.d1_2.a, event.summary);
        out.v(desc);
    }

    @Override
    public kc.e_2 d() {
        return descriptor;
    }
}
