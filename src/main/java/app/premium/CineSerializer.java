/*
 * Reads and writes Cine values element by element against one static descriptor. deserialize walks
 * the element indexes handed back by the decoder and stores each value. It also records each read
 * field in a bitmask, which the Cine constructor then uses to pick defaults. serialize writes a
 * field only when a10.w returns true or the value differs from that default. Both methods depend
 * on indexes 0 to 4 meaning until, lifetime, month, year and open.
 */
package app.premium;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.BooleanSerializer;
import mc.GeneratedSerializer;
import mc.IntSerializer;
import mc.LongSerializer;
import mc.PluginGeneratedSerialDescriptor;
import ob.Intrinsics;
import kotlinx.serialization.encoding.Encoder;
import zc.BuiltinSerializersKt;

public final class CineSerializer implements GeneratedSerializer {
    public static final CineSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The child serializers are listed in element order: the first is built from
        // LongSerializer for until, then Boolean, Int, Int, Boolean.
        KSerializer z10 = BuiltinSerializersKt.u(LongSerializer.INSTANCE);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{z10, booleanSerializer, intSerializer, intSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        lc.a_2 a10 = lc.b_2.of(decoder).a(serialDescriptor);
        // These locals start at the same defaults the Cine constructor applies. An element that
        // never appears therefore ends up null, false or 0 either way, and its bit stays clear.
        Long l10 = null;
        boolean z10 = false;
        int i10 = 0;
        int i11 = 0;
        boolean z11 = false;
        boolean z12 = true;
        int i12 = 0;
        while (z12) {
            // An index of -1 ends the loop. Indexes 0 to 4 read one field and OR in its bit, and
            // any other index throws UnknownFieldException with that index.
            int y10 = a10.y(serialDescriptor);
            if (y10 == -1) {
                z12 = false;
            } else if (y10 == 0) {
                l10 = (Long) a10.f(serialDescriptor, 0, LongSerializer.INSTANCE, l10);
                i12 |= 1;
            } else if (y10 == 1) {
                z10 = a10.v(serialDescriptor, 1);
                i12 |= 2;
            } else if (y10 == 2) {
                i10 = a10.s(serialDescriptor, 2);
                i12 |= 4;
            } else if (y10 == 3) {
                i11 = a10.s(serialDescriptor, 3);
                i12 |= 8;
            } else {
                if (y10 != 4) {
                    throw new UnknownFieldException(y10);
                }
                z11 = a10.v(serialDescriptor, 4);
                i12 |= 16;
            }
        }
        // This runs once after the loop, on the same descriptor the reader was opened with, and
        // before the Cine is built.
        a10.q(serialDescriptor);
        // Example: input holding only month 3 and open true leaves i12 = 4 | 16 = 20. That gives
        // until null, lifetime false, month 3, year 0 and open true.
        return new Cine(i12, l10, z10, i10, i11, z11);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Cine cine = (Cine) obj;
        Intrinsics.g(cine, "value");
        SerialDescriptor serialDescriptor = descriptor;
        lc.a_2 a10 = oc.e0_2.of(encoder).a(serialDescriptor);
        // Each check writes its field when a10.w returns true or the value differs from the Cine
        // default. So a Cine with every field at its default, and w false, writes no elements at
        // all.
        if (a10.w(serialDescriptor) || cine.until != null) {
            a10.p(serialDescriptor, 0, LongSerializer.INSTANCE, cine.until);
        }
        if (a10.w(serialDescriptor) || cine.lifetime) {
            a10.c(serialDescriptor, 1, cine.lifetime);
        }
        if (a10.w(serialDescriptor) || cine.month != 0) {
            a10.l(2, cine.month, serialDescriptor);
        }
        if (a10.w(serialDescriptor) || cine.year != 0) {
            a10.l(3, cine.year, serialDescriptor);
        }
        if (a10.w(serialDescriptor) || cine.open) {
            a10.c(serialDescriptor, 4, cine.open);
        }
        // This is issued after all five field checks, on the same descriptor used to open the
        // writer.
        a10.v(serialDescriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // receives this serializer.
        CineSerializer cineSerializer = new CineSerializer();
        INSTANCE = cineSerializer;
        // The descriptor is created with an element count of 5. The names below must stay in the
        // index order that deserialize and serialize use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.premium.Me.Cine", cineSerializer, 5);
        pluginGeneratedSerialDescriptor.l("until", true);
        pluginGeneratedSerialDescriptor.l("lifetime", true);
        pluginGeneratedSerialDescriptor.l("month", true);
        pluginGeneratedSerialDescriptor.l("year", true);
        pluginGeneratedSerialDescriptor.l("open", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
