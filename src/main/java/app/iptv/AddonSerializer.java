/*
 * Reads and writes Addon as a structure with one required string element, manifest, under the
 * serial name addon. deserialize loops over element indices and records each decoded element as a
 * bit in seen. It then passes that mask to the Addon mask constructor, which rejects input that
 * lacks the manifest.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;

public final class AddonSerializer implements GeneratedSerializer {
    public static final AddonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AddonSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // If the input has no manifest element, manifest stays null and seen stays 0, and the
        // Addon constructor reports a missing field.
        String manifest = null;
        boolean reading = true;
        int seen = 0;

        while (reading) {
            // -1 ends the structure. Index 0 is the only known element, so any other index throws
            // UnknownFieldException. A repeated manifest overwrites the earlier value.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                manifest = compositeDecoder.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else {
                reading = false;
            }
        }

        compositeDecoder.endStructure(descriptor);
        return new Addon(seen, manifest);
    }

    @Override
    public final void serialize(oc.e0_2 encoder, Object value) {
        Addon addon = (Addon) value;
        Intrinsics.checkNotNullParameter(addon, "value");
        SerialDescriptor descriptor = AddonSerializer.descriptor;
        // The element write and the closing v call both go to the object returned by
        // a(descriptor), not to encoder itself.
        oc.e0_2 compositeEncoder = encoder.a(descriptor);
        compositeEncoder.u(descriptor, 0, addon.manifest);
        compositeEncoder.v(descriptor);
    }

    static {
        AddonSerializer instance = new AddonSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("addon", instance, 1);
        generated.addElement("manifest", false);
        descriptor = generated;
    }
}
