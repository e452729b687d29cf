/*
 * Converts MediaName to and from kotlinx.serialization encoders through a four-element descriptor:
 * title at index 0, then year, season and episode. Decoding records each index that arrives in a
 * bit mask and hands it, with the values, to MediaName's mask constructor. Encoding always writes
 * the title but may skip each of the three Integer fields, so decoded input can lack their bits.
 */
package app.bellebex;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import mc.IntSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;
import zc.BuiltinSerializersKt;

public final class MediaNameSerializer implements GeneratedSerializer {

    public static final MediaNameSerializer INSTANCE = new MediaNameSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.bellebex.MediaName", MediaNameSerializer.INSTANCE, 4);
        serialDescriptor.l("title", false);
        // Only title is registered with false; the three number fields are registered with true.
        serialDescriptor.l("year", true);
        serialDescriptor.l("season", true);
        serialDescriptor.l("episode", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MediaNameSerializer.descriptor;
        final lc.a_2 compositeDecoder = lc.b_2.of(decoder).a(MediaNameSerializer.descriptor);
        Integer year = null;
        Integer season = null;
        Integer episode = null;
        String title = null;
        int mask = 0;
        int reading = 1;
        // Fields are read in whatever order the decoder returns indices, until -1. Title sets bit
        // 0x1, year 0x2, season 0x4 and episode 0x8, and any other index throws
        // UnknownFieldException.
        while (reading != 0) {
            final int index = compositeDecoder.y(descriptor);
            switch (index) {
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    title = compositeDecoder.x(descriptor, 0);
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    // The previous year value goes back into the call together with IntSerializer,
                    // and the result is cast to Integer.
                    year = (Integer)compositeDecoder.f(descriptor, 1, (KSerializer)IntSerializer.a, year);
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    season = (Integer)compositeDecoder.f(descriptor, 2, (KSerializer)IntSerializer.a, season);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    episode = (Integer)compositeDecoder.f(descriptor, 3, (KSerializer)IntSerializer.a, episode);
                    mask |= 0x8;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.q(descriptor);
        return new MediaName(mask, title, year, season, episode);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each number field uses IntSerializer passed through BuiltinSerializersKt.u, while title
        // uses StringSerializer directly; array positions match the descriptor indices.
        final KSerializer nullableYear = BuiltinSerializersKt.u((KSerializer)IntSerializer.a);
        final KSerializer nullableSeason = BuiltinSerializersKt.u((KSerializer)IntSerializer.a);
        final KSerializer nullableEpisode = BuiltinSerializersKt.u((KSerializer)IntSerializer.a);
        return new KSerializer[] { (KSerializer)StringSerializer.a, nullableYear, nullableSeason, nullableEpisode };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MediaNameSerializer.descriptor;
    }

    @Override
    public final void serialize(final oc.e0_2 encoder, final Object o) {
        final MediaName mediaName = (MediaName)o;
        Intrinsics.g(mediaName, "value");
        final SerialDescriptor descriptor = MediaNameSerializer.descriptor;
        final oc.e0_2 compositeEncoder = encoder.a(MediaNameSerializer.descriptor);
        compositeEncoder.u(descriptor, 0, mediaName.title);
        // An Integer field is written when the encoder's w check on the descriptor holds or the
        // value is not null. Example: with w false, MediaName("X", null, 1, 2) writes indices 0, 2
        // and 3, and decoding that back gives mask 0x1 | 0x4 | 0x8 = 13.
        if (compositeEncoder.w(descriptor) || mediaName.year != null) {
            compositeEncoder.p(descriptor, 1, (KSerializer)IntSerializer.a, (Object)mediaName.year);
        }
        if (compositeEncoder.w(descriptor) || mediaName.season != null) {
            compositeEncoder.p(descriptor, 2, (KSerializer)IntSerializer.a, (Object)mediaName.season);
        }
        if (compositeEncoder.w(descriptor) || mediaName.episode != null) {
            compositeEncoder.p(descriptor, 3, (KSerializer)IntSerializer.a, (Object)mediaName.episode);
        }
        compositeEncoder.v(descriptor);
    }
}
