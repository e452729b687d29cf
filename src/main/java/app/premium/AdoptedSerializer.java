/*
 * Writes and reads a two-element structure through kotlinx.serialization: element 0 "web" holds a
 * JSON element and element 1 "local" holds a nullable string. serialize writes both elements in
 * index order inside one begin/end structure. deserialize asks the decoder for indices until it
 * reports the end, storing each value and setting one bit per element read. It then passes that
 * bit mask and the values to the Adopted constructor. The descriptor is built once in the static
 * block and shared by all calls.
 */
package app.premium;

import builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import mc.GeneratedSerializer;
import mc.PluginGeneratedSerialDescriptor;
import generated.StringSerializer;
import intrinsics.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import json.JsonElementSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AdoptedSerializer implements GeneratedSerializer {
    public static final AdoptedSerializer INSTANCE = new AdoptedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes the indices, 0 for "web" and 1 for "local", and
        // serialize, deserialize and childSerializers all rely on them. The false argument marks
        // neither element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.premium.Adopted", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("web", false);
        pluginGeneratedSerialDescriptor.addElement("local", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Adopted value = (Adopted) obj;
        // A null value is rejected before any structure is begun.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        lc.a_2 encoderBeginStructure = oc.e0_2.of(encoder).a(serialDescriptor);
        encoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, value.web);
        // Nullable encoding lets a null local be written.
        encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.local);
        encoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        lc.a_2 compositeDecoderBeginStructure = lc.b_2.of(decoder).a(serialDescriptor);
        boolean z = true;
        JsonElement jsonElement = null;
        // Bit value 1 records that "web" was read and bit value 2 that "local" was read; if the
        // input holds only "web", the mask ends as 1.
        int seenMask = 0;
        String local = null;
        while (z) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 signals that no elements remain, which ends the loop.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                // The previous value is passed in, so a repeated element replaces it.
                jsonElement = (JsonElement) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, JsonElementSerializer.INSTANCE, jsonElement);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 fails the whole decode.
                    throw new UnknownFieldException(index);
                }
                local = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, local);
                seenMask |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // A missing element leaves its variable null and its mask bit clear; the mask goes to the
        // constructor along with the values.
        return new Adopted(seenMask, jsonElement, local);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializers follow the descriptor's index order, and local's serializer is wrapped
        // so that it accepts null.
        return new KSerializer[]{JsonElementSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}
