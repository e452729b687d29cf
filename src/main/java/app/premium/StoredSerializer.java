/*
 * Reads and writes Stored as a two-element structure: an optional, nullable session and an
 * optional tracking value. Decoding records in a mask which elements appeared and passes it with
 * the values to Stored's mask constructor. Encoding leaves out a null session unless the format
 * encodes defaults, and always writes tracking.
 */
package app.premium;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Serializer of the premium store file (ConfigStore): the session, if any, and the tracking. */
public final class StoredSerializer implements GeneratedSerializer<Stored> {
    public static final StoredSerializer INSTANCE = new StoredSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Static initialisers run in textual order, so INSTANCE is already assigned when this
        // runs.
        descriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.premium.Stored", INSTANCE, 2);
        descriptor.addElement("session", true);
        descriptor.addElement("tracking", true);
    }

    private StoredSerializer() {
    }

    @SuppressWarnings("unchecked")
    private static KSerializer<Object> session() {
        // The widening cast lets the Session serializer be passed where a KSerializer<Object> is
        // expected.
        return (KSerializer<Object>) (KSerializer<?>) SessionSerializer.INSTANCE;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(session()), TrackingSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Stored deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Bit 1 marks session as read and bit 2 marks tracking. A file with only tracking gives
        // mask 2, and one with both gives 3, the same mask Stored.copy passes.
        int mask = 0;
        Session session = null;
        // Left null when tracking is absent; Stored receives it with bit 2 clear.
        Tracking tracking = null;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                // Passing the old value lets a repeated session key decode against the earlier
                // one.
                session = (Session) in.decodeNullableSerializableElement(descriptor, 0, session(), session);
                mask |= 1;
            } else if (index == 1) {
                tracking = in.decodeSerializableElement(descriptor, 1, TrackingSerializer.INSTANCE, tracking);
                mask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        in.endStructure(descriptor);
        return new Stored(mask, session, tracking);
    }

    @Override
    public void serialize(Encoder encoder, Stored value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.session != null) {
            out.encodeNullableSerializableElement(descriptor, 0, session(), value.session);
        }
        // Tracking is always written, even when it holds its default.
        out.encodeSerializableElement(descriptor, 1, TrackingSerializer.INSTANCE, value.tracking);
        out.endStructure(descriptor);
    }
}
