/*
 * kotlinx.serialization serializer for Progress under the serial name TraktIds, with three
 * elements: trakt, tmdb and slug. deserialize reads elements in whatever order the decoder reports
 * them and passes a bitmask of the ones it saw to Progress. serialize always writes trakt, and
 * writes tmdb and slug only when they are non-null or the format asks for defaults. The element
 * indices fixed in the descriptor are the same ones used by childSerializers, deserialize and
 * serialize, so all four must change together.
 */
package app.vod;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TraktIdsSerializer implements GeneratedSerializer {
    public static final TraktIdsSerializer INSTANCE = new TraktIdsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes the indices: trakt 0, tmdb 1, slug 2. The count 3
        // must match.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.vod.TraktIds", INSTANCE, 3);
        // false marks trakt as required; true marks tmdb and slug as optional.
        pluginGeneratedSerialDescriptor.addElement("trakt", false);
        pluginGeneratedSerialDescriptor.addElement("tmdb", true);
        pluginGeneratedSerialDescriptor.addElement("slug", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order matches the descriptor indices. tmdb and slug are wrapped as nullable.
        return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        lc.a_2 beginStructure = lc.b_2.of(decoder).a(serialDescriptor);
        // These starting values stay in place for any element the input leaves out.
        long j = 0;
        Long l = null;
        String str = null;
        boolean z = true;
        // i records which elements were seen: bit 1 trakt, bit 2 tmdb, bit 4 slug. Input with
        // trakt and slug only gives i = 1 | 4 = 5.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                j = beginStructure.decodeLongElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The previous value is passed in, so a repeated key overwrites the earlier one.
                l = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, l);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
                i |= 4;
            } else {
                // Any index outside 0 to 2 fails the whole decode.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure must be called after the loop to close the structure opened above.
        beginStructure.endStructure(serialDescriptor);
        // The mask lets the Progress constructor tell absent fields from fields that were given.
        return new Progress(i, j, l, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Progress traktIds = (Progress) value;
        Intrinsics.checkNotNullParameter(traktIds, "value");
        SerialDescriptor serialDescriptor = descriptor;
        lc.a_2 beginStructure = oc.e0_2.of(encoder).a(serialDescriptor);
        long access$getTrakt$p = traktIds.trakt;
        String access$getSlug$p = traktIds.slug;
        Long access$getTmdb$p = traktIds.tmdb;
        // trakt is written unconditionally.
        beginStructure.encodeLongElement(serialDescriptor, 0, access$getTrakt$p);
        // With default Json settings shouldEncodeElementDefault is false, so a null tmdb is left
        // out of the output instead of written as null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || access$getTmdb$p != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, access$getTmdb$p);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || access$getSlug$p != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, access$getSlug$p);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
