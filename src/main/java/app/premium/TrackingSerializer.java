/*
 * Converts Tracking to and from a two-element kotlinx.serialization structure. deserialize reads
 * the elements in whatever order the decoder reports them, then builds Tracking from both maps
 * plus a bitmask of which ones were present. serialize writes each map only when it is non-empty
 * or the format asks for defaults. Both directions share one static descriptor and take their
 * element serializers from Tracking's childSerializers.
 */
package app.premium;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Serializer of Tracking: the stamps and known maps, both optional (empty by default). */
public final class TrackingSerializer implements GeneratedSerializer<Tracking> {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it.
     */
    public static final TrackingSerializer INSTANCE = new TrackingSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Two elements, both marked optional, so the input may leave out either one.
        descriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.premium.Tracking", INSTANCE, 2);
        descriptor.addElement("stamps", true);
        descriptor.addElement("known", true);
    }

    private TrackingSerializer() {
    }

    @SuppressWarnings("unchecked")
    private static KSerializer<Object> child(int index) {
        // Reads the serializer out of Tracking's childSerializers entry through getValue(); index
        // 0 serves stamps and index 1 serves known.
        return (KSerializer<Object>) Tracking.childSerializers[index].getValue();
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{child(0), child(1)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Tracking deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Bit 1 marks stamps as read and bit 2 marks known; for input holding only known, mask
        // ends as 2 and stamps stays null.
        int mask = 0;
        Map stamps = null;
        Map known = null;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                stamps = (Map) in.decodeSerializableElement(descriptor, 0, child(0), stamps);
                mask |= 1;
            } else if (index == 1) {
                known = (Map) in.decodeSerializableElement(descriptor, 1, child(1), known);
                mask |= 2;
            } else {
                // Any index other than 0, 1 or DECODE_DONE aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        in.endStructure(descriptor);
        return new Tracking(mask, stamps, known);
    }

    @Override
    public void serialize(Encoder encoder, Tracking value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // Under default settings an empty map is left out; an encoder that encodes defaults writes
        // it anyway.
        if (out.shouldEncodeElementDefault(descriptor, 0) || !value.stamps.isEmpty()) {
            out.encodeSerializableElement(descriptor, 0, child(0), value.stamps);
        }
        if (out.shouldEncodeElementDefault(descriptor, 1) || !value.known.isEmpty()) {
            out.encodeSerializableElement(descriptor, 1, child(1), value.known);
        }
        out.endStructure(descriptor);
    }
}
