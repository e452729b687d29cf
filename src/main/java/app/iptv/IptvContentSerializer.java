/*
 * Converts IptvContent to and from kotlinx.serialization form using a nine-field descriptor whose
 * order fixes each field's index. Decoding accepts fields in whatever order the decoder returns
 * them and records each in a seen bit mask. The values and the mask then go to the IptvContent
 * seen-mask constructor, which checks the required fields and supplies defaults. Encoding always
 * writes listId and live, and writes each other field when it differs from its default or when the
 * encoder's guard call allows it. Both directions take their list and map serializers from
 * IptvContent.childSerializers by the same index.
 */
package app.iptv;

import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.BooleanSerializer;
import mc.GeneratedSerializer;
import mc.LongSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;
import oc.e0_2;
import kotlin.Lazy;
import app.defaults.EmptyList;
import app.defaults.EmptyMap;

public final class IptvContentSerializer implements GeneratedSerializer {
    /**
     * Must be declared before the static block because the descriptor constructor receives
     * INSTANCE; if the order were reversed, it would receive null.
     */
    public static final IptvContentSerializer INSTANCE = new IptvContentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.iptv.IptvContent", INSTANCE, 9);
        // The boolean is false only for listId and live, the same two fields that the IptvContent
        // seen-mask constructor requires through bits 1 and 2.
        pluginGeneratedSerialDescriptor.l("listId", false);
        pluginGeneratedSerialDescriptor.l("live", false);
        pluginGeneratedSerialDescriptor.l("vod", true);
        pluginGeneratedSerialDescriptor.l("series", true);
        pluginGeneratedSerialDescriptor.l("epg", true);
        pluginGeneratedSerialDescriptor.l("epgUrls", true);
        pluginGeneratedSerialDescriptor.l("catchup", true);
        pluginGeneratedSerialDescriptor.l("fetchedAt", true);
        pluginGeneratedSerialDescriptor.l("stale", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = IptvContent.childSerializers;
        // Positions 0, 7 and 8 use fixed serializers because their Lazy slots are null, and
        // calling getValue on them would throw.
        return new KSerializer[]{StringSerializer.a, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), (KSerializer) serializers[4].getValue(), (KSerializer) serializers[5].getValue(), (KSerializer) serializers[6].getValue(), LongSerializer.a, BooleanSerializer.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        lc.a_2 compositeDecoder = lc.b_2.of(decoder).a(desc);
        Lazy[] serializers = IptvContent.childSerializers;
        String listId = null;
        List live = null;
        List vod = null;
        List series = null;
        Map epg = null;
        List epgUrls = null;
        Map catchup = null;
        // Each field that arrives sets bit 1 << index. For example, input holding only listId,
        // live and stale gives 1 | 2 | 256 = 259.
        int seen = 0;
        long fetchedAt = 0;
        boolean stale = false;
        boolean reading = true;
        while (reading) {
            // The loop ends when the index is -1, and any index above 8 throws
            // UnknownFieldException. If a field repeats, its earlier value is passed back into the
            // read call and setting its bit again has no effect.
            int index = compositeDecoder.y(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    listId = compositeDecoder.x(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    live = (List) compositeDecoder.d(desc, 1, (KSerializer) serializers[1].getValue(), live);
                    seen |= 2;
                    break;
                case 2:
                    vod = (List) compositeDecoder.d(desc, 2, (KSerializer) serializers[2].getValue(), vod);
                    seen |= 4;
                    break;
                case 3:
                    series = (List) compositeDecoder.d(desc, 3, (KSerializer) serializers[3].getValue(), series);
                    seen |= 8;
                    break;
                case 4:
                    epg = (Map) compositeDecoder.d(desc, 4, (KSerializer) serializers[4].getValue(), epg);
                    seen |= 16;
                    break;
                case 5:
                    epgUrls = (List) compositeDecoder.d(desc, 5, (KSerializer) serializers[5].getValue(), epgUrls);
                    seen |= 32;
                    break;
                case 6:
                    catchup = (Map) compositeDecoder.d(desc, 6, (KSerializer) serializers[6].getValue(), catchup);
                    seen |= 64;
                    break;
                case 7:
                    fetchedAt = compositeDecoder.h(desc, 7);
                    seen |= 128;
                    break;
                case 8:
                    stale = compositeDecoder.v(desc, 8);
                    seen |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.q(desc);
        // seen is passed unchanged, so the constructor alone decides which locals to keep and
        // which to replace with defaults. For input with only listId and live, seen is 3 and every
        // other field takes its default.
        return new IptvContent(seen, listId, live, vod, series, epg, epgUrls, catchup, fetchedAt, stale);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(e0_2 encoder, Object obj) {
        IptvContent iptvContent = (IptvContent) obj;
        Intrinsics.g(iptvContent, "value");
        SerialDescriptor desc = descriptor;
        e0_2 compositeEncoder = encoder.a(desc);
        Lazy[] serializers = IptvContent.childSerializers;
        // listId and live are written unconditionally, matching the decoding rule that both must
        // be present.
        compositeEncoder.u(desc, 0, iptvContent.listId);
        compositeEncoder.q(desc, 1, (KSerializer) serializers[1].getValue(), iptvContent.live);
        // Fields still at their default value are only written when defaults are encoded.
        if (compositeEncoder.w(desc) || !Intrinsics.c(iptvContent.vod, EmptyList.k)) {
            compositeEncoder.q(desc, 2, (KSerializer) serializers[2].getValue(), iptvContent.vod);
        }
        // Each value skipped here is exactly what the seen-mask constructor assigns when that bit
        // is absent, so decoding an omitted field yields an equal instance.
        if (compositeEncoder.w(desc) || !Intrinsics.c(iptvContent.series, EmptyList.k)) {
            compositeEncoder.q(desc, 3, (KSerializer) serializers[3].getValue(), iptvContent.series);
        }
        if (compositeEncoder.w(desc) || !Intrinsics.c(iptvContent.epg, EmptyMap.k)) {
            compositeEncoder.q(desc, 4, (KSerializer) serializers[4].getValue(), iptvContent.epg);
        }
        if (compositeEncoder.w(desc) || !Intrinsics.c(iptvContent.epgUrls, EmptyList.k)) {
            compositeEncoder.q(desc, 5, (KSerializer) serializers[5].getValue(), iptvContent.epgUrls);
        }
        if (compositeEncoder.w(desc) || !Intrinsics.c(iptvContent.catchup, EmptyMap.k)) {
            compositeEncoder.q(desc, 6, (KSerializer) serializers[6].getValue(), iptvContent.catchup);
        }
        // fetchedAt is skipped at 0 and stale at false, mirroring the defaults applied during
        // decoding.
        if (compositeEncoder.w(desc) || iptvContent.fetchedAt != 0) {
            compositeEncoder.n(desc, 7, iptvContent.fetchedAt);
        }
        if (compositeEncoder.w(desc) || iptvContent.stale) {
            compositeEncoder.c(desc, 8, iptvContent.stale);
        }
        // Runs once, after all field writes, to close the structure opened with encoder.a.
        compositeEncoder.v(desc);
    }
}
