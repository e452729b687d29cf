/*
 * Reads and writes a SavedSession as a seven-element structure in which every element is optional:
 * token, refresh, expiresAt, user, matches, pending and imported. deserialize records each element
 * read as a bit in seen and passes the mask, with the decoded values, to the SavedSession
 * constructor. serialize writes an element only when output.w(descriptor) is true or the value
 * differs from its skip value. Those skip values are null, 0 or false, and EmptyMap.INSTANCE or
 * EmptyList.INSTANCE for matches and pending. The map and list serializers come from
 * SavedSession.lazySerializers at indexes 4 and 5, matching the element indexes.
 */
package app.vod;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.BooleanSerializer;
import mc.GeneratedSerializer;
import mc.LongSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;
import kotlin.Lazy;
import app.defaults.EmptyList;
import app.defaults.EmptyMap;
import zc.BuiltinSerializersKt;

public final class TraktSavedSerializer implements GeneratedSerializer {
   public static final TraktSavedSerializer INSTANCE = new TraktSavedSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // This index order is shared with deserialize, serialize, childSerializers and the
      // lazySerializers array. All seven elements are flagged optional, so an empty structure
      // decodes with seen = 0 and no missing-field error from this class.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.vod.Trakt.Saved", INSTANCE, 7);
      serialDescriptor.addElement("token", true);
      serialDescriptor.addElement("refresh", true);
      serialDescriptor.addElement("expiresAt", true);
      serialDescriptor.addElement("user", true);
      serialDescriptor.addElement("matches", true);
      serialDescriptor.addElement("pending", true);
      serialDescriptor.addElement("imported", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TraktSavedSerializer.descriptor;
      lc.a_2 composite = lc.b_2.of(decoder).a(descriptor);
      // Only entries 4 and 5 of this array are used; each is resolved on first use through
      // Lazy.getValue.
      Lazy[] serializers = SavedSession.lazySerializers;
      List pending = null;
      // bit n of seen marks element n as read
      int seen = 0;
      boolean imported = false;
      String token = null;
      String refresh = null;
      String user = null;
      Map matches = null;
      long expiresAt = 0L;
      boolean reading = true;
      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            // -1 ends reading. Unread locals stay null, 0 or false.
            case -1:
               reading = false;
               continue;
            case 0:
               token = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, token);
               seen |= 1;
               continue;
            case 1:
               refresh = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, refresh);
               seen |= 2;
               continue;
            case 2:
               expiresAt = composite.decodeLongElement(descriptor, 2);
               seen |= 4;
               continue;
            case 3:
               user = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, user);
               seen |= 8;
               continue;
            case 4:
               // The map and list serializers are fetched from the lazy entries each time the
               // element appears. The previous value is passed along, as with the other elements.
               matches = (Map) composite.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), matches);
               seen |= 0x10;
               continue;
            case 5:
               pending = (List) composite.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), pending);
               seen |= 0x20;
               continue;
            case 6:
               imported = composite.decodeBooleanElement(descriptor, 6);
               seen |= 0x40;
               continue;
            default:
               // An index outside 0..6 raises UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }
      composite.endStructure(descriptor);
      // For example, input holding only token and imported gives seen = 0b1000001 = 65, with
      // refresh, user, matches and pending null and expiresAt 0.
      return new SavedSession(seen, token, refresh, expiresAt, user, matches, pending, imported);
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = SavedSession.lazySerializers;
      KSerializer[] serializers = new KSerializer[7];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The three string elements use nullable serializers; expiresAt and imported are plain
      // primitives.
      serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[2] = LongSerializer.INSTANCE;
      serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[4] = (KSerializer) lazySerializers[4].getValue();
      serializers[5] = (KSerializer) lazySerializers[5].getValue();
      serializers[6] = BooleanSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final void serialize(oc.e0_2 encoder, Object value) {
      SavedSession saved = (SavedSession) value;
      Intrinsics.checkNotNullParameter(saved, "value");
      boolean imported = saved.imported;
      List pending = saved.pending;
      Map matches = saved.matches;
      String user = saved.user;
      long expiresAt = saved.expiresAt;
      String refresh = saved.refresh;
      String token = saved.token;
      SerialDescriptor descriptor = TraktSavedSerializer.descriptor;
      oc.e0_2 output = encoder.a(descriptor);
      Lazy[] serializers = SavedSession.lazySerializers;
      // For example, with output.w false, a session that has only a token, expiresAt 0, matches
      // and pending equal to the empty instances, and imported false writes element 0 alone.
      if (output.w(descriptor) || token != null) {
         output.p(descriptor, 0, StringSerializer.INSTANCE, token);
      }
      if (output.w(descriptor) || refresh != null) {
         output.p(descriptor, 1, StringSerializer.INSTANCE, refresh);
      }
      if (output.w(descriptor) || expiresAt != 0L) {
         output.n(descriptor, 2, expiresAt);
      }
      if (output.w(descriptor) || user != null) {
         output.p(descriptor, 3, StringSerializer.INSTANCE, user);
      }
      // matches and pending are tested against the shared empty instances with
      // Intrinsics.areEqual, not against null.
      if (output.w(descriptor) || !Intrinsics.areEqual(matches, EmptyMap.INSTANCE)) {
         output.q(descriptor, 4, (KSerializer) serializers[4].getValue(), matches);
      }
      if (output.w(descriptor) || !Intrinsics.areEqual(pending, EmptyList.INSTANCE)) {
         output.q(descriptor, 5, (KSerializer) serializers[5].getValue(), pending);
      }
      if (output.w(descriptor) || imported) {
         output.c(descriptor, 6, imported);
      }
      output.v(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
