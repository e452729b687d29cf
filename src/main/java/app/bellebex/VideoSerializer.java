/*
 * Converts Video to and from a nine-element kotlinx.serialization structure through the single
 * INSTANCE made in the static block. deserialize gathers each element into a local and a bit of
 * seen, then leaves required-field checks and defaults to Video's deserialization constructor.
 * serialize hands the four required elements over every time, and each optional one only when it
 * differs from the default that constructor would fill in, or when the structure's w check returns
 * true. Origin and path use the lazy serializers held in Video.lazySerializers, so both methods
 * and childSerializers index that array at 3 and 6.
 */
package app.bellebex;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import mc.LongSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;
import kotlin.Lazy;
import zc.BuiltinSerializersKt;

public final class VideoSerializer implements GeneratedSerializer {

    public static final VideoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazies;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // Only slots 3 and 6 of lazies are read; the first getValue call on each builds its
        // serializer.
        lazies = Video.lazySerializers;
        boolean reading = true;
        int seen = 0;
        Origin origin = null;
        List list = null;
        MediaName mediaName = null;
        String name = null;
        String link = null;
        String from = null;
        Long magnet = null;
        long size = 0;
        long date = 0;
        // Stops at index -1, the end marker; any other index sets the bit 1 shifted left by that
        // index, e.g. name, size, link, origin and date give seen 1|2|4|8|128 = 143.
        while (reading) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            switch (iDecodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    size = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    link = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The earlier origin, null on the first read, goes in as the previous value.
                    origin = (Origin) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 3, (KSerializer) lazies[3].getValue(), origin);
                    seen |= 8;
                    break;
                case 4:
                    from = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    // The nullable read accepts an explicit null, which still sets bit 32; absent
                    // and null both end as a null magnet.
                    magnet = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, magnet);
                    seen |= 32;
                    break;
                case 6:
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 6, (KSerializer) lazies[6].getValue(), list);
                    seen |= 64;
                    break;
                case 7:
                    date = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 7);
                    seen |= 128;
                    break;
                case 8:
                    mediaName = (MediaName) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 8, MediaNameSerializer.INSTANCE, mediaName);
                    seen |= 256;
                    break;
                default:
                    // Indices above 8 are not in the descriptor and abort the read with
                    // UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Video's constructor throws for missing required bits and fills defaults for the rest;
        // e.g. seen 143 gives from "", a null magnet, the default path and media parsed from name.
        return new Video(seen, name, size, link, origin, from, magnet, list, date, mediaName);
    }

    @Override
    public final void serialize(oc.e0_2 encoder, Object obj) {
        Video video = (Video) obj;
        Intrinsics.checkNotNullParameter(video, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        oc.e0_2 encoderBeginStructure = encoder.a(descriptor2);
        Lazy[] lazies = Video.lazySerializers;
        String name = video.name;
        List list = video.path;
        long date = video.date;
        MediaName mediaName = video.media;
        Long magnet = video.magnet;
        String from = video.from;
        boolean encodeDate = true;
        encoderBeginStructure.u(descriptor2, 0, name);
        encoderBeginStructure.n(descriptor2, 1, video.size);
        encoderBeginStructure.u(descriptor2, 2, video.link);
        encoderBeginStructure.q(descriptor2, 3, (KSerializer) lazies[3].getValue(), video.origin);
        // from "" is left out unless w returns true, matching the "" default the constructor
        // supplies.
        if (encoderBeginStructure.w(descriptor2) || !Intrinsics.areEqual(from, "")) {
            encoderBeginStructure.u(descriptor2, 4, from);
        }
        if (encoderBeginStructure.w(descriptor2) || magnet != null) {
            encoderBeginStructure.p(descriptor2, 5, LongSerializer.INSTANCE, magnet);
        }
        // Compared through Intrinsics.areEqual with the same za.s_2.k the constructor uses as its
        // path default.
        if (encoderBeginStructure.w(descriptor2) || !Intrinsics.areEqual(list, za.s_2.k)) {
            encoderBeginStructure.q(descriptor2, 6, (KSerializer) lazies[6].getValue(), list);
        }
        // A date of 0 is dropped like the constructor's default; encodeDate stays true only for a
        // nonzero date or when w is true.
        if (!encoderBeginStructure.w(descriptor2) && date == 0) {
            encodeDate = false;
        }
        if (encodeDate) {
            encoderBeginStructure.n(descriptor2, 7, date);
        }
        // The media field is skipped when it equals what would be parsed from the name
        if (!encoderBeginStructure.w(descriptor2)) {
            // parse runs again on every write while w is false; media equal to parse(name) leaves
            // element 8 out, and media that differs is kept.
            if (!Intrinsics.areEqual(mediaName, MediaNameParser.parse(name))) {
                encoderBeginStructure.q(descriptor2, 8, MediaNameSerializer.INSTANCE, mediaName);
            }
        } else {
            encoderBeginStructure.q(descriptor2, 8, MediaNameSerializer.INSTANCE, mediaName);
        }
        encoderBeginStructure.v(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazies = Video.lazySerializers;
        // Slots follow element order 0 to 8; calling this forces both lazy serializers.
        KSerializer[] kSerializerArr = new KSerializer[9];
        kSerializerArr[0] = StringSerializer.INSTANCE;
        kSerializerArr[1] = LongSerializer.INSTANCE;
        kSerializerArr[2] = StringSerializer.INSTANCE;
        kSerializerArr[3] = (KSerializer) lazies[3].getValue();
        kSerializerArr[4] = StringSerializer.INSTANCE;
        // Magnet is the one nullable element, so its long serializer is wrapped by getNullable.
        kSerializerArr[5] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        kSerializerArr[6] = (KSerializer) lazies[6].getValue();
        kSerializerArr[7] = LongSerializer.INSTANCE;
        kSerializerArr[8] = MediaNameSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor takes this instance, so INSTANCE and descriptor refer to the same
        // serializer.
        VideoSerializer videoSerializer = new VideoSerializer();
        INSTANCE = videoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.bellebex.Video", videoSerializer, 9);
        // name, size, link and origin are marked required and the other five optional, which lines
        // up with the 15 mask in Video's deserialization constructor.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("size", false);
        pluginGeneratedSerialDescriptor.addElement("link", false);
        pluginGeneratedSerialDescriptor.addElement("origin", false);
        pluginGeneratedSerialDescriptor.addElement("from", true);
        pluginGeneratedSerialDescriptor.addElement("magnet", true);
        pluginGeneratedSerialDescriptor.addElement("path", true);
        pluginGeneratedSerialDescriptor.addElement("date", true);
        pluginGeneratedSerialDescriptor.addElement("media", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
