/*
 * Reads and writes RadioBrowserServer values with a single name field, described by one descriptor
 * created in the static block. Decoding allows the field to be absent and passes a presence mask
 * of 0 or 1, with the name, to the RadioBrowserServer constructor. Encoding writes name only when
 * a.w returns true or name differs from "".
 */
package app.update;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import mc.GeneratedSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;

public final class RadioBrowserServerSerializer implements GeneratedSerializer {
    public static final RadioBrowserServerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RadioBrowserServerSerializer radioBrowserServerSerializer = new RadioBrowserServerSerializer();
        INSTANCE = radioBrowserServerSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.data.RadioBrowserApi.Server", radioBrowserServerSerializer, 1);
        pluginGeneratedSerialDescriptor.l("name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        lc.a_2 a = decoder.a(serialDescriptor);
        String str = null;
        int i = 0;
        boolean z = true;
        // Index -1 ends the loop and 0 is name, so a repeated name keeps the last value read; any
        // other index throws UnknownFieldException.
        while (z) {
            int y = a.y(serialDescriptor);
            if (y == -1) {
                z = false;
            } else if (y == 0) {
                str = a.x(serialDescriptor, 0);
                i = 1;
            } else {
                throw new UnknownFieldException(y);
            }
        }
        a.q(serialDescriptor);
        // A mask of 0 means name never arrived and str is still null.
        return new RadioBrowserServer(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // mc.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.a};
    }

    @Override
    public final void serialize(oc.e0_2 encoder, Object obj) {
        RadioBrowserServer radioBrowserServer = (RadioBrowserServer) obj;
        Intrinsics.g(radioBrowserServer, "value");
        String str = radioBrowserServer.name;
        SerialDescriptor serialDescriptor = descriptor;
        oc.e0_2 a = encoder.a(serialDescriptor);
        if (a.w(serialDescriptor) || !Intrinsics.c(str, "")) {
            a.u(serialDescriptor, 0, str);
        }
        a.v(serialDescriptor);
    }
}
