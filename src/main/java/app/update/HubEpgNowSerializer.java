/*
 * Reads and writes HubEpgNow as a structure of two optional elements: at, a long, and channels, a
 * map whose serializer comes from HubEpgNow.childSerializers. Decoding records which elements
 * appeared in a bit mask and passes it with the values to the HubEpgNow constructor. Encoding
 * leaves out elements still at their default unless the encoder asks for defaults. The element
 * order in the descriptor fixes the indices 0 and 1 that childSerializers, deserialize and
 * serialize all use.
 */
package app.update;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import mc.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import ob.Intrinsics;
import kotlin.Lazy;
import app.defaults.EmptyMap;

public final class HubEpgNowSerializer implements GeneratedSerializer {
    public static final HubEpgNowSerializer INSTANCE = new HubEpgNowSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are registered as optional (true), so input may omit either one.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.data.HubEpgNow", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("at", true);
        pluginGeneratedSerialDescriptor.addElement("channels", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry 1 of HubEpgNow's lazy child-serializer array handles channels, while at uses the
        // long serializer directly.
        Lazy[] $childSerializers = HubEpgNow.childSerializers;
        KSerializer instance = LongSerializer.INSTANCE;
        KSerializer value = (KSerializer) $childSerializers[1].getValue();
        return new KSerializer[]{instance, value};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] $childSerializers = HubEpgNow.childSerializers;
        long at = 0L;
        int mask = 0;
        Map channels = null;
        boolean readAll = true;
        // Reads elements in whatever order the input gives until decodeElementIndex returns -1.
        // Example: input with only at=42 ends with mask 1 and channels still null.
        while (readAll) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                readAll = false;
            } else {
                switch (index) {
                    case 0:
                        at = composite.decodeLongElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The earlier channels value is passed as the previous value, so a
                        // repeated channels element is decoded with that map in hand.
                        channels = (Map) composite.decodeSerializableElement(desc, 1, (KSerializer) $childSerializers[1].getValue(), channels);
                        mask |= 2;
                        break;
                    // An index other than 0 or 1 aborts the read with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(desc);
        return new HubEpgNow(mask, at, channels);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        HubEpgNow value = (HubEpgNow) o;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] $childSerializers = HubEpgNow.childSerializers;
        // at is written only when non-zero or when the encoder wants defaults; channels is
        // likewise skipped when it equals the EmptyMap.INSTANCE default.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.at != 0L) {
            composite.encodeLongElement(desc, 0, value.at);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.channels, EmptyMap.INSTANCE)) {
            KSerializer value2 = (KSerializer) $childSerializers[1].getValue();
            Map map = value.channels;
            composite.encodeSerializableElement(desc, 1, value2, map);
        }
        composite.endStructure(desc);
    }
}
