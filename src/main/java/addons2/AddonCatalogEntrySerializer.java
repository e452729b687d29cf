/*
 * Converts AddonCatalogEntry to and from a kotlinx.serialization structure of six elements: three
 * required strings, two optional booleans and an optional filter list. The static descriptor fixes
 * element names and indices. deserialize walks elements in whatever order the decoder reports them
 * and collects a presence mask. The entry's seen-mask constructor then checks the required fields
 * and fills defaults. Encoding in c always writes the required strings and skips optional elements
 * that hold their default, so the decode and encode sides must agree on those defaults.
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

public final class AddonCatalogEntrySerializer implements GeneratedSerializer {
    public static final AddonCatalogEntrySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    // Static initializer
    static {
        AddonCatalogEntrySerializer instance = new AddonCatalogEntrySerializer();
        INSTANCE = instance;
        // The addElement order fixes each index used by childSerializers, deserialize, c and the
        // mask bits. true marks an element optional, matching bits 8, 16 and 32, which the entry
        // constructor treats as defaultable.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("tv.ixdelio.app.addons.AddonCatalogEntry", instance, 6);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("search", true);
        pluginGeneratedSerialDescriptor.addElement("live", true);
        pluginGeneratedSerialDescriptor.addElement("filters", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index i of the returned array serves element i. Slot 5 comes from the entry's lazy
        // array, shared with deserialize and c.
        Lazy[] lazyArray = AddonCatalogEntry.childSerializers;
        Object[] objArray = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        objArray[0] = stringSerializer;
        objArray[1] = stringSerializer;
        objArray[2] = stringSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        objArray[3] = booleanSerializer;
        objArray[4] = booleanSerializer;
        objArray[5] = lazyArray[5].getValue();
        return (KSerializer[]) objArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AddonCatalogEntrySerializer.descriptor;
        CompositeDecoder decoderScope = decoder.beginStructure(descriptor);
        Lazy[] lazyArray = AddonCatalogEntry.childSerializers;
        String typeVal = null;
        String idVal = null;
        String nameVal = null;
        boolean searchVal = false;
        boolean liveVal = false;
        List filtersList = null;

        // i is only the loop flag; it drops to 0 when decodeElementIndex returns -1, the
        // end-of-structure signal.
        int i = 1;
        // Each decoded element sets bit 1 << index. For example, type, name and filters give 1 | 4
        // | 32 = 37, which the constructor rejects because bit 2 (id) is missing.
        int mask = 0;
        while (i != 0) {
            int index = decoderScope.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    typeVal = decoderScope.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    idVal = decoderScope.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    nameVal = decoderScope.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    searchVal = decoderScope.decodeBooleanElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    liveVal = decoderScope.decodeBooleanElement(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    // The previous list is passed back, so a repeated filters element is handed
                    // the earlier value.
                    filtersList = (List) decoderScope.decodeSerializableElement(
                            descriptor, 5, (KSerializer) lazyArray[5].getValue(), filtersList);
                    mask |= 32;
                    break;
                case -1:
                    i = 0;
                    break;
                // Any index other than 0 to 5 or -1 aborts the whole decode instead of being
                // skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the entry is built. The constructor then throws if any of
        // the first three bits is absent.
        decoderScope.endStructure(descriptor);
        return new AddonCatalogEntry(mask, typeVal, idVal, nameVal, searchVal, liveVal, filtersList);
    }

    @Override
    public final void c(oc.e0_2 encoder, Object obj) {
        AddonCatalogEntry entry = (AddonCatalogEntry) obj;
        Intrinsics.checkNotNullParameter(entry, "value");
        SerialDescriptor descriptor = AddonCatalogEntrySerializer.descriptor;
        oc.e0_2 encoderScope = encoder.a(descriptor);
        Lazy[] lazyArray = AddonCatalogEntry.childSerializers;

        String type = entry.type;
        List filters = entry.filters;
        boolean live = entry.live;
        boolean search = entry.search;

        encoderScope.u(descriptor, 0, type);
        encoderScope.u(descriptor, 1, entry.id);
        encoderScope.u(descriptor, 2, entry.name);

        // An optional element is written only when it differs from the default the seen-mask
        // constructor would restore, or when encoderScope.w(descriptor) returns true. Changing a
        // default in AddonCatalogEntry means changing these checks too.
        if (encoderScope.w(descriptor) || search) {
            encoderScope.c(descriptor, 3, search);
        }
        if (encoderScope.w(descriptor) || live) {
            encoderScope.c(descriptor, 4, live);
        }
        // The check goes through filters.equals, so under the List contract any empty list matches
        // EmptyList and is omitted as well.
        if (encoderScope.w(descriptor) || !Intrinsics.areEqual(filters, EmptyList.INSTANCE)) {
            encoderScope.q(descriptor, 5, (KSerializer) lazyArray[5].getValue(), filters);
        }

        encoderScope.v(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
