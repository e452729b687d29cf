/*
 * Reads and writes HubEpgChannel values with three fields, at, events and attribution, through one
 * descriptor built in the static block. Decoding takes fields in any order and records the ones
 * that arrived in a bit mask, which goes with the values to the HubEpgChannel constructor.
 * Encoding skips a field that holds its default unless a.w returns true.
 */
package app.update;

import java.util.List;

import app.core.Attribution;
import app.core.AttributionSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import mc.GeneratedSerializer;
import mc.LongSerializer;
import mc.PluginGeneratedSerialDescriptor;
import ob.Intrinsics;

public final class HubEpgChannelSerializer implements GeneratedSerializer {
    public static final HubEpgChannelSerializer INSTANCE;
    /**
     * Field indexes 0, 1 and 2 are at, events and attribution in that order; the decode branches,
     * the encode calls and the childSerializers array all depend on that order.
     */
    private static final SerialDescriptor descriptor;

    static {
        HubEpgChannelSerializer hubEpgChannelSerializer = new HubEpgChannelSerializer();
        INSTANCE = hubEpgChannelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.data.HubEpgChannel", hubEpgChannelSerializer, 3);
        pluginGeneratedSerialDescriptor.l("at", true);
        pluginGeneratedSerialDescriptor.l("events", true);
        pluginGeneratedSerialDescriptor.l("attribution", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        lc.a_2 a = decoder.a(serialDescriptor);
        Lazy[] lazyArr = HubEpgChannel.childSerializers;
        int i = 0;
        long j = 0L;
        List list = null;
        Attribution attribution = null;
        boolean z = true;
        // Runs until index -1; for example, input holding only at and attribution leaves list null
        // and gives the mask 1 | 4 = 5.
        while (z) {
            int y = a.y(serialDescriptor);
            if (y == -1) {
                z = false;
            } else if (y == 0) {
                j = a.h(serialDescriptor, 0);
                i |= 1;
            } else if (y == 1) {
                list = (List) a.d(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), list);
                i |= 2;
            } else if (y == 2) {
                attribution = (Attribution) a.f(serialDescriptor, 2, AttributionSerializer.INSTANCE, attribution);
                i |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 throws UnknownFieldException.
                throw new UnknownFieldException(y);
            }
        }
        a.q(serialDescriptor);
        return new HubEpgChannel(i, j, list, attribution);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // mc.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = HubEpgChannel.childSerializers;
        // Only the attribution serializer is wrapped by zc.k_2.u; the events serializer comes from
        // slot 1 of HubEpgChannel.childSerializers.
        return new KSerializer[]{LongSerializer.a, (KSerializer) lazyArr[1].getValue(), zc.k_2.u(AttributionSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(oc.e0_2 encoder, Object obj) {
        HubEpgChannel hubEpgChannel = (HubEpgChannel) obj;
        Intrinsics.g(hubEpgChannel, "value");
        SerialDescriptor serialDescriptor = descriptor;
        oc.e0_2 a = encoder.a(serialDescriptor);
        Lazy[] lazyArr = HubEpgChannel.childSerializers;
        // Each field is written when a.w returns true or when its value differs from its default:
        // 0L for at, za.s_2.k for events and null for attribution.
        if (a.w(serialDescriptor) || hubEpgChannel.at != 0L) {
            a.n(serialDescriptor, 0, hubEpgChannel.at);
        }
        if (a.w(serialDescriptor) || !Intrinsics.c(hubEpgChannel.events, za.s_2.k)) {
            a.q(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), hubEpgChannel.events);
        }
        if (a.w(serialDescriptor) || hubEpgChannel.attribution != null) {
            a.p(serialDescriptor, 2, AttributionSerializer.INSTANCE, hubEpgChannel.attribution);
        }
        a.v(serialDescriptor);
    }
}
