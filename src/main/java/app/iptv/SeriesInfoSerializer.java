/*
 * Converts SeriesInfo, a SeriesItem stored under the name "series" plus a seasons list, to and
 * from encoded form. Both fields are written every time. On decoding they are read in whatever
 * order the decoder gives, with bit 1 marking series and bit 2 marking seasons. The seasons
 * serializer comes from SeriesInfo.childSerializers slot 1, while series uses SeriesItemSerializer
 * directly.
 */
package app.iptv;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import mc.PluginGeneratedSerialDescriptor;
import ob.Intrinsics;
import oc.e0_2;

public final class SeriesInfoSerializer implements GeneratedSerializer {
    public static final SeriesInfoSerializer INSTANCE = new SeriesInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.iptv.SeriesInfo", INSTANCE, 2);
        // Both names are passed with false, and serialize writes both without any default check.
        pluginGeneratedSerialDescriptor.l("series", false);
        pluginGeneratedSerialDescriptor.l("seasons", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 uses SeriesItemSerializer.INSTANCE directly; index 1 is read through getValue on
        // the shared Lazy slot.
        return new KSerializer[]{SeriesItemSerializer.INSTANCE, (KSerializer) SeriesInfo.childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        lc.a_2 compositeDecoder = lc.b_2.of(decoder).a(desc);
        SeriesItem seriesItem = null;
        boolean reading = true;
        int seen = 0;
        List seasons = null;
        while (reading) {
            // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
            int index = compositeDecoder.y(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // If a field repeats, its earlier value is passed back into the read call.
                seriesItem = (SeriesItem) compositeDecoder.d(desc, 0, SeriesItemSerializer.INSTANCE, seriesItem);
                seen |= 1;
            } else if (index == 1) {
                seasons = (List) compositeDecoder.d(desc, 1, (KSerializer) SeriesInfo.childSerializers[1].getValue(), seasons);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.q(desc);
        // seen goes to SeriesInfo unchanged; how missing fields are handled is decided there.
        return new SeriesInfo(seen, seriesItem, seasons);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(e0_2 encoder, Object obj) {
        SeriesInfo seriesInfo = (SeriesInfo) obj;
        Intrinsics.g(seriesInfo, "value");
        SerialDescriptor desc = descriptor;
        e0_2 compositeEncoder = encoder.a(desc);
        compositeEncoder.q(desc, 0, SeriesItemSerializer.INSTANCE, seriesInfo.series);
        compositeEncoder.q(desc, 1, (KSerializer) SeriesInfo.childSerializers[1].getValue(), seriesInfo.seasons);
        compositeEncoder.v(desc);
    }
}
