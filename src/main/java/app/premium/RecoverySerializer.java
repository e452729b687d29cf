/*
 * Reads and writes Recovery through kotlinx.serialization with a descriptor of four elements named
 * public, at, epoch and wrap. deserialize collects values by element index into locals and a
 * bitmask, then calls the Recovery constructor. serialize writes each field when the encoder's w
 * check is true or the field is not null. All four child serializers are wrapped with zc.k_2.u,
 * and the decode side reads every element as nullable.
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
import mc.StringSerializer;
import ob.Intrinsics;

public final class RecoverySerializer implements GeneratedSerializer {
    public static final RecoverySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RecoverySerializer instance = new RecoverySerializer();
        INSTANCE = instance;

        // The element order sets the indexes 0 to 3 that deserialize switches on and serialize
        // writes, and the order of the childSerializers array, so all of these must change
        // together.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "tv.ixdelio.app.premium.Me.Recovery", instance, 4);

        desc.addElement("public", true);
        desc.addElement("at", true);
        desc.addElement("epoch", true);
        desc.addElement("wrap", true);

        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[] {
                zc.k_2.u(StringSerializer.INSTANCE),
                zc.k_2.u(longSerializer),
                zc.k_2.u(longSerializer),
                zc.k_2.u(WrapSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        SerialDescriptor desc = descriptor;
        lc.a_2 input = lc.b_2.of(decoder).a(desc);

        boolean running = true;
        // mask gains bit 1 << index for each element read; for input with public and epoch it ends
        // as 1 | 4 = 5, and Recovery then leaves createdAt and wrap null.
        int mask = 0;
        String pub = null;
        Long at = null;
        Long epoch = null;
        Wrap wrap = null;

        while (running) {
            int index = input.decodeElementIndex(desc);

            switch (index) {
                case -1:
                    running = false;
                    break;

                case 0:
                    // Nullable decoding lets an explicit null arrive here. The bit is still set,
                    // but an absent element also yields null, so the resulting Recovery is the
                    // same either way.
                    pub = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, pub);
                    mask |= 1;
                    break;

                case 1:
                    at = (Long) input.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, at);
                    mask |= 2;
                    break;

                case 2:
                    epoch = (Long) input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, epoch);
                    mask |= 4;
                    break;

                case 3:
                    wrap = (Wrap) input.decodeNullableSerializableElement(desc, 3, WrapSerializer.INSTANCE, wrap);
                    mask |= 8;
                    break;

                default:
                    // Any index beyond 3 throws UnknownFieldException, and endStructure is then
                    // never reached.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        return new Recovery(mask, pub, at, epoch, wrap);
    }

    @Override
    public void serialize(final oc.e0_2 encoder, final Object value) {
        Recovery recovery = (Recovery) value;
        Intrinsics.checkNotNullParameter(recovery, "value");

        Wrap wrap = recovery.wrap;
        Long epoch = recovery.epoch;
        Long at = recovery.createdAt;
        String pub = recovery.publicKey;

        SerialDescriptor desc = descriptor;
        oc.e0_2 output = encoder.a(desc);

        // publicKey (index 0)
        if (output.w(desc) || pub != null) {
            output.p(desc, 0, StringSerializer.INSTANCE, pub);
        }

        // createdAt (index 1)
        if (output.w(desc) || at != null) {
            output.p(desc, 1, LongSerializer.INSTANCE, at);
        }

        // epoch (index 2)
        if (output.w(desc) || epoch != null) {
            output.p(desc, 2, LongSerializer.INSTANCE, epoch);
        }

        // wrap (index 3)
        if (output.w(desc) || wrap != null) {
            output.p(desc, 3, WrapSerializer.INSTANCE, wrap);
        }

        output.v(desc);
    }
}
