/*
 * Reads and writes Drm values as a three-element structure under the kotlinx.serialization
 * generated-serializer contract. The static block builds one shared instance and its descriptor;
 * the element order there (scheme, licenseUrl, headers) fixes the indices used by every method.
 * Decoding collects elements in any order into locals and a seen mask, then hands both to Drm's
 * mask constructor, which enforces required fields and fills defaults. Encoding always writes the
 * two strings and writes headers only when they are non-empty or the format asks for defaults.
 */
package app.core;

import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DrmSerializer implements GeneratedSerializer {
    public static final DrmSerializer INSTANCE;
    private final static SerialDescriptor descriptor;

    static {
        DrmSerializer obj = new DrmSerializer();
        INSTANCE = obj;
        // The second argument of addElement marks an element optional. Only headers is optional,
        // which matches the empty-map default in Drm's decoding constructor.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.core.Drm", obj, 3);
        serialDescriptor.addElement("scheme", false);
        serialDescriptor.addElement("licenseUrl", false);
        serialDescriptor.addElement("headers", true);
        descriptor = serialDescriptor;
    }

    @Override
    public java.lang.Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DrmSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = Drm.serializers;
        String scheme = null;
        boolean reading = true;
        int seen = 0;
        String licenseUrl = null;
        Map headers = null;
        // Loops until decodeElementIndex returns -1, the end of the structure. Each branch only
        // records its bit, so a missing required field is caught after the loop, by the
        // constructor, not inside it.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (!(index == 1)) {
                    if (!(index != 2)) {
                        // Uses the lazily built slot-2 serializer from Drm.serializers. Bit 4
                        // later tells the constructor to keep this map instead of the empty
                        // default.
                        headers = (Map) composite.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), headers);
                        seen |= 4;
                    } else {
                        // Any index outside 0..2 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    licenseUrl = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                }
            } else {
                scheme = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
            }
        }
        composite.endStructure(descriptor);
        // Required-field checks happen in this constructor. For example, input holding only scheme
        // gives seen = 1 and fails there.
        return new Drm(seen, scheme, licenseUrl, headers);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        Lazy[] serializers = Drm.serializers;
        KSerializer[] children = new KSerializer[3];
        children[0] = stringSerializer;
        children[1] = stringSerializer;
        children[2] = (KSerializer) serializers[2].getValue();
        return children;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DrmSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor = DrmSerializer.descriptor;
        Drm drm = (Drm)value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = Drm.serializers;
        Map headers = drm.headers;
        composite.encodeStringElement(descriptor, 0, drm.scheme);
        composite.encodeStringElement(descriptor, 1, drm.licenseUrl);
        // headers is skipped when it equals the empty-map default, unless the format asks for
        // defaults. Decoding restores an empty map, and any empty Map equals it under the Map
        // equals contract, so a round trip yields an equal Drm.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(headers, MapsKt.emptyMap())) {
            composite.encodeSerializableElement(descriptor, 2, (KSerializer)serializers[2].getValue(), headers);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Drm has no type parameters, so an empty array is returned.
        GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer)this);
        return new KSerializer[0];
    }
}
