/*
 * Reads and writes Peer as a seven-element structure with kotlinx.serialization, so the descriptor
 * indices, childSerializers and the decode switch must stay in the same order. Decoding collects
 * values into locals plus a bit mask of the elements seen, then passes both to Peer's mask
 * constructor. Encoding always writes slot, and writes each other element only when it differs
 * from its default or the format asks for defaults. The base element's serializer comes from
 * Peer's own childSerializers table.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

/**
 * Serializer of Peer (serial name PeerState): slot is required; activated, rev, base, digest, last
 * and at are optional and skipped while they hold their defaults.
 */
public final class PeerStateSerializer implements GeneratedSerializer<Peer> {
    /**
     * Static initialisers run in textual order, so INSTANCE is already assigned when the static
     * block passes it to the descriptor.
     */
    public static final PeerStateSerializer INSTANCE = new PeerStateSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.premium.PeerState", INSTANCE, 7);
        // false marks slot as required; the other six elements are optional.
        descriptor.addElement("slot", false);
        descriptor.addElement("activated", true);
        descriptor.addElement("rev", true);
        descriptor.addElement("base", true);
        descriptor.addElement("digest", true);
        descriptor.addElement("last", true);
        descriptor.addElement("at", true);
    }

    private PeerStateSerializer() {
    }

    @SuppressWarnings("unchecked")
    private static KSerializer<Object> baseSerializer() {
        // Entry 3 of Peer's childSerializers holds the serializer for the base map, fetched
        // through getValue on each call.
        return (KSerializer<Object>) Peer.childSerializers[3].getValue();
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entry i here must be the serializer of descriptor element i; activated, base, digest,
        // last and at are wrapped as nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(baseSerializer()),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Peer deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Bit i is set when element i is read: slot 1, activated 2, rev 4, base 8, digest 16, last
        // 32, at 64. A Peer read with only slot and rev gives mask 5.
        int mask = 0;
        String slot = null;
        Long activated = null;
        long rev = 0L;
        Map base = null;
        String digest = null;
        String last = null;
        Long at = null;
        // Elements arrive in whatever order the format gives them; the loop ends on DECODE_DONE.
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: slot = in.decodeStringElement(descriptor, 0); mask |= 1; break;
                // The current value is passed as the old value, so a repeated key is decoded
                // against what was read before.
                case 1: activated = (Long) in.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, activated); mask |= 2; break;
                case 2: rev = in.decodeLongElement(descriptor, 2); mask |= 4; break;
                case 3: base = (Map) in.decodeNullableSerializableElement(descriptor, 3, baseSerializer(), base); mask |= 8; break;
                case 4: digest = (String) in.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, digest); mask |= 16; break;
                case 5: last = (String) in.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, last); mask |= 32; break;
                case 6: at = (Long) in.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, at); mask |= 64; break;
                // Any index outside 0..6 throws UnknownFieldException.
                default: throw new UnknownFieldException(index);
            }
        }
        in.endStructure(descriptor);
        // Absent elements still hold their local defaults here; the mask tells Peer which elements
        // were actually read.
        return new Peer(mask, slot, activated, rev, base, digest, last, at);
    }

    @Override
    public void serialize(Encoder encoder, Peer value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeStringElement(descriptor, 0, value.slot);
        // Written when the format asks for defaults or the value differs from its default, so with
        // defaults off a null activated is left out.
        if (out.shouldEncodeElementDefault(descriptor, 1) || value.activated != null) {
            out.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, value.activated);
        }
        if (out.shouldEncodeElementDefault(descriptor, 2) || value.rev != 0L) {
            out.encodeLongElement(descriptor, 2, value.rev);
        }
        if (out.shouldEncodeElementDefault(descriptor, 3) || value.base != null) {
            out.encodeNullableSerializableElement(descriptor, 3, baseSerializer(), value.base);
        }
        if (out.shouldEncodeElementDefault(descriptor, 4) || value.digest != null) {
            out.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.digest);
        }
        if (out.shouldEncodeElementDefault(descriptor, 5) || value.last != null) {
            out.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.last);
        }
        if (out.shouldEncodeElementDefault(descriptor, 6) || value.at != null) {
            out.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, value.at);
        }
        out.endStructure(descriptor);
    }
}
