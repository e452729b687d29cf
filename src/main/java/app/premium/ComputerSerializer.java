/*
 * Serializer for Computer with three elements: id, name, and a third element named public in the
 * data but publicKey on the object. deserialize gathers the values plus a presence bitmask and
 * hands both to a Computer constructor. serialize skips id and name when they equal the empty
 * string, and publicKey when it is null, unless a10.w returns true.
 */
package app.premium;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;
import kotlinx.serialization.encoding.Encoder;
import zc.BuiltinSerializersKt;

public final class ComputerSerializer implements GeneratedSerializer {
    public static final ComputerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers follow element order: two plain StringSerializer entries, then one built
        // from StringSerializer for publicKey.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.u(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        lc.a_2 a10 = lc.b_2.of(decoder).a(serialDescriptor);
        // All three start as null. Any element absent from the input stays null here, and its bit
        // in i10 stays clear for the Computer constructor.
        String str = null;
        boolean z10 = true;
        int i10 = 0;
        String str2 = null;
        String str3 = null;
        while (z10) {
            // -1 ends the loop. Indexes 0, 1 and 2 read a field and set bit 1, 2 or 4, and any
            // other index throws UnknownFieldException. Input holding only name yields i10 = 2.
            int y10 = a10.y(serialDescriptor);
            if (y10 == -1) {
                z10 = false;
            } else if (y10 == 0) {
                str = a10.x(serialDescriptor, 0);
                i10 |= 1;
            } else if (y10 == 1) {
                str2 = a10.x(serialDescriptor, 1);
                i10 |= 2;
            } else {
                if (y10 != 2) {
                    throw new UnknownFieldException(y10);
                }
                str3 = (String) a10.f(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                i10 |= 4;
            }
        }
        a10.q(serialDescriptor);
        return new Computer(i10, str, str2, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Computer computer = (Computer) obj;
        Intrinsics.g(computer, "value");
        SerialDescriptor serialDescriptor = descriptor;
        lc.a_2 a10 = oc.e0_2.of(encoder).a(serialDescriptor);
        // id and name are compared with the empty string, so an empty value is written only when
        // a10.w returns true.
        if (a10.w(serialDescriptor) || !Intrinsics.c(computer.id, "")) {
            a10.u(serialDescriptor, 0, computer.id);
        }
        if (a10.w(serialDescriptor) || !Intrinsics.c(computer.name, "")) {
            a10.u(serialDescriptor, 1, computer.name);
        }
        // publicKey is written when it is non-null, or when a10.w returns true even though it is
        // null.
        if (a10.w(serialDescriptor) || computer.publicKey != null) {
            a10.p(serialDescriptor, 2, StringSerializer.INSTANCE, computer.publicKey);
        }
        a10.v(serialDescriptor);
    }

    static {
        ComputerSerializer computerSerializer = new ComputerSerializer();
        INSTANCE = computerSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.premium.Me.Computer", computerSerializer, 3);
        pluginGeneratedSerialDescriptor.l("id", true);
        pluginGeneratedSerialDescriptor.l("name", true);
        // Element 2 is named public, not publicKey, so serialized data uses that key for the
        // field.
        pluginGeneratedSerialDescriptor.l("public", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
