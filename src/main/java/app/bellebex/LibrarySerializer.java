/*
 * Encodes and decodes Library as a structure of four optional elements. The magnets, saved and
 * history lists go through the lazily created serializers in Library.serializers, and fetchedAt is
 * a long. Decoding collects whatever elements arrive, in any order, keeps a bit per element seen
 * and hands both to the Library constructor. Encoding leaves out empty lists and a zero fetchedAt
 * unless output.w returns true. The element indices 0 to 3 are shared by the descriptor,
 * childSerializers, deserialize and serialize, and must stay in step.
 */
package app.bellebex;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LibrarySerializer implements GeneratedSerializer {
    public static final LibrarySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LibrarySerializer librarySerializer = new LibrarySerializer();
        INSTANCE = librarySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.bellebex.Library", librarySerializer, 4);
        // The true argument marks each element optional, so input may leave any of them out.
        pluginGeneratedSerialDescriptor.addElement("magnets", true);
        pluginGeneratedSerialDescriptor.addElement("saved", true);
        pluginGeneratedSerialDescriptor.addElement("history", true);
        pluginGeneratedSerialDescriptor.addElement("fetchedAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBegin = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = Library.serializers;
        // Bit 1 is magnets, 2 saved, 4 history and 8 fetchedAt; for example, input with only saved
        // and fetchedAt gives 10.
        int seenFields = 0;
        List magnets = null;
        List saved = null;
        List history = null;
        long fetchedAt = 0L;
        boolean reading = true;
        while (reading) {
            int iDecodeElementIndex = compositeDecoderBegin.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (iDecodeElementIndex == -1) {
                reading = false;
            } else if (iDecodeElementIndex == 0) {
                // The value decoded so far is passed back in, so a repeated key is left to the
                // decoder to merge or replace.
                magnets = (List) compositeDecoderBegin.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), magnets);
                seenFields |= 1;
            } else if (iDecodeElementIndex == 1) {
                saved = (List) compositeDecoderBegin.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), saved);
                seenFields |= 2;
            } else if (iDecodeElementIndex == 2) {
                history = (List) compositeDecoderBegin.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), history);
                seenFields |= 4;
            } else {
                if (iDecodeElementIndex != 3) {
                    // An index outside 0 to 3 fails decoding rather than being skipped.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                fetchedAt = compositeDecoderBegin.decodeLongElement(serialDescriptor, 3);
                seenFields |= 8;
            }
        }
        compositeDecoderBegin.endStructure(serialDescriptor);
        // Elements never seen are passed as null or 0, and seenFields goes along with them.
        return new Library(seenFields, magnets, saved, history, fetchedAt);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = Library.serializers;
        // The order must match the element indices: three list serializers, then LongSerializer
        // for fetchedAt.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(oc.e0_2 encoder, Object value) {
        Library library = (Library) value;
        long fetchedAt = library.fetchedAt;
        List history = library.history;
        List saved = library.saved;
        List magnets = library.magnets;
        SerialDescriptor serialDescriptor = descriptor;
        oc.e0_2 output = encoder.a(serialDescriptor);
        Lazy[] serializers = Library.serializers;
        boolean encodeDefaults = output.w(serialDescriptor);
        EmptyList empty = EmptyList.INSTANCE;
        // This compares against the shared empty list by equality, so any empty list counts as
        // empty and is skipped unless w returns true.
        if (encodeDefaults || !Intrinsics.areEqual(magnets, empty)) {
            output.q(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), magnets);
        }
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(saved, empty)) {
            output.q(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), saved);
        }
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(history, empty)) {
            output.q(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), history);
        }
        // A fetchedAt of 0 is left out on the same terms.
        if (output.w(serialDescriptor) || fetchedAt != 0L) {
            output.n(serialDescriptor, 3, fetchedAt);
        }
        output.v(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
