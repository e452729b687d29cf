/*
 * Converts Wrap values, a long epoch and a String box, to and from a two-field structured form.
 * Method a collects both fields and a presence mask and passes them to the Wrap constructor in the
 * order epoch, box, mask. Method c writes epoch only when it is nonzero and box only when it is
 * not "", unless output.w returns true.
 */
package app.premium;

public final class WrapSerializer implements mc.z_2 {
    public static final WrapSerializer INSTANCE;
    private static final kc.e_2 descriptor;

    static {
        INSTANCE = new WrapSerializer();
        mc.s0 serialDescriptor = new mc.s0(
                "tv.ixdelio.app.premium.Me.Wrap", INSTANCE, 2);
        serialDescriptor.l("epoch", true);
        serialDescriptor.l("box", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        kc.e_2 descriptor = WrapSerializer.descriptor;
        lc.a_2 input = decoder.a(descriptor);
        String box = null;
        // bit set of the fields present in the input
        int mask = 0;
        boolean reading = true;
        // If an index never appears, epoch stays 0 and box stays null, and that field's bit stays
        // clear in mask.
        long epoch = 0;
        while (reading) {
            int index = input.y(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new ic.f_2(index);
                    }

                    box = input.x(descriptor, 1);
                    mask |= 2;
                } else {
                    mask |= 1;
                    epoch = input.h(descriptor, 0);
                }
            } else {
                reading = false;
            }
        }

        input.q(descriptor);
        // Unlike the other serializers here, mask is passed last.
        return new Wrap(epoch, box, mask);
    }

    @Override
    public final ic.a_2[] b() {
        return new ic.a_2[]{mc.l0_2.a, mc.d1_2.a};
    }

    @Override
    public final void c(oc.e0_2 encoder, Object value) {
        Wrap wrap = (Wrap) value;
        ob.j_2.g(wrap, "value");
        String box = wrap.box;
        long epoch = wrap.epoch;
        kc.e_2 descriptor = WrapSerializer.descriptor;
        oc.e0_2 output = encoder.a(descriptor);
        if (output.w(descriptor) || epoch != 0) {
            output.n(descriptor, 0, epoch);
        }

        // box is compared with "", not null, so a Wrap whose box is "" is written without that
        // field.
        if (output.w(descriptor) || !ob.j_2.c(box, "")) {
            output.u(descriptor, 1, box);
        }

        output.v(descriptor);
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }
}
