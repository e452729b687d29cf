/*
 * Converts AddonFilter to and from a three-element structure of key, name and options, all
 * declared required. deserialize records which indices it met in a bit mask and passes that mask
 * to AddonFilter's mask constructor. c writes all three elements unconditionally, using the
 * options serializer held in slot 2 of AddonFilter.childSerializers.
 */
package addons2;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AddonFilterSerializer implements GeneratedSerializer {
    public static final AddonFilterSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    // Static initializer
    static {
        AddonFilterSerializer instance = new AddonFilterSerializer();
        INSTANCE = instance;
        // Element indices 0, 1 and 2 follow the addElement order. false on each means no element
        // has a default, unlike the optional elements of AddonCatalogEntry.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("tv.ixdelio.app.addons.AddonFilter", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("options", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 2 is taken from AddonFilter's lazy array; key and name use the plain string
        // serializer.
        Lazy[] lazyArray = AddonFilter.childSerializers;
        Object[] objArray = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        objArray[0] = stringSerializer;
        objArray[1] = stringSerializer;
        objArray[2] = lazyArray[2].getValue();
        return (KSerializer[]) objArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AddonFilterSerializer.descriptor;
        CompositeDecoder decoderScope = decoder.beginStructure(descriptor);
        Lazy[] lazyArray = AddonFilter.childSerializers;
        String keyVal = null;
        String nameVal = null;
        List optionsList = null;

        int i = 1;
        // Bits 1, 2 and 4 mark key, name and options, so a complete filter yields mask 7.
        int mask = 0;
        while (i != 0) {
            int index = decoderScope.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    keyVal = decoderScope.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    nameVal = decoderScope.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The earlier options value is passed in, so a repeated element is handed what
                    // was already decoded.
                    optionsList = (List) decoderScope.decodeSerializableElement(
                            descriptor, 2, (KSerializer) lazyArray[2].getValue(), optionsList);
                    mask |= 4;
                    break;
                case -1:
                    i = 0;
                    break;
                default:
                    // Unknown indices abort decoding with UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
            }
        }

        decoderScope.endStructure(descriptor);
        return new AddonFilter(mask, keyVal, nameVal, optionsList);
    }

    @Override
    public final void c(oc.e0_2 encoder, Object obj) {
        AddonFilter filter = (AddonFilter) obj;
        Intrinsics.checkNotNullParameter(filter, "value");
        SerialDescriptor descriptor = AddonFilterSerializer.descriptor;
        oc.e0_2 encoderScope = encoder.a(descriptor);
        Lazy[] lazyArray = AddonFilter.childSerializers;

        encoderScope.u(descriptor, 0, filter.key);
        encoderScope.u(descriptor, 1, filter.name);
        // There is no default check here: options is always written, matching its required
        // declaration.
        encoderScope.q(descriptor, 2, (KSerializer) lazyArray[2].getValue(), filter.options);
        encoderScope.v(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
