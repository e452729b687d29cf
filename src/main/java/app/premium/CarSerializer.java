/*
 * Reads and writes Car as a nine-element structure, using a descriptor built once in the static
 * block. Decoding loops over the element indices the decoder reports and stores each value. It
 * also sets one bit per element in a mask that goes to the Car constructor, so Car knows which
 * arguments were read. Encoding writes an element only when the output asks for defaults or the
 * value differs from its default. The element order in the descriptor, childSerializers,
 * deserialize and serialize must therefore stay the same.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CarSerializer implements GeneratedSerializer {
   public static final CarSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public CarSerializer() {
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CarSerializer.descriptor;
      // dec reads this one structure and is closed by endStructure after the loop, before Car is
      // built.
      lc.a_2 dec = lc.b_2.of(decoder).a(descriptor);
      // Bit values: id 1, number 2, active 4, activated 8, wrap 16, rev 32, notice 64, car 128,
      // recovery 256. Reading only id and rev gives 33.
      int seen = 0;
      String id = null;
      Long activated = null;
      Wrap wrap = null;
      String notice = null;
      Recovery recovery = null;
      boolean car = false;
      boolean active = false;
      int number = 0;
      long rev = 0L;
      boolean reading = true;

      while (reading) {
         // -1 means no elements remain. Any index above 8 throws UnknownFieldException.
         int index = dec.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            seen |= 1;
            id = dec.decodeStringElement(descriptor, 0);
            break;
         case 1:
            seen |= 2;
            number = dec.decodeIntElement(descriptor, 1);
            break;
         case 2:
            active = dec.decodeBooleanElement(descriptor, 2);
            seen |= 4;
            break;
         case 3:
            // The value read so far is passed as the previous value. A null read here still sets
            // bit 8, so an explicit null counts as present.
            activated = (Long)dec.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, activated);
            seen |= 8;
            break;
         case 4:
            wrap = (Wrap)dec.decodeNullableSerializableElement(descriptor, 4, WrapSerializer.INSTANCE, wrap);
            seen |= 16;
            break;
         case 5:
            seen |= 32;
            rev = dec.decodeLongElement(descriptor, 5);
            break;
         case 6:
            notice = (String)dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, notice);
            seen |= 64;
            break;
         case 7:
            car = dec.decodeBooleanElement(descriptor, 7);
            seen |= 128;
            break;
         case 8:
            recovery = (Recovery)dec.decodeNullableSerializableElement(descriptor, 8, RecoverySerializer.INSTANCE, recovery);
            seen |= 256;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      dec.endStructure(descriptor);
      // Unread elements keep the starting values above. Their bits are clear, so the mask tells
      // Car's constructor which arguments to trust.
      return new Car(seen, id, number, active, activated, wrap, rev, notice, car, recovery);
   }

   @Override
   public KSerializer[] childSerializers() {
      // The nullable wrappers let elements 3, 4, 6 and 8 hold null. The array order must match
      // element indices 0 to 8.
      KSerializer nullableLong = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      KSerializer nullableWrap = BuiltinSerializersKt.getNullable(WrapSerializer.INSTANCE);
      KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer nullableRecovery = BuiltinSerializersKt.getNullable(RecoverySerializer.INSTANCE);
      KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullableLong, nullableWrap, LongSerializer.INSTANCE, nullableString, BooleanSerializer.INSTANCE, nullableRecovery};
      return serializers;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      Intrinsics.checkNotNullParameter(value, "value");
      Car entry = (Car)value;
      String id = entry.id;
      int number = entry.number;
      boolean active = entry.active;
      Long activated = entry.activated;
      Wrap wrap = entry.wrap;
      long rev = entry.rev;
      String notice = entry.notice;
      boolean car = entry.car;
      Recovery recovery = entry.recovery;
      SerialDescriptor descriptor = CarSerializer.descriptor;
      // output writes this one structure and is closed by endStructure once every element has been
      // considered.
      lc.a_2 output = oc.e0_2.of(encoder).a(descriptor);
      // Each element is skipped when it equals the default tested here and the output does not ask
      // for defaults. The defaults are: empty id, number 1, active false, activated null, wrap
      // null, rev 0, notice null, car false and recovery null. A Car with number 1 and every other
      // element at these values writes an empty structure.
      if (output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(id, "")) {
         output.encodeStringElement(descriptor, 0, id);
      }

      if (output.shouldEncodeElementDefault(descriptor) || number != 1) {
         output.encodeIntElement(descriptor, 1, number);
      }

      if (output.shouldEncodeElementDefault(descriptor) || active) {
         output.encodeBooleanElement(descriptor, 2, active);
      }

      if (output.shouldEncodeElementDefault(descriptor) || activated != null) {
         output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, activated);
      }

      if (output.shouldEncodeElementDefault(descriptor) || wrap != null) {
         output.encodeNullableSerializableElement(descriptor, 4, WrapSerializer.INSTANCE, wrap);
      }

      if (output.shouldEncodeElementDefault(descriptor) || rev != 0L) {
         output.encodeLongElement(descriptor, 5, rev);
      }

      if (output.shouldEncodeElementDefault(descriptor) || notice != null) {
         output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, notice);
      }

      if (output.shouldEncodeElementDefault(descriptor) || car) {
         output.encodeBooleanElement(descriptor, 7, car);
      }

      if (output.shouldEncodeElementDefault(descriptor) || recovery != null) {
         output.encodeNullableSerializableElement(descriptor, 8, RecoverySerializer.INSTANCE, recovery);
      }

      output.endStructure(descriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      CarSerializer serializer = new CarSerializer();
      INSTANCE = serializer;
      // Nine elements are registered, each marked optional with true, so a missing one is not an
      // error at this level. Their order fixes indices 0 to 8.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.premium.Me.Car", serializer, 9);
      pluginDescriptor.addElement("id", true);
      pluginDescriptor.addElement("number", true);
      pluginDescriptor.addElement("active", true);
      pluginDescriptor.addElement("activated", true);
      pluginDescriptor.addElement("wrap", true);
      pluginDescriptor.addElement("rev", true);
      pluginDescriptor.addElement("notice", true);
      pluginDescriptor.addElement("car", true);
      pluginDescriptor.addElement("recovery", true);
      descriptor = pluginDescriptor;
   }
}
