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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppLinkSerializer implements GeneratedSerializer {
    public static final AppLinkSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AppLinkSerializer appLinkSerializer = new AppLinkSerializer();
        INSTANCE = appLinkSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.premium.AppLink", appLinkSerializer, 4);
        // Every element is added as optional, so any of them may be missing from the input. The
        // index order 0 to 3 set here is the one that deserialize, serialize and childSerializers
        // rely on.
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("secret", true);
        pluginDescriptor.addElement("ttl", true);
        pluginDescriptor.addElement("telegram", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        lc.a_2 composite = lc.b_2.of(decoder).a(desc);
        int mask = 0;
        int ttl = 0;
        String id = null;
        String secret = null;
        String telegram = null;
        int more = 1;
        // Loops until decodeElementIndex returns -1. Each known index stores its value and sets
        // the matching mask bit, so the constructor keeps that value instead of the default.
        while (more != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                more = 0;
            } else if (index == 0) {
                id = composite.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                secret = composite.decodeStringElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                ttl = composite.decodeIntElement(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                // The telegram read so far is passed back as the previous value, and an explicit
                // null still sets bit 8.
                telegram = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, telegram);
                mask |= 8;
            } else {
                // Any index outside 0 to 3 aborts decoding with UnknownFieldException instead of
                // being skipped.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Elements never seen leave their bits clear. For example, input with only ttl gives mask
        // 4, so id and secret become "" and telegram becomes null.
        return new AppLink(id, mask, secret, ttl, telegram);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        // The order matches the element indexes, and only telegram is wrapped as nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, nullableString};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppLink self = (AppLink) obj;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        lc.a_2 output = oc.e0_2.of(encoder).a(serialDesc);
        // Each field is written when w returns true or the value differs from its constructor
        // default ("" for id and secret, 600 for ttl, null for telegram). When w is false, an
        // all-default AppLink therefore produces an empty structure.
        if (output.w(serialDesc) || !Intrinsics.areEqual(self.id, "")) {
            output.encodeStringElement(serialDesc, 0, self.id);
        }
        if (output.w(serialDesc) || !Intrinsics.areEqual(self.secret, "")) {
            output.encodeStringElement(serialDesc, 1, self.secret);
        }
        if (output.w(serialDesc) || self.ttl != 600) {
            output.l(2, self.ttl, serialDesc);
        }
        if (output.w(serialDesc) || self.telegram != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.telegram);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
