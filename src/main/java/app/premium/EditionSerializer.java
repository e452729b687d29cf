/*
 * Reads and writes Edition through kotlinx.serialization using a fixed descriptor of eight
 * elements. deserialize loops over the element indexes the decoder reports, stores each value and
 * records one bit per element. It then hands that bitmask to the Edition constructor, so absent
 * elements take their defaults. serialize goes the other way and leaves out a field when the
 * encoder's w check is false and the field still holds its constructor default. Both directions,
 * and childSerializers, take the two map serializers from Edition.serializers at indexes 6 and 7.
 */
package app.premium;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import mc.IntSerializer;
import mc.LongSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;
import kotlin.Lazy;
import app.defaults.EmptyMap;

public final class EditionSerializer implements GeneratedSerializer {
    public static final EditionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EditionSerializer instance = new EditionSerializer();

        // Element order here fixes the switch cases in deserialize, the bit values, the write
        // indexes and the positions in childSerializers; inserting or reordering an element shifts
        // all of them. Every element is added with true, and the pkg field goes by the serial name
        // package.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.premium.Me.Edition", instance, 8);
        desc.addElement("versionCode", true);
        desc.addElement("versionName", true);
        desc.addElement("url", true);
        desc.addElement("size", true);
        desc.addElement("sha256", true);
        desc.addElement("package", true);
        desc.addElement("notes", true);
        desc.addElement("done", true);

        INSTANCE = instance;
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions must follow the descriptor's element order; the two map entries are read
        // through the lazy slots of Edition.serializers.
        Lazy[] lazies = Edition.serializers;

        return new KSerializer[] {
                IntSerializer.INSTANCE,                // index 0: versionCode
                StringSerializer.INSTANCE,             // index 1: versionName
                StringSerializer.INSTANCE,             // index 2: url
                LongSerializer.INSTANCE,               // index 3: size
                StringSerializer.INSTANCE,             // index 4: sha256
                StringSerializer.INSTANCE,             // index 5: pkg
                (KSerializer) lazies[6].getValue(),    // index 6: notes
                (KSerializer) lazies[7].getValue()     // index 7: done
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        lc.a_2 input = lc.b_2.of(decoder).a(desc);
        Lazy[] lazies = Edition.serializers;

        boolean running = true;
        // index is a bitmask, not a position: each decoded element sets bit 1 << element, so
        // reading versionCode and url gives 0x01 | 0x04 = 5.
        int index = 0;

        // A local only counts once its bit is set; an unread string stays null here, yet the
        // constructor replaces it with its default because the bit is clear.
        int versionCode = 0;
        String versionName = null;
        String url = null;
        long size = 0L;
        String sha256 = null;
        String pkg = null;
        Map notes = null;
        Map done = null;

        while (running) {
            // -1 stops the loop. Any index outside 0 to 7 throws UnknownFieldException, so the
            // descriptor and this switch must list the same elements.
            int element = input.decodeElementIndex(desc);

            switch (element) {
                case -1:
                    running = false;
                    break;

                case 0:
                    versionCode = input.decodeIntElement(desc, 0);
                    index |= 0x01;
                    break;

                case 1:
                    versionName = input.decodeStringElement(desc, 1);
                    index |= 0x02;
                    break;

                case 2:
                    url = input.decodeStringElement(desc, 2);
                    index |= 0x04;
                    break;

                case 3:
                    size = input.decodeLongElement(desc, 3);
                    index |= 0x08;
                    break;

                case 4:
                    sha256 = input.decodeStringElement(desc, 4);
                    index |= 0x10;
                    break;

                case 5:
                    pkg = input.decodeStringElement(desc, 5);
                    index |= 0x20;
                    break;

                case 6:
                    // The map read so far, null until the first read, is passed in with the lazily
                    // held serializer; a second notes element sets the same bit again with no
                    // further effect.
                    notes = (Map) input.decodeSerializableElement(desc, 6,
                            (KSerializer) lazies[6].getValue(), notes);
                    index |= 0x40;
                    break;

                case 7:
                    done = (Map) input.decodeSerializableElement(desc, 7,
                            (KSerializer) lazies[7].getValue(), done);
                    index |= 0x80;
                    break;

                default:
                    throw new UnknownFieldException(element);
            }
        }

        // Reached only after the loop sees -1; an UnknownFieldException leaves the structure
        // without this call.
        input.endStructure(desc);
        // Example: input holding only size gives index 0x08, so the Edition gets that size,
        // versionCode 0, empty strings and EmptyMap.INSTANCE for both maps.
        return new Edition(index, versionCode, versionName, url, size, sha256, pkg, notes, done);
    }

    @Override
    public final void serialize(oc.e0_2 encoder, Object obj) {
        // A non-Edition argument fails with ClassCastException on this cast before anything is
        // written.
        Edition value = (Edition) obj;
        Intrinsics.checkNotNullParameter(value, "value");

        Map done = value.done;
        Map notes = value.notes;
        String pkg = value.pkg;
        String sha256 = value.sha256;
        long size = value.size;
        String url = value.url;
        String versionName = value.versionName;
        int versionCode = value.versionCode;

        SerialDescriptor desc = descriptor;
        oc.e0_2 output = encoder.a(desc);
        Lazy[] lazies = Edition.serializers;

        boolean encode;

        // versionCode (index 0)
        encode = output.w(desc);
        if (encode || versionCode != 0) {
            output.l(0, versionCode, desc);
        }

        // versionName (index 1)
        encode = output.w(desc);
        if (encode || !Intrinsics.areEqual(versionName, "")) {
            output.u(desc, 1, versionName);
        }

        // url (index 2)
        encode = output.w(desc);
        if (encode || !Intrinsics.areEqual(url, "")) {
            output.u(desc, 2, url);
        }

        // size (index 3)
        encode = output.w(desc);
        if (encode || size != 0L) {
            output.n(desc, 3, size);
        }

        // sha256 (index 4)
        encode = output.w(desc);
        if (encode || !Intrinsics.areEqual(sha256, "")) {
            output.u(desc, 4, sha256);
        }

        // pkg (index 5)
        encode = output.w(desc);
        if (encode || !Intrinsics.areEqual(pkg, "")) {
            output.u(desc, 5, pkg);
        }

        // notes (index 6)
        encode = output.w(desc);
        if (encode || !Intrinsics.areEqual(notes, EmptyMap.INSTANCE)) {
            output.q(desc, 6,
                    (KSerializer) lazies[6].getValue(), notes);
        }

        // done (index 7)
        encode = output.w(desc);
        if (encode || !Intrinsics.areEqual(done, EmptyMap.INSTANCE)) {
            output.q(desc, 7,
                    (KSerializer) lazies[7].getValue(), done);
        }

        // Called after all eight checks, whether or not any field was written.
        output.v(desc);
    }
}
