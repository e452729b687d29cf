/*
 * Converts M3uUrl to and from an encoded form with one element, url, at index 0. The descriptor is
 * built once in the static block and reused by every call.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

public final class M3uUrlSerializer implements mc.z_2 {
    public static final M3uUrlSerializer INSTANCE = new M3uUrlSerializer();
    private static final kc.e_2 descriptor;

    static {
        mc.s0 pluginGeneratedSerialDescriptor = new mc.s0("m3u", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(final lc.b_2 decoder) {
        final kc.e_2 desc = this.d();
        final lc.a_2 composite = decoder.a(desc);
        String url = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // Each pass asks the composite decoder for the next element index: -1 ends the loop, 0
            // reads url and sets bit 0 of seen, and any other index throws ic.f_2 carrying that
            // index.
            final int index = composite.y(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new ic.f_2(index);
                }
                url = composite.x(desc, 0);
                seen |= 0x1;
            }
            else {
                reading = false;
            }
        }
        composite.q(desc);
        // The seen mask goes to the M3uUrl constructor, which refuses input in which url never
        // appeared.
        return new M3uUrl(seen, url);
    }

    @Override
    public final ic.a_2[] b() {
        return new ic.a_2[] { mc.d1_2.a };
    }

    @Override
    public final void c(final oc.e0_2 encoder, final Object o) {
        final M3uUrl m3uUrl = (M3uUrl)o;
        Intrinsics.checkNotNullParameter(m3uUrl, "value");
        final kc.e_2 desc = d();
        final oc.e0_2 composite = encoder.a(desc);
        // url is written unconditionally at index 0, the one element the decoder accepts.
        composite.u(desc, 0, m3uUrl.url);
        composite.v(desc);
    }

    @Override
    public final kc.e_2 d() {
        return M3uUrlSerializer.descriptor;
    }

}
