/*
 * Converts Release to and from kotlinx.serialization formats through a single shared instance. The
 * descriptor fixes six elements whose positions match both the childSerializers array and the bits
 * of the mask passed to Release's mask constructor. Decoding gathers fields in any order, records
 * which ones appeared, and leaves defaults and the required-field check to Release. Encoding
 * writes versionCode and url every time and the other four only under a condition.
 */
package app.update;

import java.util.Map;

import kotlin.Lazy;
import app.defaults.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import oc.e0_2;

public final class ReleaseSerializer implements GeneratedSerializer {

    public static final ReleaseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is given a
        // reference to its serializer.
        ReleaseSerializer serializer = new ReleaseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.data.UpdateCheck.Release", serializer, 6);
        // The boolean marks an element as optional. versionCode and url are false, which matches
        // the required bit values 1 and 4 that Release checks.
        pluginGeneratedSerialDescriptor.addElement("versionCode", false);
        pluginGeneratedSerialDescriptor.addElement("versionName", true);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("size", true);
        pluginGeneratedSerialDescriptor.addElement("sha256", true);
        pluginGeneratedSerialDescriptor.addElement("notes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = Release.childSerializers;
        // The order must follow the descriptor indexes. The notes entry reuses the lazy serializer
        // held by Release, so both sides share one instance.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[5].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = Release.childSerializers;
        Map notes = null;
        int mask = 0;
        int versionCode = 0;
        long size = 0;
        String versionName = null;
        String url = null;
        String sha256 = null;
        boolean reading = true;
        // Reads until decodeElementIndex returns -1, the end of the structure. Element index i
        // sets mask bit 1 << i, so versionCode sets 1 and notes sets 32.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    versionCode = input.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    versionName = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    url = input.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    size = input.decodeLongElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    sha256 = input.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    // Passing the previously decoded notes lets a repeated notes key build on the
                    // earlier value instead of starting fresh.
                    notes = (Map) input.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), notes);
                    mask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs before the Release is built, so a missing required field is reported
        // only after the whole object has been read.
        input.endStructure(serialDescriptor);
        // For example, input with only versionCode 42 and a url yields mask 5, an empty
        // versionName and sha256, size 0 and empty notes.
        return new Release(mask, versionCode, versionName, url, size, sha256, notes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void c(e0_2 encoder, Object value) {
        Release release = (Release) value;
        Intrinsics.checkNotNullParameter(release, "value");
        SerialDescriptor serialDescriptor = descriptor;
        e0_2 output = encoder.a(serialDescriptor);
        Lazy[] lazySerializers = Release.childSerializers;
        int versionCode = release.versionCode;
        Map notes = release.notes;
        String sha256 = release.sha256;
        long size = release.size;
        String versionName = release.versionName;
        // versionCode and url are always written because decoding cannot do without them.
        output.l(0, versionCode, serialDescriptor);
        // Optional fields are written only when they differ from their defaults, unless the format asks for defaults.
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(versionName, "")) {
            output.u(serialDescriptor, 1, versionName);
        }
        output.u(serialDescriptor, 2, release.url);
        // Each optional field is compared with the default that Release's mask constructor fills
        // in, so leaving one out decodes back to an equal value. A size of 0 therefore cannot be
        // told apart from an absent size.
        if (output.w(serialDescriptor) || size != 0) {
            output.n(serialDescriptor, 3, size);
        }
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(sha256, "")) {
            output.u(serialDescriptor, 4, sha256);
        }
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(notes, EmptyMap.INSTANCE)) {
            output.q(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), notes);
        }
        output.v(serialDescriptor);
    }
}
