package app.premium;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LinkAnswerSerializer implements GeneratedSerializer {
    public static final LinkAnswerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LinkAnswerSerializer linkAnswerSerializer = new LinkAnswerSerializer();
        INSTANCE = linkAnswerSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.premium.PremiumApi.LinkAnswer", linkAnswerSerializer, 3);
        // All three elements are optional, and their order fixes the indexes 0, 1 and 2 used
        // below.
        pluginDescriptor.addElement("token", true);
        pluginDescriptor.addElement("waiting", true);
        pluginDescriptor.addElement("seen", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        lc.a_2 composite = lc.b_2.of(decoder).a(desc);
        String token = null;
        int mask = 0;
        boolean seen = false;
        boolean waiting = false;
        int more = 1;
        // Reads until decodeElementIndex returns -1, and each recognized index stores its value
        // and sets its bit. For input holding only seen=true the mask is 4, which gives token
        // null, waiting false and seen true.
        while (more != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                more = 0;
            } else if (index == 0) {
                // The token may arrive as an explicit null, which still sets bit 1.
                token = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, token);
                mask |= 1;
            } else if (index == 1) {
                waiting = composite.decodeBooleanElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                seen = composite.decodeBooleanElement(desc, 2);
                mask |= 4;
            } else {
                // Any index other than 0 to 2 throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new LinkAnswer(mask, token, waiting, seen);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order matches the element indexes, and only token is nullable.
        return new KSerializer[]{nullableString, booleanSerializer, booleanSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LinkAnswer self = (LinkAnswer) obj;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        lc.a_2 output = oc.e0_2.of(encoder).a(serialDesc);
        if (output.w(serialDesc) || self.token != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.token);
        }
        // When w is false, a false flag or a null token is omitted, and reading it back yields the
        // same value through the constructor default.
        if (output.w(serialDesc) || self.waiting) {
            output.encodeBooleanElement(serialDesc, 1, self.waiting);
        }
        if (output.w(serialDesc) || self.seen) {
            output.encodeBooleanElement(serialDesc, 2, self.seen);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
