/*
 * Reads and writes SeriesGroup as three properties, id, name and items, all registered as
 * required. Decoding accepts them in any order, marks each in the seen mask, and leaves the mask
 * check to SeriesGroup's mask constructor. Encoding writes all three in index order on every call.
 * The items serializer is taken from slot 2 of SeriesGroup.childSerializers for both directions.
 */
package app.iptv;

import java.util.List;

/**
 * Generated serializer for {@link SeriesGroup}.
 *
 * `id` is required but nullable: the key must be present, its value may be
 * null, and it is always written, even as null.
 */
public final class SeriesGroupSerializer implements mc.z_2 {
    public static final SeriesGroupSerializer INSTANCE = new SeriesGroupSerializer();
    private static final kc.e_2 descriptor;

    static {
        mc.s0 dAnd = new mc.s0("tv.ixdelio.app.iptv.SeriesGroup", INSTANCE, 3);
        dAnd.l("id", false);
        dAnd.l("name", false);
        dAnd.l("items", false);
        descriptor = dAnd;
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        kc.e_2 desc = descriptor;
        lc.a_2 dec = decoder.a(desc);
        kotlin.Lazy[] childSerializersArray = SeriesGroup.childSerializers;
        boolean done = false;
        int seen = 0;
        String id = null;
        String name = null;
        List items = null;
        while (!done) {
            int index = dec.y(desc);
            switch (index) {
                case -1: {
                    done = true;
                    break;
                }
                case 0: {
                    // id is read with dec.f and mc.d1_2.a, while name at index 1 uses dec.x.
                    // Either way, the property's bit is set once its index appears.
                    id = (String) dec.f(desc, 0, mc.d1_2.a, id);
                    seen |= 1;
                    break;
                }
                case 1: {
                    name = dec.x(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    items = (List) dec.d(desc, 2, (ic.a_2) childSerializersArray[2].getValue(), items);
                    seen |= 4;
                    break;
                }
                default:
                    // Any index other than 0, 1 or 2 throws ic.f_2 with that index.
                    throw new ic.f_2(index);
            }
        }
        dec.q(desc);
        // seen is 7 when all three properties arrived; any other value is handled by the
        // SeriesGroup constructor.
        return new SeriesGroup(seen, id, name, items);
    }

    @Override
    public final ic.a_2[] b() {
        kotlin.Lazy[] childSerializersArray = SeriesGroup.childSerializers;
        return new ic.a_2[]{
                zc.k_2.u(mc.d1_2.a),
                mc.d1_2.a,
                (ic.a_2) childSerializersArray[2].getValue()
        };
    }

    @Override
    public final void c(oc.e0_2 encoder, Object o) {
        SeriesGroup value = (SeriesGroup) o;
        kc.e_2 desc = descriptor;
        oc.e0_2 enc = encoder.a(desc);
        kotlin.Lazy[] childSAP = SeriesGroup.childSerializers;
        // No enc.w check guards this write, unlike the optional Season strings.
        enc.p(desc, 0, mc.d1_2.a, value.id);
        enc.u(desc, 1, value.name);
        enc.q(desc, 2, (ic.a_2) childSAP[2].getValue(), value.items);
        enc.v(desc);
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }
}
