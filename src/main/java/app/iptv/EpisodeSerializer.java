/*
 * Converts Episode objects to and from any kotlinx.serialization format through one shared
 * instance. The static block builds a descriptor of nine elements in a fixed order, the last three
 * optional, and childSerializers lists one serializer per element in that same order. deserialize
 * accepts the elements in whatever order the decoder yields them and records which were present in
 * a bit mask passed to the Episode constructor. serialize always writes the six required elements,
 * and writes the three nullable ones only when set or when the format asks for defaults.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EpisodeSerializer implements GeneratedSerializer<Episode> {
    /**
     * The only instance; Companion.serializer returns it, so every Episode encode or decode goes
     * through this object.
     */
    public static final EpisodeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EpisodeSerializer episodeSerializer = new EpisodeSerializer();
        INSTANCE = episodeSerializer;
        // Each addElement call's position is that element's index. The switch in deserialize, the
        // write order in serialize and the array in childSerializers all rely on these indices, so
        // reordering or inserting an element means updating all four places together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.iptv.Episode", episodeSerializer, 9);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("number", false);
        pluginGeneratedSerialDescriptor.addElement("season", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("extension", false);
        // Passing true marks plot, image and durationSecs as optional, so input that lacks them
        // still decodes.
        pluginGeneratedSerialDescriptor.addElement("plot", true);
        pluginGeneratedSerialDescriptor.addElement("image", true);
        pluginGeneratedSerialDescriptor.addElement("durationSecs", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Array position matches element index: 0 id, 1 number, 2 season, 3 to 5 title, url and
        // extension, then nullable wrappers for 6 to 8. The nullable wrappers let those three
        // elements carry an explicit null.
        return new KSerializer[]{stringSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Episode deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        // Every beginStructure must be matched by the endStructure call after the loop, or the
        // decoder is left mid-object.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String id = null;
        String title = null;
        String url = null;
        String extension = null;
        String plot = null;
        String image = null;
        Integer durationSecs = null;
        // bit n is set once element n has been read
        int seen = 0;
        // number and season stay 0 when absent from the input; the constructor also receives the
        // mask, so it can tell a missing value from a real 0.
        int number = 0;
        int season = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                // The decoder returns -1 once no elements remain, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    number = beginStructure.decodeIntElement(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    season = beginStructure.decodeIntElement(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    title = beginStructure.decodeStringElement(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    url = beginStructure.decodeStringElement(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    extension = beginStructure.decodeStringElement(descriptor2, 5);
                    seen |= 32;
                    break;
                case 6:
                    // The current value is passed in as the previous value, so a repeated element
                    // is decoded with the earlier one available.
                    plot = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, plot);
                    seen |= 64;
                    break;
                case 7:
                    image = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, image);
                    seen |= 128;
                    break;
                case 8:
                    durationSecs = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, durationSecs);
                    seen |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 is rejected rather than skipped.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // For example, input with only id, number and title sets bits 0, 1 and 3, so seen is 1 | 2
        // | 8 = 11 and the other six fields go to the constructor as null or 0.
        return new Episode(seen, id, number, season, title, url, extension, plot, image, durationSecs);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Episode episode) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        String id = episode.getId();
        Integer durationSecs = episode.getDurationSecs();
        String image = episode.getImage();
        String plot = episode.getPlot();
        beginStructure.encodeStringElement(descriptor2, 0, id);
        beginStructure.encodeIntElement(descriptor2, 1, episode.getNumber());
        beginStructure.encodeIntElement(descriptor2, 2, episode.getSeason());
        beginStructure.encodeStringElement(descriptor2, 3, episode.getTitle());
        beginStructure.encodeStringElement(descriptor2, 4, episode.getUrl());
        beginStructure.encodeStringElement(descriptor2, 5, episode.getExtension());
        // optional elements are written when set or when defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || plot != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, plot);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || image != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, image);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || durationSecs != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, durationSecs);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        // Episode takes no type parameters, so this just delegates to the interface default.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
