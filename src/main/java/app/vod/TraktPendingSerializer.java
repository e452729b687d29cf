/*
 * Reads and writes TraktPending as a six-element structure. The first two elements, series and
 * ids, are required; the last four are optional. deserialize loops over element indexes until it
 * gets -1, records each element read as a bit in seen, and hands the mask to the TraktPending
 * constructor, which enforces the required bits and fills defaults. serialize always passes
 * elements 0 and 1 to the output. It passes each optional element only when output.w(descriptor)
 * is true or the value differs from that default.
 */
package app.vod;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.BooleanSerializer;
import mc.GeneratedSerializer;
import mc.IntSerializer;
import mc.LongSerializer;
import mc.PluginGeneratedSerialDescriptor;
import ob.Intrinsics;
import zc.BuiltinSerializersKt;

public final class TraktPendingSerializer implements GeneratedSerializer {
   public static final TraktPendingSerializer INSTANCE = new TraktPendingSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The order of addElement calls fixes the indexes used by deserialize, serialize and
      // childSerializers. The boolean marks an element as optional. Reordering the elements, or
      // flagging series or ids as optional, would no longer agree with the seen & 3 check in
      // TraktPending.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.vod.Trakt.Pending", INSTANCE, 6);
      serialDescriptor.addElement("series", false);
      serialDescriptor.addElement("ids", false);
      serialDescriptor.addElement("season", true);
      serialDescriptor.addElement("episode", true);
      serialDescriptor.addElement("at", true);
      serialDescriptor.addElement("remove", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TraktPendingSerializer.descriptor;
      lc.a_2 composite = lc.b_2.of(decoder).a(descriptor);
      // bit n of seen marks element n as read
      int seen = 0;
      boolean series = false;
      boolean remove = false;
      Progress ids = null;
      Integer season = null;
      Integer episode = null;
      long at = 0L;
      boolean reading = true;
      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            // -1 ends the structure. Elements never read keep the initial values above, which the
            // constructor then replaces according to seen.
            case -1:
               reading = false;
               continue;
            case 0:
               series = composite.decodeBooleanElement(descriptor, 0);
               seen |= 1;
               continue;
            case 1:
               // The current ids value is passed in as the previous value, as with the nullable
               // season and episode below.
               ids = (Progress) composite.decodeSerializableElement(descriptor, 1, TraktIdsSerializer.INSTANCE, ids);
               seen |= 2;
               continue;
            case 2:
               season = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, season);
               seen |= 4;
               continue;
            case 3:
               episode = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, episode);
               seen |= 8;
               continue;
            case 4:
               at = composite.decodeLongElement(descriptor, 4);
               seen |= 0x10;
               continue;
            case 5:
               remove = composite.decodeBooleanElement(descriptor, 5);
               seen |= 0x20;
               continue;
            default:
               // Any index outside 0..5 is rejected rather than skipped.
               throw new UnknownFieldException(index);
         }
      }
      // Closes the structure opened from the decoder before the result is built.
      composite.endStructure(descriptor);
      return new TraktPending(seen, series, ids, season, episode, at, remove);
   }

   @Override
   public final KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // season and episode use nullable int serializers because either field may be null.
      KSerializer season = BuiltinSerializersKt.getNullable(intSerializer);
      KSerializer episode = BuiltinSerializersKt.getNullable(intSerializer);
      KSerializer[] serializers = new KSerializer[6];
      serializers[0] = BooleanSerializer.INSTANCE;
      serializers[1] = TraktIdsSerializer.INSTANCE;
      serializers[2] = season;
      serializers[3] = episode;
      serializers[4] = LongSerializer.INSTANCE;
      serializers[5] = BooleanSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final void serialize(oc.e0_2 encoder, Object value) {
      TraktPending pending = (TraktPending) value;
      Intrinsics.checkNotNullParameter(pending, "value");
      SerialDescriptor descriptor = TraktPendingSerializer.descriptor;
      oc.e0_2 output = encoder.a(descriptor);
      boolean series = pending.series;
      boolean remove = pending.remove;
      long at = pending.at;
      Integer episode = pending.episode;
      Integer season = pending.season;
      output.c(descriptor, 0, series);
      output.q(descriptor, 1, TraktIdsSerializer.INSTANCE, pending.ids);
      // For example, with season null, episode 3, at 0, remove false and output.w false, only
      // elements 0, 1 and 3 are written. On reading, the absent season, at and remove come back as
      // null, 0 and false.
      if (output.w(descriptor) || season != null) {
         output.p(descriptor, 2, IntSerializer.INSTANCE, season);
      }
      if (output.w(descriptor) || episode != null) {
         output.p(descriptor, 3, IntSerializer.INSTANCE, episode);
      }
      if (output.w(descriptor) || at != 0L) {
         output.n(descriptor, 4, at);
      }
      if (output.w(descriptor) || remove) {
         output.c(descriptor, 5, remove);
      }
      output.v(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
