/*
 * Reads and writes SeriesItem as nine elements: a long id, a string name, then nullable strings
 * and one nullable double for rating. The descriptor marks the first three elements required and
 * the other six optional. Decoding takes elements in any order, sets bit 1 << index in seen for
 * each, and passes the mask and values to the SeriesItem constructor. Encoding writes id, name and
 * categoryId every time, and writes the optional elements only when they are non-null or
 * w(descriptor) returns true.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.DoubleSerializer;
import mc.GeneratedSerializer;
import mc.LongSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;
import zc.BuiltinSerializersKt;

public final class SeriesItemSerializer implements GeneratedSerializer {
    public static final SeriesItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor index order. Indices 2 to 8 are wrapped by getNullable so they
        // can carry null, and index 7 is the only double.
        StringSerializer strings = StringSerializer.INSTANCE;
        return new KSerializer[] {
                LongSerializer.INSTANCE,
                strings,
                BuiltinSerializersKt.getNullable(strings),
                BuiltinSerializersKt.getNullable(strings),
                BuiltinSerializersKt.getNullable(strings),
                BuiltinSerializersKt.getNullable(strings),
                BuiltinSerializersKt.getNullable(strings),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(strings)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SeriesItemSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Every local starts as null, or 0 for id, so an element missing from the input reaches
        // the constructor unset and its bit stays clear in seen.
        String name = null;
        String categoryId = null;
        String cover = null;
        String plot = null;
        String genre = null;
        String releaseDate = null;
        Double rating = null;
        String backdrop = null;
        long id = 0L;
        int seen = 0;
        boolean reading = true;

        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 ends the structure. Each index from 0 to 8 fills one local and sets bit 1 <<
            // index; for example, index 7 sets 128. An unknown index throws UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = compositeDecoder.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current local is passed as the previous value, so a repeated element is
                    // decoded with the earlier value available, and a null in the input is stored
                    // as null.
                    categoryId = (String) compositeDecoder
                            .decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, categoryId);
                    seen |= 4;
                    break;
                case 3:
                    cover = (String) compositeDecoder
                            .decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, cover);
                    seen |= 8;
                    break;
                case 4:
                    plot = (String) compositeDecoder
                            .decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, plot);
                    seen |= 16;
                    break;
                case 5:
                    genre = (String) compositeDecoder
                            .decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, genre);
                    seen |= 32;
                    break;
                case 6:
                    releaseDate = (String) compositeDecoder
                            .decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, releaseDate);
                    seen |= 64;
                    break;
                case 7:
                    rating = (Double) compositeDecoder
                            .decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, rating);
                    seen |= 128;
                    break;
                case 8:
                    backdrop = (String) compositeDecoder
                            .decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, backdrop);
                    seen |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);
        // When id, name and categoryId all arrive, bits 1, 2 and 4 are set. For example, those
        // three plus rating give seen 1 + 2 + 4 + 128 = 135.
        return new SeriesItem(seen, id, name, categoryId, cover, plot, genre, releaseDate, rating, backdrop);
    }

    @Override
    public final void serialize(oc.e0_2 encoder, Object value) {
        SeriesItem item = (SeriesItem) value;
        Intrinsics.checkNotNullParameter(item, "value");
        SerialDescriptor descriptor = SeriesItemSerializer.descriptor;
        oc.e0_2 compositeEncoder = encoder.a(descriptor);
        long id = item.id;
        String backdrop = item.backdrop;
        Double rating = item.rating;
        String releaseDate = item.releaseDate;
        String genre = item.genre;
        String plot = item.plot;
        String cover = item.cover;
        compositeEncoder.n(descriptor, 0, id);
        compositeEncoder.u(descriptor, 1, item.name);
        StringSerializer strings = StringSerializer.INSTANCE;
        // categoryId is written on every call, even when it is null, in line with its required
        // mark in the descriptor.
        compositeEncoder.p(descriptor, 2, strings, item.categoryId);
        // Each optional element from 3 to 8 is written only when w(descriptor) is true or its
        // value is non-null. For example, with w false and only plot set, elements 0, 1, 2 and 4
        // go out, and reading them back sets seen to 1 + 2 + 4 + 16 = 23.
        if (compositeEncoder.w(descriptor) || cover != null) {
            compositeEncoder.p(descriptor, 3, strings, cover);
        }
        if (compositeEncoder.w(descriptor) || plot != null) {
            compositeEncoder.p(descriptor, 4, strings, plot);
        }
        if (compositeEncoder.w(descriptor) || genre != null) {
            compositeEncoder.p(descriptor, 5, strings, genre);
        }
        if (compositeEncoder.w(descriptor) || releaseDate != null) {
            compositeEncoder.p(descriptor, 6, strings, releaseDate);
        }
        if (compositeEncoder.w(descriptor) || rating != null) {
            compositeEncoder.p(descriptor, 7, DoubleSerializer.INSTANCE, rating);
        }
        if (compositeEncoder.w(descriptor) || backdrop != null) {
            compositeEncoder.p(descriptor, 8, strings, backdrop);
        }
        compositeEncoder.v(descriptor);
    }

    static {
        SeriesItemSerializer instance = new SeriesItemSerializer();
        INSTANCE = instance;
        // The count 9 must equal the number of addElement calls. Their order fixes the indices
        // used by childSerializers, deserialize and serialize.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.iptv.SeriesItem", instance, 9);
        generated.addElement("id", false);
        generated.addElement("name", false);
        generated.addElement("categoryId", false);
        // true marks an element optional: cover through backdrop may be omitted, while id, name
        // and categoryId may not.
        generated.addElement("cover", true);
        generated.addElement("plot", true);
        generated.addElement("genre", true);
        generated.addElement("releaseDate", true);
        generated.addElement("rating", true);
        generated.addElement("backdrop", true);
        descriptor = generated;
    }
}
