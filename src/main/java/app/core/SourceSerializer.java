/*
 * Reads and writes Source values as a seven-element structure under the kotlinx.serialization
 * generated-serializer contract. The static block creates the shared instance and its descriptor;
 * that element order fixes the indices 0 to 6 used by every method. Decoding gathers elements in
 * any order into locals and a bitmask, then Source's mask constructor checks that kind was read
 * and applies defaults. Encoding always writes kind. It writes each optional element only when the
 * element differs from that default or the format asks for defaults, so a decoded copy equals the
 * original.
 */
package app.core;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SourceSerializer implements GeneratedSerializer {
    public static final SourceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SourceSerializer obj = new SourceSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.core.Source", obj, 7);
        // Only kind is required. The six optional elements match the bits that Source's decoding
        // constructor replaces with defaults.
        serialDescriptor.addElement("kind", false);
        serialDescriptor.addElement("url", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("headers", true);
        serialDescriptor.addElement("app", true);
        serialDescriptor.addElement("drm", true);
        serialDescriptor.addElement("subtitles", true);
        descriptor = serialDescriptor;
    }

    @Override
    public java.lang.Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SourceSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = Source.serializers;
        int seen = 0;
        boolean app = false;
        Drm drm = null;
        String kind = null;
        String url = null;
        String id = null;
        List subtitles = null;
        Map headers = null;
        boolean reading = true;
        // Each case records its element's bit, which later tells Source which locals to keep.
        // Locals for unread elements stay null or false and are replaced by defaults in the
        // constructor.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    kind = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // url, id and drm use nullable decoding. An explicit null in the input still
                    // sets the bit and yields null, which ends up the same as absence.
                    url = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, url);
                    seen |= 2;
                    continue;
                case 2:
                    id = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, id);
                    seen |= 4;
                    continue;
                case 3:
                    // headers and subtitles come from the lazily built table slots 3 and 6. They
                    // use decodeSerializableElement rather than the nullable variant.
                    headers = (Map) composite.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), headers);
                    seen |= 8;
                    continue;
                case 4:
                    app = composite.decodeBooleanElement(descriptor, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    drm = (Drm) composite.decodeNullableSerializableElement(descriptor, 5, DrmSerializer.INSTANCE, drm);
                    seen |= 0x20;
                    continue;
                case 6:
                    subtitles = (List) composite.decodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), subtitles);
                    seen |= 0x40;
                    continue;
                default:
                    // An index outside 0..6 aborts decoding, and the exception carries the unknown
                    // index.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The argument order differs from element order: drm comes second and subtitles before
        // headers, matching the constructor's parameter list.
        return new Source(seen, drm, kind, url, id, subtitles, headers, app);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        Lazy[] serializers = Source.serializers;
        KSerializer[] children = new KSerializer[7];
        children[0] = stringSerializer;
        // The nullable wrappers for url, id and drm match the nullable decode and encode calls
        // used for those elements.
        children[1] = BuiltinSerializersKt.getNullable((KSerializer)stringSerializer);
        children[2] = BuiltinSerializersKt.getNullable((KSerializer)stringSerializer);
        children[3] = (KSerializer) serializers[3].getValue();
        children[4] = BooleanSerializer.INSTANCE;
        children[5] = BuiltinSerializersKt.getNullable((KSerializer)DrmSerializer.INSTANCE);
        children[6] = (KSerializer) serializers[6].getValue();
        return children;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor = SourceSerializer.descriptor;
        Source source = (Source)value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        List subtitles = source.subtitles;
        Drm drm = source.drm;
        boolean app = source.app;
        Map headers = source.headers;
        String id = source.id;
        String url = source.url;
        composite.encodeStringElement(descriptor, 0, source.kind);
        boolean shouldEncodeElementDefault = composite.shouldEncodeElementDefault(descriptor, 1);
        // url is omitted when null, the default the decoding constructor restores; id and drm
        // below follow the same rule.
        if (shouldEncodeElementDefault || url != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, url);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || id != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, id);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(headers, MapsKt.emptyMap())) {
            composite.encodeSerializableElement(descriptor, 3, (KSerializer)Source.serializers[3].getValue(), headers);
        }
        // app is written only when true, because false is the decoding default. For example, app =
        // false with defaults off produces no app element.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || app) {
            composite.encodeBooleanElement(descriptor, 4, app);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || drm != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, DrmSerializer.INSTANCE, drm);
        }
        // The comparison uses List equals, so any empty list counts as the default and is skipped,
        // just as any empty map is for headers. Decoding then restores an empty list, giving an
        // equal Source.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(subtitles, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(descriptor, 6, (KSerializer)Source.serializers[6].getValue(), subtitles);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer)this);
        return new KSerializer[0];
    }
}
