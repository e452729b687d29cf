/*
 * Converts AddonInfo to and from any kotlinx.serialization format through a fixed twelve-element
 * descriptor. Element index i maps to bit 1 << i of the seen mask and, for lists, to slot i of
 * AddonInfo.serializers, so the descriptor order, the childSerializers order and the switch cases
 * must change together. deserialize records which elements arrive and leaves required-field checks
 * and defaults to the AddonInfo mask constructor. serialize always writes the two required
 * elements and writes each optional one only when it differs from that constructor's default or
 * the format asks for defaults.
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
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AddonInfoSerializer implements GeneratedSerializer {
    public static final AddonInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor is built because the descriptor is handed the
        // serializer itself.
        AddonInfoSerializer addonInfoSerializer = new AddonInfoSerializer();
        INSTANCE = addonInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.addons.AddonInfo", addonInfoSerializer, 12);
        // The second argument marks an element optional. Only addonId and publisher are required,
        // which matches the low two bits the AddonInfo mask constructor demands.
        pluginGeneratedSerialDescriptor.addElement("addonId", false);
        pluginGeneratedSerialDescriptor.addElement("publisher", false);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("logo", true);
        // The serial names http and private are the keys in encoded data, not the field names
        // httpEnabled and isPrivate.
        pluginGeneratedSerialDescriptor.addElement("http", true);
        pluginGeneratedSerialDescriptor.addElement("base", true);
        pluginGeneratedSerialDescriptor.addElement("types", true);
        pluginGeneratedSerialDescriptor.addElement("resources", true);
        pluginGeneratedSerialDescriptor.addElement("catalogs", true);
        pluginGeneratedSerialDescriptor.addElement("settings", true);
        pluginGeneratedSerialDescriptor.addElement("private", true);
        pluginGeneratedSerialDescriptor.addElement("from", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reading the lazies here creates the list serializers on first use; this array's order
        // must equal the descriptor's element order.
        Lazy[] lazy = AddonInfo.serializers;
        return new KSerializer[]{StringSerializer.INSTANCE, AddonPublisherSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazy[6].getValue(), (KSerializer) lazy[7].getValue(), (KSerializer) lazy[8].getValue(), (KSerializer) lazy[9].getValue(), BooleanSerializer.INSTANCE, (KSerializer) lazy[11].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazy = AddonInfo.serializers;
        List catalogs = null;
        List settings = null;
        List from = null;
        String addonId = null;
        AddonPublisher publisher = null;
        String version = null;
        String logo = null;
        String base = null;
        List types = null;
        List resources = null;
        int seen = 0;
        // Flags start false and references start null. Fields never seen keep these values, and
        // the AddonInfo constructor replaces them with defaults.
        boolean reading = true;
        boolean httpEnabled = false;
        boolean isPrivate = false;
        while (reading) {
            // Index -1 signals the end of the structure; any other index outside 0 to 11 throws
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    addonId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Each case sets bit 1 << index, so addonId sets 1 and from sets 2048. A
                    // repeated key runs its case again, and for strings and booleans the later
                    // value replaces the earlier one.
                    seen |= 1;
                    break;
                case 1:
                    // The value decoded so far is passed as the previous value, which the decoder
                    // may use when an element repeats.
                    publisher = (AddonPublisher) beginStructure.decodeSerializableElement(serialDescriptor, 1, AddonPublisherSerializer.INSTANCE, publisher);
                    seen |= 2;
                    break;
                case 2:
                    version = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    logo = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    httpEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    base = beginStructure.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    types = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lazy[6].getValue(), types);
                    seen |= 64;
                    break;
                case 7:
                    resources = (List) beginStructure.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazy[7].getValue(), resources);
                    seen |= 128;
                    break;
                case 8:
                    catalogs = (List) beginStructure.decodeSerializableElement(serialDescriptor, 8, (KSerializer) lazy[8].getValue(), catalogs);
                    seen |= 256;
                    break;
                case 9:
                    settings = (List) beginStructure.decodeSerializableElement(serialDescriptor, 9, (KSerializer) lazy[9].getValue(), settings);
                    seen |= 512;
                    break;
                case 10:
                    isPrivate = beginStructure.decodeBooleanElement(serialDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    from = (List) beginStructure.decodeSerializableElement(serialDescriptor, 11, (KSerializer) lazy[11].getValue(), from);
                    seen |= 2048;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure must follow the loop so the decoder finishes the structure before the
        // object is built.
        beginStructure.endStructure(serialDescriptor);
        // Missing required fields are caught here: input with only addonId gives seen = 1, and the
        // constructor throws the missing-field exception.
        return new AddonInfo(seen, addonId, publisher, version, logo, httpEnabled, base, types, resources, catalogs, settings, isPrivate, from);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AddonInfo addonInfo = (AddonInfo) obj;
        Intrinsics.checkNotNullParameter(addonInfo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazy = AddonInfo.serializers;
        // addonId and publisher are written unconditionally as required elements.
        beginStructure.encodeStringElement(serialDescriptor, 0, addonInfo.addonId);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, AddonPublisherSerializer.INSTANCE, addonInfo.publisher);
        // An optional element is skipped only when the format does not ask for defaults and the
        // value equals the mask constructor's default. For example, an empty version is omitted
        // and decodes back to "".
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual((Object) addonInfo.version, (Object) "")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, addonInfo.version);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual((Object) addonInfo.logo, (Object) "")) {
            beginStructure.encodeStringElement(serialDescriptor, 3, addonInfo.logo);
        }
        // Booleans default to false, so only a true value is written unless defaults are
        // requested.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || addonInfo.httpEnabled) {
            beginStructure.encodeBooleanElement(serialDescriptor, 4, addonInfo.httpEnabled);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual((Object) addonInfo.base, (Object) "")) {
            beginStructure.encodeStringElement(serialDescriptor, 5, addonInfo.base);
        }
        // List.equals compares content, so any empty list, not only EmptyList.INSTANCE, counts as
        // the default and is omitted; it decodes back as EmptyList.INSTANCE.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual((Object) addonInfo.types, (Object) EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 6, (KSerializer) lazy[6].getValue(), addonInfo.types);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual((Object) addonInfo.resources, (Object) EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazy[7].getValue(), addonInfo.resources);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual((Object) addonInfo.catalogs, (Object) EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 8, (KSerializer) lazy[8].getValue(), addonInfo.catalogs);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual((Object) addonInfo.settings, (Object) EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 9, (KSerializer) lazy[9].getValue(), addonInfo.settings);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || addonInfo.isPrivate) {
            beginStructure.encodeBooleanElement(serialDescriptor, 10, addonInfo.isPrivate);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual((Object) addonInfo.from, (Object) EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 11, (KSerializer) lazy[11].getValue(), addonInfo.from);
        }
        // endStructure closes the object after all elements are written.
        beginStructure.endStructure(serialDescriptor);
    }
}
