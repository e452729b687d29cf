/*
 * Reads and writes RevAnswer with a one-element descriptor whose only element is rev. deserialize
 * loops until the decoder reports -1 and records bit 0x01 when rev is read. It passes that bitmask
 * to the RevAnswer constructor, so a missing rev becomes 0. serialize writes at most that one
 * element.
 */
package app.premium;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import mc.LongSerializer;
import mc.PluginGeneratedSerialDescriptor;
import ob.Intrinsics;

public final class RevAnswerSerializer implements GeneratedSerializer {
    public static final RevAnswerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new RevAnswerSerializer();

        // INSTANCE is assigned just before the descriptor is built, so this constructor call
        // receives the serializer object rather than null.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "tv.ixdelio.app.premium.PremiumApi.RevAnswer", INSTANCE, 1);
        desc.addElement("rev", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ LongSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        lc.a_2 input = lc.b_2.of(decoder).a(desc);

        // index is a bitmask rather than a position: input with rev 7 gives index 1 and rev 7,
        // while input with no elements gives index 0 and RevAnswer stores 0.
        int index = 0;
        long rev = 0L;
        boolean running = true;

        while (running) {
            int elementIndex = input.decodeElementIndex(desc);

            switch (elementIndex) {
                case -1:
                    running = false;
                    break;

                case 0:
                    rev = input.decodeLongElement(desc, 0);
                    index |= 0x01;
                    break;

                default:
                    // Any element index other than 0 or -1 throws UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }

        input.endStructure(desc);
        return new RevAnswer(index, rev);
    }

    @Override
    public final void serialize(oc.e0_2 encoder, Object obj) {
        RevAnswer value = (RevAnswer) obj;
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor desc = descriptor;
        oc.e0_2 output = encoder.a(desc);

        // Encode rev when defaults are encoded or when it is not zero
        boolean encodeDefault = output.w(desc);
        if (encodeDefault || value.rev != 0L) {
            // Skipping a zero rev loses nothing, since deserialize then leaves bit 0x01 clear and
            // the constructor restores 0.
            output.n(desc, 0, value.rev);
        }

        output.v(desc);
    }
}
