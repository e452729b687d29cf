/*
 * Encodes and decodes Store as two optional elements, lists at index 0 and active at index 1. The
 * decoder gathers whichever elements appear and lets Store's seen-mask constructor supply defaults
 * for the rest. The encoder leaves out elements that already hold those defaults.
 */
package app.iptv;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoreSerializer implements mc.z_2 {
    public static final StoreSerializer INSTANCE;
    private static final kc.e_2 descriptor;

    static {
        // The instance is created first because the descriptor is built around it.
        final StoreSerializer instance = new StoreSerializer();
        INSTANCE = instance;
        final mc.s0 pluginGeneratedSerialDescriptor = new mc.s0("tv.ixdelio.app.iptv.Store", instance, 2);
        pluginGeneratedSerialDescriptor.l("lists", true);
        pluginGeneratedSerialDescriptor.l("active", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(final lc.b_2 decoder) {
        final kc.e_2 desc = this.d();
        final lc.a_2 composite = decoder.a(desc);
        final kotlin.Lazy[] childSerializers = Store.childSerializers;
        List lists = null;
        int i = 1;
        int seen = 0;
        String active = null;
        while (i != 0) {
            final int index = composite.y(desc);
            if (index != -1) {
                if (index == 0) {
                    // The lists value read so far is passed along with the element serializer, and
                    // bit 0 of seen records that lists appeared.
                    lists = (List) composite.d(desc, 0, (ic.a_2) childSerializers[0].getValue(), lists);
                    seen |= 0x1;
                }
                else {
                    if (index != 1) {
                        throw new ic.f_2(index);
                    }
                    active = (String) composite.f(desc, 1, mc.d1_2.a, active);
                    seen |= 0x2;
                }
            }
            else {
                i = 0;
            }
        }
        composite.q(desc);
        return new Store(seen, active, lists);
    }

    @Override
    public final ic.a_2[] b() {
        return new ic.a_2[] { (ic.a_2) Store.childSerializers[0].getValue(), zc.k_2.u(mc.d1_2.a) };
    }

    @Override
    public final void c(final oc.e0_2 encoder, final Object o) {
        final Store store = (Store)o;
        Intrinsics.checkNotNullParameter(store, "value");
        final String active = store.active;
        final List lists = store.lists;
        final kc.e_2 desc = d();
        final oc.e0_2 composite = encoder.a(desc);
        final kotlin.Lazy[] childSerializers = Store.childSerializers;
        // An element is written when w(desc) is true or when it differs from the default that
        // Store's constructor would restore. Example: for Store(za.s_2.k, null) with w false,
        // nothing is written, and decoding that input gives seen = 0 and the same two values back.
        if (composite.w(desc) || !Intrinsics.areEqual(lists, za.s_2.k)) {
            composite.q(desc, 0, (ic.a_2) childSerializers[0].getValue(), lists);
        }
        if (composite.w(desc) || active != null) {
            composite.p(desc, 1, mc.d1_2.a, active);
        }
        composite.v(desc);
    }

    @Override
    public final kc.e_2 d() {
        return StoreSerializer.descriptor;
    }

}
