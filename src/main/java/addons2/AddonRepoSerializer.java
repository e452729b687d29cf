/*
 * Converts AddonRepo to and from a seven-element structure. id, repoId, name and the nested
 * publisher are required; description, logo and addons are optional. Decoding delegates publisher
 * to AddonPublisherSerializer and addons to the serializer in AddonRepo's lazy slot 6, and tracks
 * seen elements in a bit mask. AddonRepo's mask constructor then rejects missing required elements
 * and fills defaults. Encoding writes the four required elements in index order, and each optional
 * one only when it differs from its default or encoderScope.w(descriptor) returns true.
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
import mc.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AddonRepoSerializer implements GeneratedSerializer {
    public static final AddonRepoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    // Static initializer
    static {
        AddonRepoSerializer instance = new AddonRepoSerializer();
        INSTANCE = instance;
        // Elements 0 to 3 are flagged non-optional and 4 to 6 optional. This matches the mask 15
        // and the default bits 16, 32 and 64 checked in AddonRepo.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("tv.ixdelio.app.addons.AddonRepo", instance, 7);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("repoId", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("publisher", false);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("logo", true);
        pluginGeneratedSerialDescriptor.addElement("addons", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 3 uses the publisher serializer singleton and index 6 the lazily built addons
        // serializer; all other slots are strings.
        Lazy[] lazyArray = AddonRepo.childSerializers;
        Object[] objArray = new KSerializer[7];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        objArray[0] = stringSerializer;
        objArray[1] = stringSerializer;
        objArray[2] = stringSerializer;
        objArray[3] = AddonPublisherSerializer.INSTANCE;
        objArray[4] = stringSerializer;
        objArray[5] = stringSerializer;
        objArray[6] = lazyArray[6].getValue();
        return (KSerializer[]) objArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AddonRepoSerializer.descriptor;
        CompositeDecoder decoderScope = decoder.beginStructure(descriptor);
        Lazy[] lazyArray = AddonRepo.childSerializers;
        String idVal = null;
        String repoIdVal = null;
        String nameVal = null;
        AddonPublisher publisherVal = null;
        String descriptionVal = null;
        String logoVal = null;
        List addonsList = null;

        int i = 1;
        // Complete input sets all seven bits, giving 127. Input without description and logo gives
        // 127 - 16 - 32 = 79, which passes the required check because 79 & 15 = 15.
        int mask = 0;
        while (i != 0) {
            int index = decoderScope.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    idVal = decoderScope.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    repoIdVal = decoderScope.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    nameVal = decoderScope.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // publisher decodes as a nested structure, and the earlier value is passed
                    // back in case the element repeats.
                    publisherVal = (AddonPublisher) decoderScope.decodeSerializableElement(
                            descriptor, 3, AddonPublisherSerializer.INSTANCE, publisherVal);
                    mask |= 8;
                    break;
                case 4:
                    descriptionVal = decoderScope.decodeStringElement(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    logoVal = decoderScope.decodeStringElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    addonsList = (List) decoderScope.decodeSerializableElement(
                            descriptor, 6, (KSerializer) lazyArray[6].getValue(), addonsList);
                    mask |= 64;
                    break;
                case -1:
                    i = 0;
                    break;
                default:
                    // Any index outside 0 to 6 or -1 aborts decoding rather than being skipped.
                    throw new UnknownFieldException(index);
            }
        }

        decoderScope.endStructure(descriptor);
        // The mask constructor throws if any of bits 1, 2, 4 or 8 is missing, so a repo without a
        // publisher is never built.
        return new AddonRepo(mask, idVal, repoIdVal, nameVal, publisherVal, descriptionVal, logoVal, addonsList);
    }

    @Override
    public final void c(oc.e0_2 encoder, Object obj) {
        AddonRepo repo = (AddonRepo) obj;
        Intrinsics.checkNotNullParameter(repo, "value");
        SerialDescriptor descriptor = AddonRepoSerializer.descriptor;
        oc.e0_2 encoderScope = encoder.a(descriptor);
        Lazy[] lazyArray = AddonRepo.childSerializers;

        String id = repo.id;
        List addons = repo.addons;
        String logo = repo.logo;
        String description = repo.description;

        encoderScope.u(descriptor, 0, id);
        encoderScope.u(descriptor, 1, repo.repoId);
        encoderScope.u(descriptor, 2, repo.name);
        // publisher is written with no default check because it has no default.
        encoderScope.q(descriptor, 3, AddonPublisherSerializer.INSTANCE, repo.publisher);

        // Empty description and logo are skipped because AddonRepo's constructor restores "" for
        // missing bits 16 and 32.
        if (encoderScope.w(descriptor) || !Intrinsics.areEqual(description, "")) {
            encoderScope.u(descriptor, 4, description);
        }
        if (encoderScope.w(descriptor) || !Intrinsics.areEqual(logo, "")) {
            encoderScope.u(descriptor, 5, logo);
        }
        // Under the List equals contract, an empty addons list matches EmptyList and is skipped;
        // the decode side restores EmptyList for a missing bit 64.
        if (encoderScope.w(descriptor) || !Intrinsics.areEqual(addons, EmptyList.INSTANCE)) {
            encoderScope.q(descriptor, 6, (KSerializer) lazyArray[6].getValue(), addons);
        }

        encoderScope.v(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
