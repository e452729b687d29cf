/*
 * Maps RadioBrowserStation to and from a ten-element structure keyed by the names in the
 * descriptor, from stationuuid to votes. The descriptor, childSerializers, deserialize and the
 * writer method c share one index order, so adding or moving a field means changing all four
 * together. Decoding tracks present elements in a mask with bit n for index n and hands it, with
 * the values read, to the RadioBrowserStation constructor. Writing skips values equal to their
 * defaults.
 */
package app.update;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import mc.IntSerializer;
import mc.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import ob.Intrinsics;
import zc.BuiltinSerializersKt;

/**
 * Serializer for RadioBrowserStation.
 * Every element is optional and falls back to its default.
 */
public final class RadioBrowserStationSerializer implements GeneratedSerializer {
    public static final RadioBrowserStationSerializer INSTANCE = new RadioBrowserStationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.data.RadioBrowserStation", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("stationuuid", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("url_resolved", true);
        pluginGeneratedSerialDescriptor.addElement("favicon", true);
        pluginGeneratedSerialDescriptor.addElement("tags", true);
        pluginGeneratedSerialDescriptor.addElement("codec", true);
        pluginGeneratedSerialDescriptor.addElement("hls", true);
        pluginGeneratedSerialDescriptor.addElement("state", true);
        pluginGeneratedSerialDescriptor.addElement("votes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: nullable strings at indices 0, 2 to 6 and 8, a
        // plain string for name (1), an int for hls (7) and a long for votes (9).
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable6 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{nullable, StringSerializer.INSTANCE, nullable2, nullable3, nullable4, nullable5, nullable6, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Elements that never appear are passed on as null or 0; the mask tells the constructor
        // which values were actually read.
        String stationuuid = null;
        String name = null;
        String url = null;
        String urlResolved = null;
        String favicon = null;
        String tags = null;
        String codec = null;
        String state = null;
        int mask = 0;
        int hls = 0;
        long votes = 0L;
        boolean readAll = true;
        // Example: input holding only name and votes sets bits 0x2 and 0x200, giving mask 0x202,
        // and leaves every other value null or 0.
        while (readAll) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    readAll = false;
                    break;
                case 0:
                    // Each nullable string is decoded with the value read so far as its previous
                    // value, so a repeated element starts from the earlier one.
                    stationuuid = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, stationuuid);
                    mask |= 1;
                    break;
                case 1:
                    // name is read as a non-null string, unlike the other text elements, which
                    // accept null.
                    name = composite.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    url = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, url);
                    mask |= 4;
                    break;
                case 3:
                    urlResolved = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, urlResolved);
                    mask |= 8;
                    break;
                case 4:
                    favicon = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, favicon);
                    mask |= 0x10;
                    break;
                case 5:
                    tags = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, tags);
                    mask |= 0x20;
                    break;
                case 6:
                    codec = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, codec);
                    mask |= 0x40;
                    break;
                case 7:
                    // hls is an int, read with decodeIntElement, with 0 when absent.
                    hls = composite.decodeIntElement(desc, 7);
                    mask |= 0x80;
                    break;
                case 8:
                    state = (String) composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, state);
                    mask |= 0x100;
                    break;
                case 9:
                    votes = composite.decodeLongElement(desc, 9);
                    mask |= 0x200;
                    break;
                // Any index not in the descriptor aborts the read with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // The constructor takes the mask first, then the ten values in descriptor order.
        return new RadioBrowserStation(mask, stationuuid, name, url, urlResolved, favicon, tags, codec, hls, state, votes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void c(oc.e0_2 encoder, Object o) {
        RadioBrowserStation value = (RadioBrowserStation) o;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        oc.e0_2 composite = encoder.beginStructure(desc);
        if (composite.shouldEncodeElementDefault(desc) || value.stationuuid != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.stationuuid);
        }
        if (composite.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(value.name, "")) {
            composite.encodeStringElement(desc, 1, value.name);
        }
        if (composite.shouldEncodeElementDefault(desc) || value.url != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.url);
        }
        if (composite.shouldEncodeElementDefault(desc) || value.urlResolved != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.urlResolved);
        }
        if (composite.shouldEncodeElementDefault(desc) || value.favicon != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.favicon);
        }
        if (composite.shouldEncodeElementDefault(desc) || value.tags != null) {
            composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.tags);
        }
        if (composite.shouldEncodeElementDefault(desc) || value.codec != null) {
            composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.codec);
        }
        if (composite.shouldEncodeElementDefault(desc) || value.hls != 0) {
            composite.encodeIntElement(desc, 7, value.hls);
        }
        if (composite.shouldEncodeElementDefault(desc) || value.state != null) {
            composite.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.state);
        }
        if (composite.shouldEncodeElementDefault(desc) || value.votes != 0L) {
            composite.encodeLongElement(desc, 9, value.votes);
        }
        composite.endStructure(desc);
    }
}
