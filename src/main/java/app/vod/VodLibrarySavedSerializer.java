/*
 * Reads and writes a SavedState as four optional elements: catalogs, active, kept and repos.
 * deserialize records each element read as a bit in seen and passes the mask, with the values, to
 * the SavedState constructor. serialize skips catalogs and repos when they equal
 * EmptyList.INSTANCE, and active and kept when they are null, unless output.w(descriptor) is true.
 * The list serializers for catalogs, kept and repos come from SavedState.lazySerializers at
 * indexes 0, 2 and 3.
 */
package app.vod;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.GeneratedSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;
import kotlin.Lazy;
import app.defaults.EmptyList;
import zc.BuiltinSerializersKt;

public final class VodLibrarySavedSerializer implements GeneratedSerializer {
   public static final VodLibrarySavedSerializer INSTANCE = new VodLibrarySavedSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // All four elements are optional, so any subset, even none, gets through this class without
      // a missing-field error.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.vod.VodLibrary.Saved", INSTANCE, 4);
      serialDescriptor.addElement("catalogs", true);
      serialDescriptor.addElement("active", true);
      serialDescriptor.addElement("kept", true);
      serialDescriptor.addElement("repos", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = VodLibrarySavedSerializer.descriptor;
      lc.a_2 composite = lc.b_2.of(decoder).a(descriptor);
      Lazy[] serializers = SavedState.lazySerializers;
      // bit n of seen marks element n as read
      int seen = 0;
      List catalogs = null;
      String active = null;
      List kept = null;
      List repos = null;
      boolean reading = true;
      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         // These nested checks work as a switch. -1 stops the loop, indexes 0 to 3 decode an
         // element and set bit 1, 2, 4 or 8, and any other index raises UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }
                     repos = (List) composite.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), repos);
                     seen |= 8;
                     continue;
                  }
                  // kept is decoded as nullable, unlike catalogs and repos. This matches the
                  // getNullable wrapper that childSerializers puts around the same lazy
                  // serializer.
                  kept = (List) composite.decodeNullableSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), kept);
                  seen |= 4;
                  continue;
               }
               active = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, active);
               seen |= 2;
               continue;
            }
            catalogs = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), catalogs);
            seen |= 1;
            continue;
         }
         reading = false;
      }
      composite.endStructure(descriptor);
      // For example, reading only active and repos gives seen = 2 | 8 = 10, with catalogs and kept
      // left null.
      return new SavedState(seen, catalogs, active, kept, repos);
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = SavedState.lazySerializers;
      // The array order must match the descriptor indexes. kept's serializer is wrapped with
      // getNullable because the field may be null.
      return new KSerializer[]{(KSerializer) serializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue()),
              (KSerializer) serializers[3].getValue()};
   }

   @Override
   public final void serialize(oc.e0_2 encoder, Object value) {
      SavedState saved = (SavedState) value;
      Intrinsics.checkNotNullParameter(saved, "value");
      List repos = saved.repos;
      List kept = saved.kept;
      String active = saved.active;
      List catalogs = saved.catalogs;
      SerialDescriptor descriptor = VodLibrarySavedSerializer.descriptor;
      oc.e0_2 output = encoder.a(descriptor);
      Lazy[] serializers = SavedState.lazySerializers;
      // encodeDefaults decides only the catalogs element; the later elements call
      // output.w(descriptor) again.
      boolean encodeDefaults = output.w(descriptor);
      java.util.List empty = EmptyList.INSTANCE;
      // For example, with output.w false, catalogs and repos equal to EmptyList.INSTANCE, and
      // active and kept null, no element is written between opening the output and calling v.
      if (encodeDefaults || !Intrinsics.areEqual(catalogs, empty)) {
         output.q(descriptor, 0, (KSerializer) serializers[0].getValue(), catalogs);
      }
      if (output.w(descriptor) || active != null) {
         output.p(descriptor, 1, StringSerializer.INSTANCE, active);
      }
      if (output.w(descriptor) || kept != null) {
         output.p(descriptor, 2, (KSerializer) serializers[2].getValue(), kept);
      }
      if (output.w(descriptor) || !Intrinsics.areEqual(repos, empty)) {
         output.q(descriptor, 3, (KSerializer) serializers[3].getValue(), repos);
      }
      output.v(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
