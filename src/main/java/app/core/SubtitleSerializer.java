/*
 * Reads and writes Subtitle values as a three-element string structure under the
 * kotlinx.serialization generated-serializer contract. The static block creates the shared
 * instance and a descriptor whose element order (url, lang, format) fixes indices 0 to 2. Decoding
 * reads elements in any order into locals and a bitmask. Subtitle's mask constructor then uses
 * that mask to require url and fill defaults. Encoding omits lang and format when they equal those
 * defaults, unless the format asks for defaults.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SubtitleSerializer implements GeneratedSerializer {
    public static final SubtitleSerializer INSTANCE;
    private final static SerialDescriptor descriptor;

    static {
        SubtitleSerializer obj = new SubtitleSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.core.Subtitle", obj, 3);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("lang", true);
        serialDescriptor.addElement("format", true);
        descriptor = serialDescriptor;
    }

    @Override
    public java.lang.Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SubtitleSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String url = null;
        boolean reading = true;
        int seen = 0;
        String lang = null;
        String format = null;
        // Runs until decodeElementIndex returns -1. Each string element sets its bit; for example,
        // input with url and format gives seen = 1 | 4 = 5.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (!(index == 1)) {
                        if (!(index != 2)) {
                            format = composite.decodeStringElement(descriptor, 2);
                            seen |= 4;
                        } else {
                            // Indices other than 0, 1 and 2 abort decoding.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        lang = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    url = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        // A missing url leaves bit 0 clear and fails inside this constructor, not in the loop.
        return new Subtitle(seen, url, lang, format);
    }

    @Override
    public KSerializer[] childSerializers() {
        // All three elements are plain strings, so StringSerializer serves every slot and Subtitle
        // keeps no serializer table.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] children = new KSerializer[3];
        children[0] = stringSerializer;
        children[1] = stringSerializer;
        children[2] = stringSerializer;
        return children;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return SubtitleSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor = SubtitleSerializer.descriptor;
        Subtitle subtitle = (Subtitle)value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String url = subtitle.url;
        String format = subtitle.format;
        String lang = subtitle.lang;
        composite.encodeStringElement(descriptor, 0, url);
        // lang is skipped when it equals "" and format when it equals "vtt", and decoding restores
        // both. For example, Subtitle(u, "", "vtt") is written as url only and reads back equal.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(lang, "")) {
            composite.encodeStringElement(descriptor, 1, lang);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(format, "vtt")) {
            composite.encodeStringElement(descriptor, 2, format);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer)this);
        return new KSerializer[0];
    }
}
