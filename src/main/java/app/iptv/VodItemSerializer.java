/*
 * Converts VodItem to and from encoded form using a ten-field descriptor. Five fields (id, name,
 * categoryId, url, extension) are written every time. The other five (icon, rating, year, adult,
 * added) are written only when they differ from their defaults or the encoder's guard call allows
 * it. Decoding collects values into locals, sets bit 1 << index for each field seen, and passes
 * everything to the VodItem seen-mask constructor. categoryId, icon, rating and year are read with
 * f and written with p, while the other strings use x and u.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.BooleanSerializer;
import mc.DoubleSerializer;
import mc.GeneratedSerializer;
import mc.LongSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;
import oc.e0_2;
import zc.BuiltinSerializersKt;

public final class VodItemSerializer implements GeneratedSerializer {
    public static final VodItemSerializer INSTANCE = new VodItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.iptv.VodItem", INSTANCE, 10);
        // false is passed for the first five names and true for the last five, matching the fields
        // that serialize writes unconditionally.
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("name", false);
        pluginGeneratedSerialDescriptor.l("categoryId", false);
        pluginGeneratedSerialDescriptor.l("url", false);
        pluginGeneratedSerialDescriptor.l("extension", false);
        pluginGeneratedSerialDescriptor.l("icon", true);
        pluginGeneratedSerialDescriptor.l("rating", true);
        pluginGeneratedSerialDescriptor.l("year", true);
        pluginGeneratedSerialDescriptor.l("adult", true);
        pluginGeneratedSerialDescriptor.l("added", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        KSerializer categoryIdSerializer = BuiltinSerializersKt.u(stringSerializer);
        KSerializer iconSerializer = BuiltinSerializersKt.u(stringSerializer);
        KSerializer ratingSerializer = BuiltinSerializersKt.u(DoubleSerializer.a);
        KSerializer yearSerializer = BuiltinSerializersKt.u(stringSerializer);
        LongSerializer longSerializer = LongSerializer.a;
        // Order must match descriptor indices 0 to 9. longSerializer serves both id and added, and
        // stringSerializer serves name, url and extension.
        return new KSerializer[]{longSerializer, stringSerializer, categoryIdSerializer, stringSerializer, stringSerializer, iconSerializer, ratingSerializer, yearSerializer, BooleanSerializer.a, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        lc.a_2 compositeDecoder = lc.b_2.of(decoder).a(desc);
        // For example, input with only the five unconditional fields produces seen 1 + 2 + 4 + 8 +
        // 16 = 0x1F.
        int seen = 0;
        long id = 0;
        long added = 0;
        boolean adult = false;
        boolean reading = true;
        String name = null;
        String categoryId = null;
        String url = null;
        String extension = null;
        String icon = null;
        String year = null;
        Double rating = null;
        while (reading) {
            int index = compositeDecoder.y(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.h(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = compositeDecoder.x(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // categoryId is read like icon and year, with its earlier value passed back
                    // in, even though its descriptor flag is false.
                    categoryId = (String) compositeDecoder.f(desc, 2, StringSerializer.a, categoryId);
                    seen |= 4;
                    break;
                case 3:
                    url = compositeDecoder.x(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    extension = compositeDecoder.x(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    icon = (String) compositeDecoder.f(desc, 5, StringSerializer.a, icon);
                    seen |= 32;
                    break;
                case 6:
                    rating = (Double) compositeDecoder.f(desc, 6, DoubleSerializer.a, rating);
                    seen |= 64;
                    break;
                case 7:
                    year = (String) compositeDecoder.f(desc, 7, StringSerializer.a, year);
                    seen |= 128;
                    break;
                case 8:
                    adult = compositeDecoder.v(desc, 8);
                    seen |= 256;
                    break;
                case 9:
                    added = compositeDecoder.h(desc, 9);
                    seen |= 512;
                    break;
                // Any index outside 0 to 9 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.q(desc);
        // Interpreting which bits are missing is left to the VodItem constructor.
        return new VodItem(seen, id, name, categoryId, url, extension, icon, rating, year, adult, added);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(e0_2 encoder, Object obj) {
        VodItem vodItem = (VodItem) obj;
        Intrinsics.g(vodItem, "value");
        SerialDescriptor desc = descriptor;
        e0_2 compositeEncoder = encoder.a(desc);
        boolean adult = vodItem.adult;
        String year = vodItem.year;
        Double rating = vodItem.rating;
        String icon = vodItem.icon;
        compositeEncoder.n(desc, 0, vodItem.id);
        compositeEncoder.u(desc, 1, vodItem.name);
        // categoryId is written every time, through p, whatever its value.
        compositeEncoder.p(desc, 2, StringSerializer.a, vodItem.categoryId);
        compositeEncoder.u(desc, 3, vodItem.url);
        compositeEncoder.u(desc, 4, vodItem.extension);
        // Optional fields are skipped while at their default unless defaults are encoded.
        if (compositeEncoder.w(desc) || vodItem.icon != null) {
            compositeEncoder.p(desc, 5, StringSerializer.a, icon);
        }
        if (compositeEncoder.w(desc) || vodItem.rating != null) {
            compositeEncoder.p(desc, 6, DoubleSerializer.a, rating);
        }
        if (compositeEncoder.w(desc) || vodItem.year != null) {
            compositeEncoder.p(desc, 7, StringSerializer.a, year);
        }
        if (compositeEncoder.w(desc) || vodItem.adult) {
            compositeEncoder.c(desc, 8, adult);
        }
        // adult is skipped when false and added when 0. For example, an item with icon null,
        // rating 7.5, year null, adult false and added 0 writes indices 0 to 4 and 6 when the
        // guard call returns false.
        if (compositeEncoder.w(desc) || vodItem.added != 0) {
            compositeEncoder.n(desc, 9, vodItem.added);
        }
        // Called once, after the last optional write, to close the structure.
        compositeEncoder.v(desc);
    }
}
