/*
 * Converts User values to and from a two-field structured form. Method a reads name at index 0 and
 * username at index 1 and records each in a presence mask for User's mask constructor. Method c
 * writes each field only when it differs from its default or when output.w returns true.
 */
package app.premium;

public final class UserSerializer implements mc.z_2 {
    public static final UserSerializer INSTANCE;
    private static final kc.e_2 descriptor;

    static {
        INSTANCE = new UserSerializer();
        mc.s0 serialDescriptor = new mc.s0(
                "tv.ixdelio.app.premium.Me.User", INSTANCE, 2);
        serialDescriptor.l("name", true);
        serialDescriptor.l("username", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        kc.e_2 descriptor = UserSerializer.descriptor;
        lc.a_2 input = decoder.a(descriptor);
        boolean reading = true;
        // bit set of the fields present in the input
        int mask = 0;
        String name = null;
        String username = null;
        while (reading) {
            int index = input.y(descriptor);
            // The nested ifs act as a switch: -1 stops the loop, 0 and 1 each set one field and
            // its bit, and any other index throws ic.f_2.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new ic.f_2(index);
                    }

                    username = (String) input.f(descriptor, 1, mc.d1_2.a, username);
                    mask |= 2;
                } else {
                    mask |= 1;
                    name = input.x(descriptor, 0);
                }
            } else {
                reading = false;
            }
        }

        input.q(descriptor);
        return new User(mask, name, username);
    }

    @Override
    public final ic.a_2[] b() {
        // Entries follow descriptor order. Only username, which may be null, passes through
        // zc.k_2.u.
        return new ic.a_2[]{mc.d1_2.a, zc.k_2.u(mc.d1_2.a)};
    }

    @Override
    public final void c(oc.e0_2 encoder, Object value) {
        User user = (User) value;
        ob.j_2.g(user, "value");
        String username = user.username;
        String name = user.name;
        kc.e_2 descriptor = UserSerializer.descriptor;
        oc.e0_2 output = encoder.a(descriptor);
        // name is left out when it equals "", the same value User's constructors use when the name
        // bit is clear.
        if (output.w(descriptor) || !ob.j_2.c(name, "")) {
            output.u(descriptor, 0, name);
        }

        if (output.w(descriptor) || username != null) {
            output.p(descriptor, 1, mc.d1_2.a, username);
        }

        output.v(descriptor);
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }
}
