package app.premium;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceSerializer implements GeneratedSerializer {
    public static final DeviceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeviceSerializer deviceSerializer = new DeviceSerializer();
        INSTANCE = deviceSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.premium.Me.Device", deviceSerializer, 4);
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("name", true);
        pluginDescriptor.addElement("seen", true);
        // This element is named public but fills the publicKey field. All four elements are
        // optional, and their order here fixes indexes 0 to 3.
        pluginDescriptor.addElement("public", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        lc.a_2 composite = lc.b_2.of(decoder).a(desc);
        int mask = 0;
        String id = null;
        String name = null;
        Long seen = null;
        String publicKey = null;
        int more = 1;
        // Runs until decodeElementIndex returns -1. Each recognized index stores its value and
        // sets its bit; for example, input with id and seen yields mask 5.
        while (more != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                more = 0;
            } else if (index == 0) {
                id = composite.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                name = composite.decodeStringElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                // seen is decoded as a nullable Long, so an explicit null is accepted and still
                // sets bit 4, which leaves the same null the default would give.
                seen = (Long) composite.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, seen);
                mask |= 4;
            } else if (index == 3) {
                publicKey = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, publicKey);
                mask |= 8;
            } else {
                // Indexes beyond 3 throw UnknownFieldException instead of being ignored.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new Device(mask, id, name, seen, publicKey);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indexes, and both seen and public are nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Device self = (Device) obj;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        lc.a_2 output = oc.e0_2.of(encoder).a(serialDesc);
        // A field is written when w returns true or the field differs from its default ("" for id
        // and name, null for seen and publicKey). These defaults must stay in step with Device's
        // constructor so that omitted fields read back unchanged.
        if (output.w(serialDesc) || !Intrinsics.areEqual(self.id, "")) {
            output.encodeStringElement(serialDesc, 0, self.id);
        }
        if (output.w(serialDesc) || !Intrinsics.areEqual(self.name, "")) {
            output.encodeStringElement(serialDesc, 1, self.name);
        }
        if (output.w(serialDesc) || self.seen != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, self.seen);
        }
        if (output.w(serialDesc) || self.publicKey != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.publicKey);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
