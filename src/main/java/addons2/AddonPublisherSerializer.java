/*
 * Converts AddonPublisher to and from kotlinx.serialization formats with a three-element
 * descriptor in which name and contact are required and url is optional. deserialize sets bit 1 <<
 * index for each element read and passes the mask to the AddonPublisher mask constructor. That
 * constructor checks the required bits and defaults url to "". serialize omits url when it equals
 * that default.
 */
package addons2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AddonPublisherSerializer implements GeneratedSerializer {
    public static final AddonPublisherSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first because the descriptor takes the serializer as an argument.
        AddonPublisherSerializer addonPublisherSerializer = new AddonPublisherSerializer();
        INSTANCE = addonPublisherSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.addons.AddonPublisher", addonPublisherSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("contact", false);
        // Only url is optional, so only bit 4 may be missing from a decoded mask.
        pluginGeneratedSerialDescriptor.addElement("url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All three elements are strings, so one serializer fills every slot in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String name = null;
        String contact = null;
        String url = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, and indexes 0, 1 and 2 set bits 1, 2 and 4; any other index throws
            // UnknownFieldException.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                name = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                contact = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                url = beginStructure.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
            }
        }
        // Input without contact yields seen = 5 here (name and url), and the constructor then
        // throws the missing-field exception because 5 & 3 is 1.
        beginStructure.endStructure(serialDescriptor);
        return new AddonPublisher(seen, name, contact, url);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AddonPublisher addonPublisher = (AddonPublisher) obj;
        Intrinsics.checkNotNullParameter(addonPublisher, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, addonPublisher.name);
        beginStructure.encodeStringElement(serialDescriptor, 1, addonPublisher.contact);
        // url is written unless it is "" and the format leaves defaults out; an omitted url
        // decodes back to "".
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual((Object) addonPublisher.url, (Object) "")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, addonPublisher.url);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
