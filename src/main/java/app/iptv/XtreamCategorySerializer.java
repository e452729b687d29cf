/*
 * Reads and writes XtreamCategory through kotlinx.serialization with a three-element descriptor:
 * id and name are required strings, and parentId is an optional nullable string. Decoding records
 * each element it sees in a bit mask and leaves the required-field check to the XtreamCategory
 * mask constructor.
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
import zc.BuiltinSerializersKt;

public final class XtreamCategorySerializer implements GeneratedSerializer {
    public static final XtreamCategorySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // ic.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String id = null;
        int reading = 1;
        int seenMask = 0;
        String name = null;
        String parentId = null;
        // Loops until the decoder reports -1 for the end of the structure; elements may come in
        // any order, and a repeated element overwrites the earlier value.
        while (reading != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = 0;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                name = beginStructure.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (decodeElementIndex != 2) {
                // Any index above 2 is rejected rather than skipped.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // The current parentId is passed as the previous value, and an explicit null still
                // sets bit 4.
                parentId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, parentId);
                seenMask |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If only id was read, mask 1 makes the constructor throw a missing-field exception.
        return new XtreamCategory(seenMask, id, name, parentId);
    }

    @Override // ic.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // mc.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor: two plain strings, then a nullable string for
        // parentId.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // ic.KSerializer
    public final void c(oc.e0_2 encoder, Object obj) {
        XtreamCategory xtreamCategory = (XtreamCategory) obj;
        Intrinsics.checkNotNullParameter(xtreamCategory, "value");
        SerialDescriptor serialDescriptor = descriptor;
        oc.e0_2 beginStructure = encoder.a(serialDescriptor);
        String categoryId = xtreamCategory.categoryId;
        String parentCategoryId = xtreamCategory.parentCategoryId;
        beginStructure.u(serialDescriptor, 0, categoryId);
        beginStructure.u(serialDescriptor, 1, xtreamCategory.categoryName);
        // The optional parent id is written only when set or when defaults are encoded
        if (beginStructure.w(serialDescriptor) || parentCategoryId != null) {
            beginStructure.p(serialDescriptor, 2, StringSerializer.INSTANCE, parentCategoryId);
        }
        beginStructure.v(serialDescriptor);
    }

    static {
        XtreamCategorySerializer xtreamCategorySerializer = new XtreamCategorySerializer();
        INSTANCE = xtreamCategorySerializer;
        // The order of the elements added here fixes the indices 0, 1 and 2 used when decoding and
        // encoding, and parentId is the only optional one.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.iptv.XtreamCategory", xtreamCategorySerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("parentId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
