/*
 * Converts MagnetEntry to and from kotlinx.serialization encoders through a five-element
 * descriptor built once in the static block. Element indices 0 to 4 stand for id, name, size, date
 * and videos. That order must agree across the descriptor, deserialize's switch, childSerializers
 * and serialize's writes. Decoding records which indices arrived in a bit mask and passes it to
 * MagnetEntry's mask constructor, which demands all five.
 */
package app.bellebex;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import mc.LongSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;
import kotlin.Lazy;

public final class MagnetEntrySerializer implements GeneratedSerializer {

    public static final MagnetEntrySerializer INSTANCE = new MagnetEntrySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name string and the element order make up the descriptor; changing either
        // changes how encoded data maps onto MagnetEntry.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.bellebex.MagnetEntry", MagnetEntrySerializer.INSTANCE, 5);
        serialDescriptor.l("id", false);
        serialDescriptor.l("name", false);
        serialDescriptor.l("size", false);
        serialDescriptor.l("date", false);
        serialDescriptor.l("videos", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MagnetEntrySerializer.descriptor;
        final lc.a_2 compositeDecoder = lc.b_2.of(decoder).a(MagnetEntrySerializer.descriptor);
        final Lazy[] childSerializers = MagnetEntry.childSerializers;
        int mask = 0;
        long id = 0L;
        long size = 0L;
        long date = 0L;
        String name = null;
        List videos = null;
        int reading = 1;
        // Indices may arrive in any order; each sets its field and its bit, and -1 ends the loop.
        // Example: input with id, name, size and date but no videos ends with mask 0xF (15), which
        // MagnetEntry rejects because it requires 31.
        while (reading != 0) {
            final int index = compositeDecoder.y(descriptor);
            switch (index) {
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    id = compositeDecoder.h(descriptor, 0);
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    name = compositeDecoder.x(descriptor, 1);
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    size = compositeDecoder.h(descriptor, 2);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    date = compositeDecoder.h(descriptor, 3);
                    mask |= 0x8;
                    continue;
                }
                case 4: {
                    // The videos value read so far is passed back in, along with the lazily
                    // resolved list serializer from MagnetEntry.childSerializers.
                    videos = (List)compositeDecoder.d(descriptor, 4, (KSerializer)childSerializers[4].getValue(), videos);
                    mask |= 0x10;
                    continue;
                }
                default: {
                    // An index outside 0 to 4 aborts decoding with UnknownFieldException carrying
                    // that index.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.q(descriptor);
        return new MagnetEntry(mask, id, name, size, date, videos);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = MagnetEntry.childSerializers;
        // Positions must line up with the descriptor: long, string, long, long, then the list
        // serializer at index 4.
        return new KSerializer[] { (KSerializer)LongSerializer.a, (KSerializer)StringSerializer.a, (KSerializer)LongSerializer.a, (KSerializer)LongSerializer.a, (KSerializer)childSerializers[4].getValue() };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MagnetEntrySerializer.descriptor;
    }

    @Override
    public final void serialize(final oc.e0_2 encoder, final Object o) {
        final MagnetEntry magnetEntry = (MagnetEntry)o;
        Intrinsics.g(magnetEntry, "value");
        final SerialDescriptor descriptor = MagnetEntrySerializer.descriptor;
        final oc.e0_2 compositeEncoder = encoder.a(MagnetEntrySerializer.descriptor);
        final Lazy[] childSerializers = MagnetEntry.childSerializers;
        // All five fields are written every time, in index order, which gives a decoder every bit
        // its mask check needs.
        compositeEncoder.n(descriptor, 0, magnetEntry.id);
        compositeEncoder.u(descriptor, 1, magnetEntry.name);
        compositeEncoder.n(descriptor, 2, magnetEntry.size);
        compositeEncoder.n(descriptor, 3, magnetEntry.date);
        compositeEncoder.q(descriptor, 4, (KSerializer)childSerializers[4].getValue(), (Object)magnetEntry.videos);
        compositeEncoder.v(descriptor);
    }
}
