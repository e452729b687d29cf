/*
 * Reads and writes IptvList as four elements, id, name, source and addedAt, where only addedAt is
 * optional. Decoding gathers each element into a local, sets its bit in seen and passes the mask
 * to the IptvList mask constructor. That constructor enforces the required fields and defaults
 * addedAt to 0. Encoding writes the first three elements every time and addedAt only on demand, so
 * a zero timestamp can be left out and still read back as zero.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import mc.LongSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;
import kotlin.Lazy;

public final class IptvListSerializer implements GeneratedSerializer {
    public static final IptvListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indices: two strings, then the lazily built
        // source serializer from IptvList slot 2, then a long.
        Lazy[] lazySerializers = IptvList.childSerializers;
        return new KSerializer[] {
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) lazySerializers[2].getValue(),
                LongSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = IptvListSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = IptvList.childSerializers;
        String id = null;
        String name = null;
        XtreamSource source = null;
        // Locals start as null or 0. An absent element leaves its bit clear, and the IptvList
        // constructor turns that into a missing-field error, or into the addedAt default.
        long addedAt = 0L;
        boolean reading = true;
        int seen = 0;

        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 ends the loop. Indices 0 to 3 each fill one local and set bit 1, 2, 4 or 8, and
            // any other index throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }

                            addedAt = compositeDecoder
                                    .decodeLongElement(descriptor, 3);
                            seen |= 8;
                        } else {
                            // The current source is passed as the previous value, so a repeated
                            // source element is decoded with the earlier one available.
                            source = (XtreamSource) compositeDecoder
                                    .decodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), source);
                            seen |= 4;
                        }
                    } else {
                        name = compositeDecoder
                                .decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    id = compositeDecoder
                            .decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }

        compositeDecoder.endStructure(descriptor);
        return new IptvList(seen, id, name, source, addedAt);
    }

    @Override
    public final void serialize(oc.e0_2 encoder, Object value) {
        IptvList list = (IptvList) value;
        Intrinsics.checkNotNullParameter(list, "value");
        SerialDescriptor descriptor = IptvListSerializer.descriptor;
        oc.e0_2 compositeEncoder = encoder.a(descriptor);
        Lazy[] lazySerializers = IptvList.childSerializers;
        String id = list.id;
        long addedAt = list.addedAt;
        compositeEncoder.u(descriptor, 0, id);
        compositeEncoder.u(descriptor, 1, list.name);
        compositeEncoder.q(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), list.source);
        // addedAt is written only when w(descriptor) returns true or the value is non-zero. For
        // example, addedAt 0 with w false writes just elements 0 to 2, and decoding that yields
        // addedAt 0 again.
        if (compositeEncoder.w(descriptor) || addedAt != 0L) {
            compositeEncoder.n(descriptor, 3, addedAt);
        }

        compositeEncoder.v(descriptor);
    }

    static {
        IptvListSerializer instance = new IptvListSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.iptv.IptvList", instance, 4);
        generated.addElement("id", false);
        generated.addElement("name", false);
        generated.addElement("source", false);
        // true marks addedAt as optional, which matches the default that the mask constructor
        // applies.
        generated.addElement("addedAt", true);
        descriptor = generated;
    }
}
