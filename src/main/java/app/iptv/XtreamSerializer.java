/*
 * Reads and writes Xtream values through kotlinx.serialization as a structure named xtream with
 * three required string elements: server, username and password. Decoding accepts them in any
 * order and records each in a bit mask that the Xtream mask constructor then checks.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;

public final class XtreamSerializer implements GeneratedSerializer {
    public static final XtreamSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // ic.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seenMask = 0;
        String server = null;
        String username = null;
        String password = null;
        // Stops on -1; a repeated element overwrites the earlier one, and an unknown index throws.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                server = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                username = beginStructure.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                password = beginStructure.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // A mask short of 7 makes this constructor throw, for example 6 when server is missing.
        return new Xtream(seenMask, server, username, password);
    }

    @Override // ic.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // mc.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All three elements use the plain, non-nullable string serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // ic.KSerializer
    public final void c(oc.e0_2 encoder, Object obj) {
        Xtream xtream = (Xtream) obj;
        Intrinsics.checkNotNullParameter(xtream, "value");
        SerialDescriptor serialDescriptor = descriptor;
        oc.e0_2 beginStructure = encoder.a(serialDescriptor);
        beginStructure.u(serialDescriptor, 0, xtream.serverUrl);
        beginStructure.u(serialDescriptor, 1, xtream.username);
        beginStructure.u(serialDescriptor, 2, xtream.password);
        beginStructure.v(serialDescriptor);
    }

    static {
        XtreamSerializer xtreamSerializer = new XtreamSerializer();
        INSTANCE = xtreamSerializer;
        // The order of the elements added here defines the indices decoded above.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("xtream", xtreamSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("server", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
