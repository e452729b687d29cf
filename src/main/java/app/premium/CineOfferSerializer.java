/*
 * Converts CineOffer values to and from a structured form of seven indexed fields. The static
 * descriptor fixes each field's index. Method a walks the indices the input returns, stores each
 * field and records its presence in a bit mask, then passes the mask to CineOffer's constructor.
 * Method c writes a field only when it differs from its default or when output.w returns true. The
 * array from b lists one serializer per field in descriptor order.
 */
package app.premium;

public final class CineOfferSerializer implements mc.z_2 {
    public static final CineOfferSerializer INSTANCE;
    /**
     * Built once in the static block and shared by a, c and d. The order of the l calls gives each
     * field its index, 0 to 6.
     */
    private static final kc.e_2 descriptor;

    static {
        INSTANCE = new CineOfferSerializer();
        mc.s0 serialDescriptor = new mc.s0(
                "tv.ixdelio.app.premium.CineOffer", INSTANCE, 7);
        serialDescriptor.l("month", true);
        serialDescriptor.l("year", true);
        serialDescriptor.l("premium_month", true);
        serialDescriptor.l("premium_year", true);
        serialDescriptor.l("lifetime_before", true);
        serialDescriptor.l("open", true);
        serialDescriptor.l("bot", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        kc.e_2 descriptor = CineOfferSerializer.descriptor;
        lc.a_2 input = decoder.a(descriptor);
        boolean reading = true;
        int month = 0;
        int year = 0;
        int premiumMonth = 0;
        int premiumYear = 0;
        // bit set of the fields present in the input
        int mask = 0;
        boolean open = false;
        String lifetimeBefore = null;
        String bot = null;
        // The loop ends only on index -1. Index n stores field n and sets bit 1 << n. For example,
        // input holding just "year" and "open" gives mask 2 | 32 = 34.
        while (reading) {
            int index = input.y(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    month = input.s(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    year = input.s(descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    premiumMonth = input.s(descriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    premiumYear = input.s(descriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    // The current lifetimeBefore goes back in with the call, so a repeated index
                    // gets the earlier value. This field and bot may stay null.
                    lifetimeBefore = (String) input.f(descriptor, 4, mc.d1_2.a, lifetimeBefore);
                    mask |= 16;
                    break;
                }
                case 5: {
                    open = input.v(descriptor, 5);
                    mask |= 32;
                    break;
                }
                case 6: {
                    bot = (String) input.f(descriptor, 6, mc.d1_2.a, bot);
                    mask |= 64;
                    break;
                }
                // An index outside 0..6 throws ic.f_2 with that index instead of being skipped.
                default: {
                    throw new ic.f_2(index);
                }
            }
        }

        input.q(descriptor);
        // A field that never appeared keeps its local default of 0, false or null, and its bit is
        // clear in mask.
        return new CineOffer(mask, month, year, premiumMonth, premiumYear, lifetimeBefore, open, bot);
    }

    @Override
    public final ic.a_2[] b() {
        ic.a_2 lifetimeBeforeSerializer = zc.k_2.u(mc.d1_2.a);
        ic.a_2 botSerializer = zc.k_2.u(mc.d1_2.a);
        // There is one entry per field in descriptor order. Only the two String fields, which may
        // be null, pass through zc.k_2.u.
        return new ic.a_2[]{mc.f0_2.a, mc.f0_2.a, mc.f0_2.a, mc.f0_2.a, lifetimeBeforeSerializer, mc.f_2.a, botSerializer};
    }

    @Override
    public final void c(oc.e0_2 encoder, Object value) {
        CineOffer offer = (CineOffer) value;
        ob.j_2.g(offer, "value");
        String bot = offer.bot;
        boolean open = offer.open;
        String lifetimeBefore = offer.lifetimeBefore;
        int premiumYear = offer.premiumYear;
        int premiumMonth = offer.premiumMonth;
        int year = offer.year;
        int month = offer.month;
        kc.e_2 descriptor = CineOfferSerializer.descriptor;
        oc.e0_2 output = encoder.a(descriptor);
        // Each field is written only when output.w returns true or the value differs from its
        // default. A month of 0 is therefore normally left out, and a reads it back as 0.
        if (output.w(descriptor) || month != 0) {
            output.l(0, month, descriptor);
        }

        if (output.w(descriptor) || year != 0) {
            output.l(1, year, descriptor);
        }

        if (output.w(descriptor) || premiumMonth != 0) {
            output.l(2, premiumMonth, descriptor);
        }

        if (output.w(descriptor) || premiumYear != 0) {
            output.l(3, premiumYear, descriptor);
        }

        // For the String fields the default is null. For open, at index 5, it is false.
        if (output.w(descriptor) || lifetimeBefore != null) {
            output.p(descriptor, 4, mc.d1_2.a, lifetimeBefore);
        }

        if (output.w(descriptor) || open) {
            output.c(descriptor, 5, open);
        }

        if (output.w(descriptor) || bot != null) {
            output.p(descriptor, 6, mc.d1_2.a, bot);
        }

        // Matches the encoder.a call above and runs after all seven field checks.
        output.v(descriptor);
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }
}
