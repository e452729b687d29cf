/*
 * Converts AddonRepoEntry to and from a six-element structure: manifest and name are required,
 * while description, logo, types and live are optional. deserialize loops over the element indices
 * the decoder reports, stores each value and sets the matching mask bit. It then hands everything
 * to the entry's seen-mask constructor, which enforces the required pair and fills defaults. c
 * always writes manifest and name, and writes each optional element only when it differs from that
 * default or encoderScope.w(descriptor) returns true.
 */
package addons2;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import mc.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AddonRepoEntrySerializer implements GeneratedSerializer {
    public static final AddonRepoEntrySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    // Static initializer
    static {
        AddonRepoEntrySerializer instance = new AddonRepoEntrySerializer();
        INSTANCE = instance;
        // This index order is shared by childSerializers, deserialize and c. Reordering the
        // addElement calls would shift every mask bit and element index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("tv.ixdelio.app.addons.AddonRepoEntry", instance, 6);
        pluginGeneratedSerialDescriptor.addElement("manifest", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("logo", true);
        pluginGeneratedSerialDescriptor.addElement("types", true);
        pluginGeneratedSerialDescriptor.addElement("live", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 4 is the only one whose serializer comes from the entry's lazy array. Elements 0
        // to 3 are strings and element 5 is a boolean.
        Lazy[] lazyArray = AddonRepoEntry.childSerializers;
        Object[] objArray = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        objArray[0] = stringSerializer;
        objArray[1] = stringSerializer;
        objArray[2] = stringSerializer;
        objArray[3] = stringSerializer;
        objArray[4] = lazyArray[4].getValue();
        objArray[5] = BooleanSerializer.INSTANCE;
        return (KSerializer[]) objArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AddonRepoEntrySerializer.descriptor;
        CompositeDecoder decoderScope = decoder.beginStructure(descriptor);
        Lazy[] lazyArray = AddonRepoEntry.childSerializers;
        String manifestValue = null;
        String nameValue = null;
        String descriptionValue = null;
        String logoValue = null;
        List typesList = null;
        boolean liveValue = false;

        int i = 1;
        // Each element sets bit 1 << index. For example, manifest, name and live give 1 | 2 | 32 =
        // 35, and the constructor then defaults description, logo and types.
        int mask = 0;
        while (i != 0) {
            int index = decoderScope.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    manifestValue = decoderScope.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    nameValue = decoderScope.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    descriptionValue = decoderScope.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    logoValue = decoderScope.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    // Passing the prior list keeps the previous value available if types appears
                    // more than once.
                    typesList = (List) decoderScope.decodeSerializableElement(
                            descriptor, 4, (KSerializer) lazyArray[4].getValue(), typesList);
                    mask |= 16;
                    break;
                case 5:
                    liveValue = decoderScope.decodeBooleanElement(descriptor, 5);
                    mask |= 32;
                    break;
                case -1:
                    i = 0;
                    break;
                default:
                    // An index beyond 5 means the input does not match the descriptor, and
                    // decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the entry is built. The constructor then throws if
        // manifest or name never arrived.
        decoderScope.endStructure(descriptor);
        return new AddonRepoEntry(mask, manifestValue, nameValue, descriptionValue, logoValue, typesList, liveValue);
    }

    @Override
    public final void c(oc.e0_2 encoder, Object obj) {
        AddonRepoEntry entry = (AddonRepoEntry) obj;
        Intrinsics.checkNotNullParameter(entry, "value");
        SerialDescriptor descriptor = AddonRepoEntrySerializer.descriptor;
        oc.e0_2 encoderScope = encoder.a(descriptor);
        Lazy[] lazyArray = AddonRepoEntry.childSerializers;

        String manifest = entry.manifest;
        boolean live = entry.live;
        List types = entry.types;
        String logo = entry.logo;
        String description = entry.description;

        encoderScope.u(descriptor, 0, manifest);
        encoderScope.u(descriptor, 1, entry.name);

        // description and logo are omitted when they equal the empty string the entry constructor
        // restores for a missing bit 4 or 8, so a round trip yields an equal entry.
        if (encoderScope.w(descriptor) || !Intrinsics.areEqual(description, "")) {
            encoderScope.u(descriptor, 2, description);
        }
        if (encoderScope.w(descriptor) || !Intrinsics.areEqual(logo, "")) {
            encoderScope.u(descriptor, 3, logo);
        }
        // types.equals decides here; under the List contract any empty list matches EmptyList and
        // is left out.
        if (encoderScope.w(descriptor) || !Intrinsics.areEqual(types, EmptyList.INSTANCE)) {
            encoderScope.q(descriptor, 4, (KSerializer) lazyArray[4].getValue(), types);
        }
        // live is written only when true (or when w allows it), since false is what a missing bit
        // 32 decodes to.
        if (encoderScope.w(descriptor) || live) {
            encoderScope.c(descriptor, 5, live);
        }

        encoderScope.v(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
